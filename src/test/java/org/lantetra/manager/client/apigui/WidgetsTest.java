/*
 * Draws one screen with every widget kind and clicks through it, then checks the containers' rules
 * on their own. These cover paging and selection in MIPageList, button positions and selection as
 * tabs are added and removed in MITabPane, and single selection in MIGroup and MIGrid. Each test
 * gets a fresh client from Host.start and a new MIScreen.
 */
package org.lantetra.manager.client.apigui;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.lantetra.manager.client.Host;
import org.lantetra.manager.example.ExampleHost;

import unnamed.azd;
import unnamed.bai;

/** The widgets job, then the paging, tab and selection rules of the containers. */
public class WidgetsTest {
	private azd mc;
	private MIScreen screen;

	@Before
	public void setUp() {
		mc = Host.start();
		screen = new MIScreen(mc);
	}

	@Test
	public void widgetsDrawAndAnswerClicks() throws InterruptedException {
		MIGuiContainer gui = new MIGuiContainer(screen);
		MIButton off = new MIButton("Off", 0, 0, 100, 20);
		// Disabled, the button draws its text as ffa0a0a0 instead of the e0e0e0 of enabled ones.
		off.setEnabledW(false);
		off.setFocused(true);
		off.setMaxStringLength(5);
		MIButtonTimer timer = new MIButtonTimer("Wait", 0, 70, 100, 20);
		// With timer set to 1, a click disables the button. The loop below waits up to 300 times
		// 10 ms for it to come back with its green bar at the full 100.
		timer.timer = 1;
		MICheckBox box = new MICheckBox(120, 0);
		MITabPane tabs = new MITabPane(screen, 0, 100, 40);
		MITab first = new MITab(screen, "One", 50);
		MITab second = new MITab(screen, "Two", 50);
		first.addWidgets(new MILabel("Label", 200, 30));
		tabs.addTab(first);
		tabs.addTab(second);
		// Three entries at two a page, so c is not drawn until the next page.
		MIPageList pages = new MIPageList(Arrays.asList("a", "b", "c"), 2, 300, 0, 50, 10);
		gui.addWidgets(off, new MIButtonImage("Img", 0, 30, "lantetra/textures/MIButton.png"), timer, box,
				new MIGroupBox("G", 150, 0, 40, 20), new MIIcon(267, 200, 0), new MIImage("lantetra/textures/MITimer.png", 200, 50, 0, 9, 30, 5),
				tabs, pages);
		screen.display(gui);
		screen.open();
		ExampleHost.frame(mc, 0, 0);
		List<String> drawn = bai.frame;
		// Widget offsets add to the gui's origin, drawn here at 214, 120. The label at 200, 30
		// inside the tab pane at y 100 shows at 414, 250, and the image at 200, 50 shows at 414,
		// 170.
		for (String line : new String[] { "text 255,126 ffa0a0a0 Off", "quad lantetra/textures/MIButton.png 214,150 0,30 15x30",
				"quad lantetra/textures/MITimer.png 214,210 0,0 99x5", "quad lantetra/textures/MITimer.png 214,210 0,9 99x5",
				"item 414,120 sword", "text 414,250 ffffff Label", "quad lantetra/textures/MITimer.png 414,170 0,9 30x5",
				"text 280,246 ffa0a0a0 One", "text 536,121 e0e0e0 a" }) {
			assertTrue(line, drawn.contains(line));
		}
		assertFalse(drawn.contains("text 536,141 e0e0e0 c"));
		// Clicks are in screen coordinates. The first lands on the disabled Off button, and the
		// second on the check box at 120, 0, which becomes checked.
		mc.currentScreen.mouseInput(5 + 214, 5 + 120, 0);
		mc.currentScreen.mouseInput(125 + 214, 5 + 120, 0);
		assertTrue(box.isCheck());
		// In gui coordinates, a click at 330, 27 turns the page list to page 1, and one at 105,
		// 125 selects the second tab and hides the first.
		mc.currentScreen.mouseInput(544, 147, 0);
		assertEquals(1, pages.getPage());
		mc.currentScreen.mouseInput(319, 245, 0);
		assertEquals(1, tabs.getSelected());
		assertTrue(second.isVisible() && !first.isVisible());
		mc.currentScreen.mouseInput(5 + 214, 75 + 120, 0);
		assertFalse(timer.isEnabled());
		for (int i = 0; i < 300 && !timer.isEnabled(); i++) {
			Thread.sleep(10);
		}
		assertTrue(timer.isEnabled());
		assertEquals(100, timer.iSpawnGreen.getWidthW());
	}

