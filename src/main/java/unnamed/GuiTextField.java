package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Single-line editable text box. The text is capped at maxStringLength. cursorPosition and
 * selectionEnd stay within 0..text.length(), and lineScrollOffset is the index of the first drawn
 * character.
 */
public class GuiTextField extends bai
{
    /**
     * Have the font renderer from GuiScreen to render the textbox text into the screen.
     */
    private final bag fontRenderer;
    protected int xPosition;
    protected int yPosition;

    /** The width of this text field. */
    private final int width;
    private final int height;

    /** Has the current text being edited on the textbox. */
    private String text = "";
    private int maxStringLength = 32;

    /** Counts ticks; used to blink the cursor. */
    private int cursorCounter;
    private boolean enableBackgroundDrawing = true;

    /** if true the textbox can lose focus by clicking elsewhere on the screen */
    private boolean canLoseFocus = true;

    /**
     * If this value is true, keyTyped will process the keys.
     */
    private boolean focused;
    protected boolean enabled = true;

    /** The current character index that should be used as start of the rendered text. */
    private int lineScrollOffset;
    private int cursorPosition;

    /** other selection position, maybe the same as the cursor */
    private int selectionEnd;
    private int enabledColor = 14737632;
    private int disabledColor = 7368816;

    /** True if this textbox is visible */
    private boolean visible = true;
    private static final String __OBFID = "CL_00000670";

    public GuiTextField(bag fontRendererIn, int x, int y, int widthIn, int heightIn)
    {
        fontRenderer = fontRendererIn;
        xPosition = x;
        yPosition = y;
        width = widthIn;
        height = heightIn;
    }

    /**
     * Increments the cursor blink counter.
     */
    public void tick()
    {
        cursorCounter++;
    }

    /**
     * Sets the text of the textbox, and moves the cursor to the end.
     */
    public void setText(String textIn)
    {
        // Input longer than maxStringLength is cut, not rejected. With the default 32, a 40-char
        // string keeps its first 32. A null argument throws NullPointerException.
        if (textIn.length() > maxStringLength)
        {
            text = textIn.substring(0, maxStringLength);
        }
        else
        {
            text = textIn;
        }

        // This also collapses the selection, because setCursorPosition moves the anchor along with
        // the cursor.
        moveCursorToEnd();
    }

    /**
     * Returns the contents of the textbox
     */
    public String getText()
    {
        return text;
    }

    /**
     * returns the text between the cursor and selectionEnd
     */
    public String getSelectedText()
    {
        // The cursor may sit on either side of the anchor, so the range is ordered first.
        int start = cursorPosition < selectionEnd ? cursorPosition : selectionEnd;
        int end = cursorPosition < selectionEnd ? selectionEnd : cursorPosition;
        return text.substring(start, end);
    }

    /**
     * replaces selected text, or inserts text at the position on the cursor
     */
    public void writeText(String textToWrite)
    {
        String result = "";
        // The text is filtered by t.a before insertion, so the inserted length can be shorter than
        // the argument.
        String filtered = t.a(textToWrite);
        int start = cursorPosition < selectionEnd ? cursorPosition : selectionEnd;
        int end = cursorPosition < selectionEnd ? selectionEnd : cursorPosition;
        // Room left for new text. The last term subtracts (start - end), the negated selection
        // length, on either side of the anchor. For example, max 32, text 10, cursor 2, anchor 5
        // gives 32 - 10 - (2 - 5) = 25.
        int available = maxStringLength - text.length() - (start - end);
        boolean inserted = false;

        if (text.length() > 0)
        {
            result = result + text.substring(0, start);
        }

        int insertedLength;

        // Filtered text beyond the available room is dropped.
        if (available < filtered.length())
        {
            result = result + filtered.substring(0, available);
            insertedLength = available;
        }
        else
        {
            result = result + filtered;
            insertedLength = filtered.length();
        }

        if (text.length() > 0 && end < text.length())
        {
            result = result + text.substring(end);
        }

        text = result;
        // moveCursorBy adds to selectionEnd, so this lands at start + insertedLength, just after
        // the inserted text, with the selection collapsed.
        moveCursorBy(start - selectionEnd + insertedLength);
    }

    /**
     * Deletes the specified number of words starting at the cursor position. Negative numbers will delete words left of
     * the cursor.
     */
    public void deleteWords(int num)
    {
        if (text.length() != 0)
        {
            // With a selection, the selection is removed instead of any words.
            if (selectionEnd != cursorPosition)
            {
                writeText("");
            }
            else
            {
                // Turns the word boundary into a signed character count for deleteFromCursor.
                deleteFromCursor(getNthWordFromCursor(num) - cursorPosition);
            }
        }
    }

