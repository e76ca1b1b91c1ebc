/*
 * Shows a list of widgets one page at a time, with nbLine entries per page and back and next
 * buttons to move between pages. Entries come either from strings, each made into a plain or image
 * button, or from ready-made widgets. Both paths clear the old entries and redo the layout for the
 * current orientation. drawPage places the current page in a column or a row, hides the other
 * entries, and runs after every page change. Clicking an entry selects it and moves to its page;
 * when selection is enabled, that entry stays disabled until another one is chosen.
 */
package org.lantetra.manager.client.apigui;

import java.util.ArrayList;
import java.util.List;

import org.lantetra.manager.client.MIHandler;

public class MIPageList extends MIGui {

	private MILabel title;
	private List<MIWidget> listWidget = new ArrayList<>();

	private MIButton next;
	private MIButton back;
	private int nbLine;
	private int x, y;
	private int widthLine, heightLine;
	private String pathImage = "";
	private int select = -1;
	/**
	 * Zero-based page number. Page p covers indices p*nbLine to p*nbLine+nbLine-1, so with
	 * nbLine=4, page 2 holds entries 8 to 11.
	 */
	private int page = 0;
	private MIWidget selectWidget;
	private boolean isVertical = true;
	private boolean visible = true;
	private boolean enableSelect = true;

	public MIPageList(int nbLine, int x, int y, int widthLine, int heightLine) {
		this(new ArrayList<>(), nbLine, x, y, widthLine, heightLine, "");
	}

	public MIPageList(List<String> list, int nbLine, int x, int y, int widthLine, int heightLine) {
		this(list, nbLine, x, y, widthLine, heightLine, "");
	}

	public MIPageList(List<String> list, int nbLine, int x, int y, int widthLine, int heightLine, String pathImage) {
		super(MIHandler.screen);
		this.nbLine = nbLine;
		this.x = x;
		this.y = y;
		this.widthLine = widthLine;
		this.heightLine = heightLine;
		this.pathImage = pathImage;

		next = new MIButton(">", 0, 0, 20, 20);
		back = new MIButton("<", 0, 0, 20, 20);

		addWidgets(next);
		addWidgets(back);
		// isVertical is still true here, so the layout this triggers is vertical, and initVertical
		// then lays out the same page a second time.
		addelementsButton(list);
		initVertical();
	}

	public void initHorizontal() {
		isVertical = false;
		page = 0;
		select = -1;
		drawPage();
		// In a horizontal layout the entries start at x + 25, so back sits at x and next sits
		// after the last entry. For example, x=10, nbLine=3 and widthLine=50 put next at 190.
		next.setX(x + nbLine * widthLine + 30);
		next.setY(y);
		back.setX(x);
		back.setY(y);
	}

	public void initVertical() {
		isVertical = true;
		page = 0;
		select = -1;
		drawPage();
		// In a column, back and next sit side by side two pixels below the last row, and back ends
		// at the line's centre. For example, x=10, y=0, widthLine=100, heightLine=20 and nbLine=5
		// put next at (60,102) and back at (40,102).
		next.setX(x + widthLine / 2);
		next.setY(y + heightLine * nbLine + 2);
		back.setX(x + widthLine / 2 - 20);
		back.setY(y + heightLine * nbLine + 2);
	}

	@Override
	public boolean actionPerformed(MIButton btn) {
		// Buttons are matched by id, not by reference.
		if (btn.getId() == next.getId()) {
			nextPage();
		} else if (btn.getId() == back.getId()) {
			backPage();
			drawPage();
		} else {
			// Only entries on the current page are offered the click. The first one that handles
			// it becomes the selection and ends the search; false means no entry handled it.
			for (int i = 0; i < listWidget.size(); ++i) {
				if (i >= page * nbLine && i < page * nbLine + nbLine) {
					if (listWidget.get(i).actionPerformed(btn)) {
						setSelect(i);
						return true;
					}
				}
			}
		}
		return false;
	}

	public void drawPage() {
		// j counts slots within the page, so the first entry shown always sits at the list origin.
		// With page=1 and nbLine=3, indices 3, 4 and 5 get j values 0, 1 and 2.
		int j = 0;
		for (int i = 0; i < listWidget.size(); ++i) {
			if (i >= page * nbLine && i < page * nbLine + nbLine) {

				if (isVertical) {
					listWidget.get(i).setX(x);
					listWidget.get(i).setY(y + j * heightLine);
				} else {
					// The 25-pixel offset leaves room for the 20-pixel back button placed at x.
					listWidget.get(i).setX(x + 25 + j * widthLine);
					listWidget.get(i).setY(y);
				}
				listWidget.get(i).setVisibleW(true);
				++j;
			} else {
				listWidget.get(i).setVisibleW(false);
			}
		}
	}