	@Test
	public void pageListPagesAndSelection() {
		MIPageList list = new MIPageList(Arrays.asList("a", "b", "c", "d", "e"), 2, 0, 0, 50, 10);
		List<MIWidget> entries = list.getWidgets().subList(2, 7);
		// Five entries at two a page give pages 0 to 2, so the third nextPage stays on page 2. The
		// list's widgets from index 2 on are the five entries.
		for (int i = 0; i < 3; i++) {
			list.nextPage();
		}
		assertEquals(2, list.getPage());
		assertTrue(entries.get(4).isVisible() && !entries.get(3).isVisible());
		// Entry 0, on page 0 and hidden while page 2 is shown, is not handled.
		assertFalse(list.actionPerformed((MIButton) entries.get(0)));
		// Selecting entry 3 turns to its page, 1, and disables it. A click on entry 2 then moves
		// both the selection and the disabled entry.
		list.setSelect(3);
		assertEquals(1, list.getPage());
		assertFalse(entries.get(3).isEnabled());
		assertTrue(list.actionPerformed((MIButton) entries.get(2)));
		assertEquals(2, list.getSelect());
		assertTrue(entries.get(3).isEnabled() && !entries.get(2).isEnabled());
		// An index past the end, 9, clears the selection to -1 and enables the entry again.
		list.setSelect(9);
		assertEquals(-1, list.getSelect());
		assertTrue(entries.get(2).isEnabled());
		// Two entries at two a page make one page, and at one a page make two. nextPage never goes
		// past the last.
		MIPageList full = new MIPageList(Arrays.asList("a", "b"), 2, 0, 0, 50, 10);
		full.nextPage();
		assertEquals(0, full.getPage());
		MIPageList single = new MIPageList(Arrays.asList("a", "b"), 1, 0, 0, 50, 10);
		single.nextPage();
		single.nextPage();
		assertEquals(1, single.getPage());
	}

	@Test
	public void tabRemovalKeepsASelection() {
		MITabPane pane = new MITabPane(screen, 0, 0, 100);
		MITab a = new MITab(screen, "A", 50), b = new MITab(screen, "B", 50), c = new MITab(screen, "C", 50);
		pane.addTab(a);
		pane.addTab(b);
		pane.addTab(c);
		// Adding c again appends it, so its button moves to 150, after buttons at 0, 50 and 100.
		pane.addTab(c);
		assertEquals(150, c.getButton().getX());
		pane.actionPerformed(c.getButton());
		// Removing b moves c's button back to 100, and the selection falls from index 2 to 1.
		pane.removeTab(b);
		assertEquals(100, c.getButton().getX());
		assertEquals(1, pane.getSelected());
		pane.removeTab(c);
		assertEquals(0, pane.getSelected());
		assertTrue(a.isVisible() && !a.getButton().isEnabled());
		// Removing the last tab leaves no selection, -1, and enables a's button again.
		pane.removeTab(a);
		assertEquals(-1, pane.getSelected());
		assertTrue(a.getButton().isEnabled());
		MITabPane other = new MITabPane(screen, 0, 0, 100);
		other.addTab(a);
		other.addTab(b);
		other.addTab(c);
		// Removing the selected first tab selects b, the new first tab.
		other.removeTab(a);
		assertTrue(b.isVisible() && !b.getButton().isEnabled());
		// Removing a tab the pane does not hold leaves b's button at 50 and c's at 100.
		other.removeTab(new MITab(screen, "D", 50));
		assertEquals(50, b.getButton().getX());
		assertEquals(100, c.getButton().getX());
		other.addTab(a);
		other.actionPerformed(c.getButton());
		// Removing b, in front of the selected c, moves the selection down to 0.
		other.removeTab(b);
		assertEquals(0, other.getSelected());
	}

	@Test
	public void groupAndGridSelectOneWidget() {
		MIGroupBox one = new MIGroupBox("1", 0, 0, 20, 20), two = new MIGroupBox("2", 0, 0, 20, 20), three = new MIGroupBox("3", 0, 0, 20, 20);
		// two is checked before it is added, so the group starts with index 1 selected.
		two.check();
		MIGroup group = new MIGroup();
		group.add(one, two, three);
		assertEquals(1, group.getSelected());
		assertTrue(group.actionPerformed(three));
		assertTrue(three.isCheck() && !two.isCheck() && !one.isCheck());
		// A button outside the group is not handled and leaves the selection at 2.
		assertFalse(group.actionPerformed(new MIButton("x", 0, 0)));
		assertEquals(2, group.getSelected());
		group.setSelected(0);
		group.actionPerformed(two);
		assertTrue(two.isCheck() && !one.isCheck() && !three.isCheck());

		// One row of three cells across a width of 90 gives each cell 30, starting at x 10.
		MIGrid grid = new MIGrid(10, 20, 90, 20, 1, 3);
		grid.addWidgets(one, two, three);
		assertEquals(10, one.getX());
		assertEquals(30, one.getWidthW());
		assertTrue(grid.actionPerformed(two));
		assertEquals(1, grid.getSelected());
		grid.setSelected(0);
		// The selected cell is disabled and the others enabled. -1 enables every cell.
		assertTrue(two.isEnabled() && !one.isEnabled());
		grid.setSelected(-1);
		assertEquals(-1, grid.getSelected());
		assertTrue(one.isEnabled() && three.isEnabled());
		// Two rows of three columns in 300 by 40 make cells 100 wide and 20 high. Filling by
		// column puts two below one at y 20 and three at x 100, y 0.
		MIGrid wide = new MIGrid(0, 0, 300, 40, 2, 3);
		wide.addWidgets(one, two, three);
		assertEquals(20, two.getY());
		assertEquals(100, three.getX());
		assertEquals(0, three.getY());
		// Filling by row instead puts one, two and three at x 0, 100 and 200 on the top row.
		wide.setDrawVertical(false);
		wide.addWidgets(one, two, three);
		assertEquals(100, two.getX());
		assertEquals(200, three.getX());
		assertEquals(0, three.getY());
	}
}
