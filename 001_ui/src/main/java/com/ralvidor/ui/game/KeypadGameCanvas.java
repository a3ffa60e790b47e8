/*
 * Full-screen game canvas that turns key codes into game actions. Soft keys -6 and -7 become 30
 * and 31. With numericKeyMode set, as the constructor leaves it, digits 2, 8, 4, 6 and 5 become
 * up, down, left, right and fire, and star and pound return their own key codes. Other keys go to
 * the platform mapping.
 */
package com.ralvidor.ui.game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.game.GameCanvas;

public class KeypadGameCanvas extends GameCanvas {
    private boolean numericKeyMode;

    public KeypadGameCanvas() {
        // Passing false keeps key events delivered to the key callbacks instead of suppressing
        // them for getKeyStates polling.
        super(false);
        this.numericKeyMode = true;
        setFullScreenMode(true);
    }

    public final int getScreenWidth() {
        return getWidth();
    }

    public final int getScreenHeight() {
        return getHeight();
    }

    public final int getGameAction(int keyCode) {
        int action = 0;
        // soft keys map to actions 30 and 31
        if (keyCode == -6) {
            action = 30;
        } else if (keyCode == -7) {
            action = 31;
        }
        // With numeric mode off, digit, star and pound keys give 0 rather than reaching the platform
        // mapping.
        if (action == 0 && (numericKeyMode || ((keyCode < KEY_NUM0 || keyCode > KEY_NUM9) && keyCode != KEY_STAR && keyCode != KEY_POUND))) {
            // Digits 0, 1, 3, 7 and 9 fall to the default case and yield 0.
            if (numericKeyMode && ((keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) || keyCode == KEY_STAR || keyCode == KEY_POUND)) {
                switch (keyCode) {
                    case KEY_STAR:
                        action = KEY_STAR;
                        break;
                    case KEY_POUND:
                        action = KEY_POUND;
                        break;
                    case KEY_NUM2:
                        action = Canvas.UP;
                        break;
                    case KEY_NUM8:
                        action = Canvas.DOWN;
                        break;
                    case KEY_NUM4:
                        action = Canvas.LEFT;
                        break;
                    case KEY_NUM6:
                        action = Canvas.RIGHT;
                        break;
                    case KEY_NUM5:
                        action = Canvas.FIRE;
                        break;
                    default:
                        break;
                }
            } else {
                try {
                    action = super.getGameAction(keyCode);
                } catch (IllegalArgumentException ex) {
                    // Key codes the platform mapping rejects return 0 instead of propagating the
                    // exception.
                    action = 0;
                }
            }
        }
        return action;
    }
}