	public int getSelect() {
		return select;
	}

	public void setEnableSelect(boolean enableSelect) {
		this.enableSelect = enableSelect;
	}

	public void setVisibleNextBackPage(boolean b) {
		removeWidgets(next);
		removeWidgets(back);
		if (b) {
			addWidgets(next);
			addWidgets(back);
		}
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	@Override
	public void setVisibleW(boolean visible) {
		this.visible = visible;
	}

	/**
	 * Takes the old entries off the gui and resets the selection, but leaves page unchanged; the
	 * addelements methods reset it through their init call.
	 */
	public void clear() {
		for (MIWidget btn : listWidget) {
			removeWidgets(btn);
		}
		listWidget.clear();
		selectWidget = null;
		select = -1;
	}

	/**
	 * Each string becomes a button of widthLine by heightLine, or an image button when pathImage
	 * is not empty. The layout is then redone in the current orientation, which returns to the
	 * first page.
	 */
	public void addelementsButton(List<String> list) {
		clear();
		MIWidget widget;
		for (String str : list) {
			widget = null;
			if (pathImage.isEmpty()) {
				widget = new MIButton(str, 0, 0, widthLine, heightLine);
			} else {
				widget = new MIButtonImage(str, 0, 0, widthLine, heightLine, pathImage);
			}
			listWidget.add(widget);
			addWidgets(widget);
		}
		if (isVertical) {
			initVertical();
		} else {
			initHorizontal();
		}
	}

	public void addelementsWidget(List<? extends MIWidget> list) {
		clear();
		// The entries are copied into a new list, so later changes to the caller's list do not
		// change the pages.
		this.listWidget = new ArrayList<>(list);
		addWidgets(list.toArray(new MIWidget[0]));
		if (isVertical) {
			initVertical();
		} else {
			initHorizontal();
		}
	}

	/**
	 * A valid index re-enables the previous entry, disables the new one when enableSelect is on,
	 * and moves to its page; for example, select=9 with nbLine=4 gives page 2. Any other index
	 * clears the selection and re-enables every entry, whatever enableSelect is.
	 */
	public void setSelect(int select) {
		if (select >= 0 && select < listWidget.size()) {
			this.select = select;
			// With no braces, this if controls the nested if, so the previous entry is re-enabled
			// only while enableSelect is on.
			if (enableSelect)
				if (selectWidget != null) {
					selectWidget.setEnabledW(true);
				}
			selectWidget = listWidget.get(select);
			if (enableSelect) {
				selectWidget.setEnabledW(false);
			}
			setPage(select / nbLine);
		} else {
			this.select = -1;
			selectWidget = null;
			for (MIWidget btn : listWidget) {
				btn.setEnabledW(true);
			}
		}
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
		drawPage();
	}

	/**
	 * The last page is (size-1)/nbLine, so 10 entries with nbLine=4 allow pages 0 to 2. With one
	 * line per page it is size-1, and an empty list stays on page 0. The page is redrawn even when
	 * it did not change.
	 */
	public void nextPage() {
		if (nbLine == 1) {
			if (page < listWidget.size() - 1) {
				++page;
			}
		} else if (listWidget.size() != nbLine && page < (listWidget.size() - 1) / nbLine) {
			++page;
		}
		drawPage();
	}

	public void backPage() {
		if (page > 0) {
			--page;
		}
		drawPage();
	}

	public void setColor(int id, int color) {
		if (id >= 0 && id < listWidget.size()) {
			listWidget.get(id).setColor(color);
		}
	}

	@Override
	public void load() {
	}

	@Override
	public void drawWidget(int x, int y, int mx, int my) {
		drawGui(x, y, mx, my);
	}

	@Override
	public void setColor(int color) {
		for (MIWidget w : listWidget) {
			w.setColor(color);
		}
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	@Override
	public int getWidthW() {
		return widthLine;
	}

	/**
	 * Reports one line wide and nbLine lines tall in either orientation, not counting the page
	 * buttons.
	 */
	@Override
	public int getHeight() {
		return heightLine * nbLine;
	}

	public MIButton getNextButton() {
		return next;
	}

	public MIButton getBackButton() {
		return back;
	}
}