    /**
     * Deletes the given number of characters from the current cursor's position, unless there is a current selection,
     * in which case the selection is deleted instead. Args: num
     */
    public void deleteFromCursor(int num)
    {
        if (text.length() != 0)
        {
            if (selectionEnd != cursorPosition)
            {
                writeText("");
            }
            else
            {
                // A negative num removes characters before the cursor. start can fall below zero:
                // cursor 1 and num -3 give start -2, and then no prefix is kept.
                boolean backwards = num < 0;
                int start = backwards ? cursorPosition + num : cursorPosition;
                int end = backwards ? cursorPosition : cursorPosition + num;
                String result = "";

                if (start >= 0)
                {
                    result = text.substring(0, start);
                }

                // If end reaches past the text, no suffix is kept, so an oversized count deletes
                // to the end.
                if (end < text.length())
                {
                    result = result + text.substring(end);
                }

                text = result;

                // Only a backward deletion moves the cursor; moveCursorBy clamps it at 0.
                if (backwards)
                {
                    moveCursorBy(num);
                }
            }
        }
    }

    /**
     * gets the position of the nth word from the cursor. params: N
     */
    public int getNthWordFromCursor(int numWords)
    {
        return getNthWordFromPos(numWords, getCursorPosition());
    }

    /**
     * gets the position of the nth word. N may be negative, then it looks backwards. params: N, position
     */
    public int getNthWordFromPos(int n, int pos)
    {
        return getNthWordFromPosSkip(n, pos, true);
    }

    /**
     * Like getNthWordFromPos, but can choose whether consecutive spaces are skipped.
     */
    public int getNthWordFromPosSkip(int n, int pos, boolean skipSpaces)
    {
        int position = pos;
        boolean backwards = n < 0;
        int count = Math.abs(n);

        // Going backwards, each step skips spaces (char 32) and then the word, landing on the
        // word's first character. Going forwards, it jumps to the next space, or to the text end
        // if there is none, and then past the spaces. In "foo bar", n=1 from 0 gives 4, and n=-1
        // from 4 gives 0.
        for (int i = 0; i < count; ++i)
        {
            if (backwards)
            {
                while (skipSpaces && position > 0 && text.charAt(position - 1) == 32)
                {
                    --position;
                }

                while (position > 0 && text.charAt(position - 1) != 32)
                {
                    --position;
                }
            }
            else
            {
                int length = text.length();
                position = text.indexOf(32, position);

                if (position == -1)
                {
                    position = length;
                }
                else
                {
                    // Without skipSpaces the position stays on the space that was found.
                    while (skipSpaces && position < length && text.charAt(position) == 32)
                    {
                        ++position;
                    }
                }
            }
        }

        return position;
    }

    /**
     * Moves the text cursor by a specified number of characters and clears the selection
     */
    public void moveCursorBy(int num)
    {
        // The move is relative to the anchor, not the cursor. The result is clamped and the
        // selection collapsed.
        setCursorPosition(selectionEnd + num);
    }

    /**
     * sets the position of the cursor to the provided index
     */
    public void setCursorPosition(int pos)
    {
        // Clamped to 0..text.length(). The anchor is moved to the same place, which clears any
        // selection.
        cursorPosition = pos;
        int length = text.length();

        if (cursorPosition < 0)
        {
            cursorPosition = 0;
        }

        if (cursorPosition > length)
        {
            cursorPosition = length;
        }

        setSelectionPos(cursorPosition);
    }

    /**
     * sets the cursors position to the beginning
     */
    public void moveCursorToStart()
    {
        setCursorPosition(0);
    }

    /**
     * sets the cursors position to after the text
     */
    public void moveCursorToEnd()
    {
        setCursorPosition(text.length());
    }

