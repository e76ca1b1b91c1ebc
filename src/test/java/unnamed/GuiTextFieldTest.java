/*
 * Drives GuiTextField through keyTyped, setting bcd's static ctrl and shift flags around each key
 * code. It then checks the cursor, the selection, the text, the bcd clipboard and the draw lines
 * recorded in bai.frame. Each test starts from a new focused field at 10,10, 200 by 20.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.lantetra.manager.client.Host;

/** The text box job, then its word moves, selection and length cap. */
public class GuiTextFieldTest {
	private GuiTextField field;

	@Before
	public void setUp() {
		field = new GuiTextField(Host.start().l, 10, 10, 200, 20);
		// Focus is needed because an unfocused field rejects keys, as the last assertion of the
		// third test shows.
		field.setFocused(true);
	}

	private void type(String text) {
		for (char c : text.toCharArray()) {
			field.keyTyped(c, 0);
		}
	}

	private void key(int keyCode, boolean ctrl, boolean shift) {
		// The flags are static, so they are cleared after each key; otherwise they would leak into
		// later typing.
		bcd.ctrlDown = ctrl;
		bcd.shiftDown = shift;
		// Key codes follow LWJGL: 203 left, 205 right, 14 backspace, 211 delete, 199 home, 207
		// end.
		field.keyTyped((char) 0, keyCode);
		bcd.ctrlDown = false;
		bcd.shiftDown = false;
	}

	@Test
	public void typingEditingClipboardClickCapAndDrawing() {
		type("hello big world");
		key(203, true, false);
		key(203, true, false);
		// The cursor starts at 15; the first ctrl-left stops at 10, the start of "world", and the
		// second at 6, the start of "big".
		assertEquals(6, field.getCursorPosition());
		for (int i = 0; i < 3; i++) {
			key(205, false, true);
		}
		assertEquals("big", field.getSelectedText());
		key(14, false, false);
		// Backspace removes the selected "big", leaving two spaces; delete then removes one.
		key(211, false, false);
		assertEquals("hello world", field.getText());
		// Control characters: 1 selects all, 3 copies, 24 cuts, 22 pastes.
		field.keyTyped((char) 1, 0);
		field.keyTyped((char) 3, 0);
		assertEquals("hello world", bcd.j());
		field.keyTyped((char) 24, 0);
		assertEquals("", field.getText());
		field.keyTyped((char) 22, 0);
		assertEquals("hello world", field.getText());
		field.mouseClicked(10 + 4 + 13, 15, 0);
		assertEquals(2, field.getCursorPosition());
		field.setMaxStringLength(12);
		type("abc");
		// The cap of 12 leaves room for one more character past the 11 already there, so only "a"
		// goes in at cursor 2.
		assertEquals("heallo world", field.getText());
		bai.frame.clear();
		field.drawTextBox();
		assertTrue(bai.frame.contains("text 14,16 e0e0e0 hea"));
		assertTrue(bai.frame.contains("text 31,16 e0e0e0 llo world"));
		assertTrue(bai.frame.contains("rect 31,15 32,26 ffd0d0d0"));
	}

	@Test
	public void wordMovesSkipSpacesAndWordDeletesStopAtThem() {
		type("foo  bar baz");
		field.setCursorPosition(0);
		key(205, true, false);
		// Ctrl-right from 0 skips "foo" and both spaces, landing at 5.
		assertEquals(5, field.getCursorPosition());
		key(205, true, false);
		key(205, true, false);
		assertEquals(12, field.getCursorPosition());
		key(203, true, false);
		assertEquals(9, field.getCursorPosition());
		// Ctrl-backspace at 9 deletes "bar ", and ctrl-delete at 3 then deletes only the two
		// spaces.
		key(14, true, false);
		assertEquals("foo  baz", field.getText());
		field.setCursorPosition(3);
		key(211, true, false);
		assertEquals("foobaz", field.getText());
	}

	@Test
	public void shiftMovesOnlyTheAnchorAndTypingReplacesTheSelection() {
		type("abcdef");
		field.setCursorPosition(2);
		key(207, false, true);
		assertEquals("cdef", field.getSelectedText());
		assertEquals(2, field.getCursorPosition());
		key(199, false, true);
		assertEquals("ab", field.getSelectedText());
		key(203, false, true);
		assertEquals("ab", field.getSelectedText());
		type("X");
		assertEquals("Xcdef", field.getText());
		assertEquals(1, field.getCursorPosition());
		assertFalse(field.keyTyped((char) 167, 0));
		field.setFocused(false);
		assertFalse(field.keyTyped('y', 0));
	}

	@Test
	public void lengthCapCutsAndCountsTheSelection() {
		field.setMaxStringLength(5);
		field.setText("abcdefgh");
		assertEquals("abcde", field.getText());
		type("z");
		assertEquals("abcde", field.getText());
		field.setCursorPosition(0);
		field.setSelectionPos(2);
		// Two characters are selected, so the cap of 5 leaves room for only "xy".
		type("xyz");
		assertEquals("xycde", field.getText());
		field.setMaxStringLength(3);
		assertEquals("xyc", field.getText());
		field.setCursorPosition(3);
		field.setSelectionPos(0);
		type("q");
		assertEquals("q", field.getText());
	}
}
