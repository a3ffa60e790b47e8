package com.ralvidor.ui.game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.game.GameCanvas;

public class KeypadGameCanvas extends GameCanvas {
    private boolean numericKeyMode;

    public KeypadGameCanvas() {
        // Passing false keeps key events going to keyPressed and keyReleased, instead of only the
        // polled key state.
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
        if (keyCode == -6) {
            action = 30;
        }
        if (keyCode == -7) {
            action = 31;
        }
        // Codes 48-57 are the digit keys, 42 is star and 35 is pound. With numeric mode off, these
        // keys give 0 rather than reaching the platform mapping.
        if (action == 0 && (numericKeyMode || ((keyCode < 48 || keyCode > 57) && keyCode != 42 && keyCode != 35))) {
            // In numeric mode, 2/4/5/6/8 act as up/left/fire/right/down and other digits give 0.
            // Star and pound return their key codes rather than a game action.
            if (numericKeyMode && ((keyCode >= 48 && keyCode <= 57) || keyCode == 42 || keyCode == 35)) {
                switch (keyCode) {
                    case 42:
                        action = KEY_STAR;
                        break;
                    case 35:
                        action = KEY_POUND;
                        break;
                    case 50:
                        action = Canvas.UP;
                        break;
                    case 56:
                        action = Canvas.DOWN;
                        break;
                    case 52:
                        action = Canvas.LEFT;
                        break;
                    case 54:
                        action = Canvas.RIGHT;
                        break;
                    case 53:
                        action = Canvas.FIRE;
                        break;
                    default:
                        break;
                }
            } else {
                // The platform throws IllegalArgumentException for codes it does not know, and
                // those count as no action (0).
                try {
                    action = super.getGameAction(keyCode);
                } catch (IllegalArgumentException ex) {
                    action = 0;
                }
            }
        }
        return action;
    }
}