    /**
     * Call this method from your GuiScreen to process the keys into the textbox
     */
    public boolean keyTyped(char typedChar, int keyCode)
    {
        // Returns true when the key was consumed. Edits require enabled but still count as
        // consumed when disabled, and cursor moves never check enabled.
        if (!focused)
        {
            return false;
        }
        else
        {
            switch (typedChar)
            {
                // Selects everything: the cursor goes to the end and the anchor to 0.
                case 1:
                    moveCursorToEnd();
                    setSelectionPos(0);
                    return true;
                case 3:
                    // Passes the selected text to bcd.d. This also runs when the field is
                    // disabled.
                    bcd.d(getSelectedText());
                    return true;
                case 22:
                    if (enabled)
                    {
                        writeText(bcd.j());
                    }

                    return true;
                case 24:
                    // Passes the selection to bcd.d, then removes it only if enabled.
                    bcd.d(getSelectedText());

                    if (enabled)
                    {
                        writeText("");
                    }

                    return true;
                default:
                    switch (keyCode)
                    {
                        // Deletes one character left of the cursor, or the word before it when
                        // bcd.m() is true. In both cases an existing selection is removed instead.
                        case 14:
                            if (bcd.m())
                            {
                                if (enabled)
                                {
                                    deleteWords(-1);
                                }
                            }
                            else if (enabled)
                            {
                                deleteFromCursor(-1);
                            }

                            return true;
                        // When bcd.n() is true, only the anchor moves, which extends the
                        // selection. Otherwise the cursor moves and the selection collapses. The
                        // movement keys below follow the same pattern.
                        case 199:
                            if (bcd.n())
                            {
                                setSelectionPos(0);
                            }
                            else
                            {
                                moveCursorToStart();
                            }

                            return true;
                        // Moves left by one character, or by one word when bcd.m() is true. The
                        // case below mirrors this to the right.
                        case 203:
                            if (bcd.n())
                            {
                                if (bcd.m())
                                {
                                    setSelectionPos(getNthWordFromPos(-1, getSelectionEnd()));
                                }
                                else
                                {
                                    setSelectionPos(getSelectionEnd() - 1);
                                }
                            }
                            else if (bcd.m())
                            {
                                setCursorPosition(getNthWordFromCursor(-1));
                            }
                            else
                            {
                                moveCursorBy(-1);
                            }

                            return true;
                        case 205:
                            if (bcd.n())
                            {
                                if (bcd.m())
                                {
                                    setSelectionPos(getNthWordFromPos(1, getSelectionEnd()));
                                }
                                else
                                {
                                    setSelectionPos(getSelectionEnd() + 1);
                                }
                            }
                            else if (bcd.m())
                            {
                                setCursorPosition(getNthWordFromCursor(1));
                            }
                            else
                            {
                                moveCursorBy(1);
                            }

                            return true;
                        case 207:
                            if (bcd.n())
                            {
                                setSelectionPos(text.length());
                            }
                            else
                            {
                                moveCursorToEnd();
                            }

                            return true;
                        case 211:
                            if (bcd.m())
                            {
                                if (enabled)
                                {
                                    deleteWords(1);
                                }
                            }
                            else if (enabled)
                            {
                                deleteFromCursor(1);
                            }

                            return true;
                        default:
                            // Only characters accepted by t.a are inserted. Others return false so
                            // the caller can handle the key.
                            if (t.a(typedChar))
                            {
                                if (enabled)
                                {
                                    writeText(Character.toString(typedChar));
                                }

                                return true;
                            }
                            else
                            {
                                return false;
                            }
                    }
            }
        }
    }

    /**
     * Args: x, y, buttonClicked
     */
    public void mouseClicked(int mouseX, int mouseY, int mouseButton)
    {
        // The bounds are half-open, so a click at xPosition + width is outside.
        boolean clickedInside = mouseX >= xPosition && mouseX < xPosition + width && mouseY >= yPosition && mouseY < yPosition + height;

        // With canLoseFocus false, clicks never change focus.
        if (canLoseFocus)
        {
            setFocused(clickedInside);
        }

        // Focus is updated first, so the click that gives focus also places the cursor.
        if (focused && mouseButton == 0)
        {
            int offsetX = mouseX - xPosition;

            // This 4 px matches the text inset that drawTextBox uses when the background is drawn.
            if (enableBackgroundDrawing)
            {
                offsetX -= 4;
            }

            String visibleText = fontRenderer.a(text.substring(lineScrollOffset), getInnerWidth());
            // The cursor is placed after the visible characters that fit left of the click, plus
            // the scroll offset.
            setCursorPosition(fontRenderer.a(visibleText, offsetX).length() + lineScrollOffset);
        }
    }

