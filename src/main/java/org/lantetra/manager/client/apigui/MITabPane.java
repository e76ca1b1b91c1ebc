/*
 * Keeps a row of tabs, each paired with a button that selects it, and shows only the selected tab.
 * A click is offered to each tab's own widgets first and only then matched against that tab's
 * button. select keeps three things in step: the index, the current tab and which button is
 * disabled. Adding and removing keep the buttons packed left to right at height - 20.
 */
package org.lantetra.manager.client.apigui;

import java.util.ArrayList;
import java.util.List;

public class MITabPane extends MIGui {

	private List<MITab> tabs = new ArrayList<>();
	private MITab currentTab;
	private int width = 0, height = 0;
	private int selected = -1;

	public MITabPane(MIScreen screen, int x, int y, int height) {
		super(screen);
		this.x = x;
		this.y = y;
		this.height = height;
	}

	@Override
	public void load() {
		if (this.currentTab != null) {
			this.currentTab.load();
		}
	}

	@Override
	public void save() {
		for (MITab tab : tabs) {
			tab.save();
		}
	}

	/**
	 * Tab contents handle the click first: a tab's actionPerformed runs before its button is
	 * checked, and i tracks that tab's index.
	 */
	@Override
	public boolean actionPerformed(MIButton btn) {
		int i = 0;
		for (MITab tab : tabs) {
			if (tab.actionPerformed(btn)) {
				return true;
			}
			if (tab.getButton().getId() == btn.getId()) {
				select(i, tab);
				tab.load();
				return true;
			}
			++i;
		}
		return false;
	}

	/**
	 * Duplicates are ignored, and the first tab added is selected at once. Buttons are spaced by
	 * one button width, starting one width in, so with 50-wide buttons the first sits at 50 and
	 * the second at 100.
	 */
	public void addTab(MITab tab) {
		if (!tabs.contains(tab)) {
			tabs.add(tab);
			addWidgets(tab, tab.getButton());
			tab.setVisibleW(false);
			if (tabs.size() == 1) {
				select(0, tab);
			}
			tab.getButton().setX(tabs.size() * tab.getButton().getWidthW());
			tab.getButton().setY(height - 20);
		}
	}

	/**
	 * The index is taken before removal. If the shown tab is removed, the tab now at its index is
	 * shown, or the last tab if none is there. Removing a tab before the selection shifts selected
	 * down; for example, removing tab 0 while tab 2 is selected leaves selected at 1.
	 */
	public void removeTab(MITab tab) {
		int nb = tabs.indexOf(tab);
		tabs.remove(tab);
		removeWidgets(tab);
		removeWidgets(tab.getButton());
		tab.setVisibleW(false);
		if (tabs.isEmpty()) {
			select(-1, null);
		} else if (tab == currentTab || selected >= tabs.size()) {
			// The tab that took the removed one's place is shown, or the last one.
			int next = Math.min(selected, tabs.size() - 1);
			select(next, tabs.get(next));
		} else if (nb >= 0 && nb < selected) {
			--selected;
		}
		if (nb >= 0) {
			// Buttons after the removed one move left one width.
			for (int i = nb; i < tabs.size(); ++i) {
				MIButton btn = tabs.get(i).getButton();
				btn.setX(btn.getX() - btn.getWidthW());
			}
		}
	}

	/**
	 * The caller must pass an index and tab that match; nothing checks them. The chosen tab's
	 * button is disabled, so it cannot be clicked again until another tab is chosen.
	 */
	public void select(int index, MITab tab) {
		if (currentTab != null) {
			currentTab.getButton().setEnabledW(true);
			currentTab.setVisibleW(false);
		}
		selected = index;
		currentTab = tab;
		if (tab != null) {
			tab.getButton().setEnabledW(false);
			tab.setVisibleW(true);
		}
	}

	public int getSelected() {
		return selected;
	}

	public void setTop() {
	}

	public void setBottom() {
	}

	public void clear() {
		tabs.clear();
		this.removeAllWidgets();
		select(-1, null);
	}

	/**
	 * Only the current tab follows this flag; the other tabs stay hidden.
	 */
	@Override
	public void setVisibleW(boolean visible) {
		if (this.currentTab != null) {
			this.currentTab.setVisibleW(visible);
		}
	}

	public int getWidth() {
		return width;
	}

	@Override
	public void setWidth(int width) {
		this.width = width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public void setHeight(int height) {
		this.height = height;
	}
}