    /**
     * Draws the textbox
     */
    public void drawTextBox()
    {
        if (getVisible())
        {
            if (getEnableBackgroundDrawing())
            {
                a(xPosition - 1, yPosition - 1, xPosition + width + 1, yPosition + height + 1, -6250336);
                a(xPosition, yPosition, xPosition + width, yPosition + height, -16777216);
            }

            int color = enabled ? enabledColor : disabledColor;
            // Both offsets are relative to the first drawn character. Either can be negative or
            // lie beyond the visible text.
            int cursorOffset = cursorPosition - lineScrollOffset;
            int selectionOffset = selectionEnd - lineScrollOffset;
            String visibleText = fontRenderer.a(text.substring(lineScrollOffset), getInnerWidth());
            boolean cursorVisible = cursorOffset >= 0 && cursorOffset <= visibleText.length();
            // The cursor blinks in 6-tick phases: shown for counts 0-5, hidden for 6-11, and so
            // on.
            boolean drawCursor = focused && cursorCounter / 6 % 2 == 0 && cursorVisible;
            int textX = enableBackgroundDrawing ? xPosition + 4 : xPosition;
            // Centres an 8 px line; a height of 20 puts the text 6 px below yPosition.
            int textY = enableBackgroundDrawing ? yPosition + (height - 8) / 2 : yPosition;
            int drawnX = textX;

            // An anchor beyond the visible part is highlighted as if it were at the visible right
            // edge.
            if (selectionOffset > visibleText.length())
            {
                selectionOffset = visibleText.length();
            }

            if (visibleText.length() > 0)
            {
                String beforeCursor = cursorVisible ? visibleText.substring(0, cursorOffset) : visibleText;
                drawnX = fontRenderer.a(beforeCursor, textX, textY, color);
            }

            // A vertical bar is used inside the text or when the field is full. Otherwise an
            // underscore is drawn after the text.
            boolean verticalCursor = cursorPosition < text.length() || text.length() >= getMaxStringLength();
            int cursorX = drawnX;

            if (!cursorVisible)
            {
                // A scrolled-off cursor is drawn at the right edge if it is past the visible text,
                // and otherwise at the left edge.
                cursorX = cursorOffset > 0 ? textX + width : textX;
            }
            else if (verticalCursor)
            {
                // The bar and the remaining text both start 1 px left of where the first part
                // ended.
                cursorX = drawnX - 1;
                --drawnX;
            }

            if (visibleText.length() > 0 && cursorVisible && cursorOffset < visibleText.length())
            {
                fontRenderer.a(visibleText.substring(cursorOffset), drawnX, textY, color);
            }

            if (drawCursor)
            {
                if (verticalCursor)
                {
                    bai.a(cursorX, textY - 1, cursorX + 1, textY + 1 + fontRenderer.a, -3092272);
                }
                else
                {
                    fontRenderer.a("_", cursorX, textY, color);
                }
            }

            if (selectionOffset != cursorOffset)
            {
                int selectionX = textX + fontRenderer.a(visibleText.substring(0, selectionOffset));
                // The highlight spans from the cursor to 1 px before the anchor's x.
                drawSelectionBox(cursorX, textY - 1, selectionX - 1, textY + 1 + fontRenderer.a);
            }
        }
    }

    /**
     * draws the highlight box over the selected text
     */
    private void drawSelectionBox(int startX, int startY, int endX, int endY)
    {
        // Orders the corners so that start holds the larger value. Both x values are then clipped
        // to the right edge.
        if (startX < endX)
        {
            int swap = startX;
            startX = endX;
            endX = swap;
        }

        if (startY < endY)
        {
            int swap = startY;
            startY = endY;
            endY = swap;
        }

        if (endX > xPosition + width)
        {
            endX = xPosition + width;
        }

        if (startX > xPosition + width)
        {
            startX = xPosition + width;
        }

        blz tessellator = blz.a;
        GL11.glColor4f(0.0F, 0.0F, 255.0F, 255.0F);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_COLOR_LOGIC_OP);
        // GL_OR_REVERSE writes source OR NOT destination, so the quad alters the colours already
        // drawn instead of covering them.
        GL11.glLogicOp(GL11.GL_OR_REVERSE);
        tessellator.b();
        tessellator.a(startX, endY, 0.0D);
        tessellator.a(endX, endY, 0.0D);
        tessellator.a(endX, startY, 0.0D);
        tessellator.a(startX, startY, 0.0D);
        tessellator.a();
        // Restores the logic-op and texture state for later draws.
        GL11.glDisable(GL11.GL_COLOR_LOGIC_OP);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /**
     * Sets the maximum length for the text in this text box. If the current text is longer than this length, the
     * current text will be trimmed.
     */
    public void setMaxStringLength(int length)
    {
        maxStringLength = length;

        // Only the text is trimmed; the cursor and scroll offset are not adjusted here.
        if (text.length() > length)
        {
            text = text.substring(0, length);
        }
    }

    /**
     * returns the maximum number of character that can be contained in this textbox
     */
    public int getMaxStringLength()
    {
        return maxStringLength;
    }

    /**
     * returns the current position of the cursor
     */
    public int getCursorPosition()
    {
        return cursorPosition;
    }

    /**
     * get enable drawing background and outline
     */
    public boolean getEnableBackgroundDrawing()
    {
        return enableBackgroundDrawing;
    }

    /**
     * enable drawing background and outline
     */
    public void setEnableBackgroundDrawing(boolean enableBackgroundDrawingIn)
    {
        enableBackgroundDrawing = enableBackgroundDrawingIn;
    }

    /**
     * Sets the text colour for this textbox (disabled text will not use this colour)
     */
    public void setEnabledColor(int color)
    {
        enabledColor = color;
    }

    /**
     * Sets the colour to use for text in this textbox when disabled.
     */
    public void setDisabledColor(int color)
    {
        disabledColor = color;
    }

    /**
     * Sets focus to this gui element
     */
    public void setFocused(boolean isFocusedIn)
    {
        // The counter restarts only when focus is gained, so the cursor shows at once, because
        // count 0 falls in the visible phase.
        if (isFocusedIn && !focused)
        {
            cursorCounter = 0;
        }

        focused = isFocusedIn;
    }

    /**
     * getter for the focused field
     */
    public boolean isFocused()
    {
        return focused;
    }

    /**
     * Sets whether or not this textbox is enabled. Disabled textboxes don't accept text edits.
     */
    public void setEnabled(boolean enabledIn)
    {
        enabled = enabledIn;
    }

    /**
     * the side of the selection that is not the cursor, may be the same as the cursor
     */
    public int getSelectionEnd()
    {
        return selectionEnd;
    }

    /**
     * returns the width of the textbox depending on if background drawing is enabled
     */
    public int getInnerWidth()
    {
        // 8 px is the 4 px inset on each side when the background is drawn.
        return getEnableBackgroundDrawing() ? width - 8 : width;
    }

    /**
     * sets the position of the selection anchor (usually the same as the cursor, but can be a different value than the
     * cursor by holding shift while using the arrow keys)
     */
    public void setSelectionPos(int pos)
    {
        // Clamps the anchor to the text, then moves lineScrollOffset so the anchor stays in view.
        // The scrolling is skipped when fontRenderer is null.
        int length = text.length();

        if (pos > length)
        {
            pos = length;
        }

        if (pos < 0)
        {
            pos = 0;
        }

        selectionEnd = pos;

        if (fontRenderer != null)
        {
            // The text may have shrunk since the last scroll, so the offset is clamped before
            // substring uses it.
            if (lineScrollOffset > length)
            {
                lineScrollOffset = length;
            }

            int innerWidth = getInnerWidth();
            String visibleText = fontRenderer.a(text.substring(lineScrollOffset), innerWidth);
            int visibleEnd = visibleText.length() + lineScrollOffset;

            // When the anchor is at the first drawn character, the view scrolls back by the length
            // of fontRenderer.a(text, innerWidth, true), then is clamped below.
            if (pos == lineScrollOffset)
            {
                lineScrollOffset -= fontRenderer.a(text, innerWidth, true).length();
            }

            // Past the visible end, the view scrolls forward by the overshoot. At or left of the
            // offset, the offset becomes pos.
            if (pos > visibleEnd)
            {
                lineScrollOffset += pos - visibleEnd;
            }
            else if (pos <= lineScrollOffset)
            {
                lineScrollOffset -= lineScrollOffset - pos;
            }

            if (lineScrollOffset < 0)
            {
                lineScrollOffset = 0;
            }

            if (lineScrollOffset > length)
            {
                lineScrollOffset = length;
            }
        }
    }

    /**
     * if true the textbox can lose focus by clicking elsewhere on the screen
     */
    public void setCanLoseFocus(boolean canLoseFocusIn)
    {
        canLoseFocus = canLoseFocusIn;
    }

    /**
     * returns true if this textbox is visible
     */
    public boolean getVisible()
    {
        return visible;
    }

    /**
     * Sets whether or not this textbox is visible
     */
    public void setVisible(boolean isVisible)
    {
        visible = isVisible;
    }
}
