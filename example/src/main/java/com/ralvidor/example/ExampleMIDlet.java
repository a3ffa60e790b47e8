/*
 * Runs KeyMappingGameCanvas as a MIDlet. Each key press prints its code and game action, moves a
 * 36-pixel box by 10 pixels for a direction, and redraws the whole screen. FIRE also fills the
 * box.
 */
package com.ralvidor.example;

import com.ralvidor.ui.GraphicsWrapper;
import com.ralvidor.ui.game.KeyMappingGameCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Prints each key's game action and draws a box that UP/DOWN/LEFT/RIGHT move and FIRE fills.
 */
public class ExampleMIDlet extends MIDlet {
    protected void startApp() {
        Display.getDisplay(this).setCurrent(new ActionCanvas());
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    static class ActionCanvas extends KeyMappingGameCanvas {
        /**
         * Field initialisers run before the constructor body, so g is ready when the constructor
         * calls draw(0).
         */
        private final GraphicsWrapper g = new GraphicsWrapper(getGraphics());
        private int x = 70;
        private int y = 90;

        ActionCanvas() {
            draw(0);
        }

        protected void keyPressed(int keyCode) {
            int action = getGameAction(keyCode);
            System.out.println(keyCode + " -> " + action);
            // Any action other than the four directions leaves x and y as they are; for example,
            // RIGHT takes x from 70 to 80.
            x += action == LEFT ? -10 : action == RIGHT ? 10 : 0;
            y += action == UP ? -10 : action == DOWN ? 10 : 0;
            draw(action);
        }

        private void draw(int action) {
            g.setColor(0xFFFFFF);
            // Clearing the whole screen first removes the box drawn at its previous position.
            g.fillRect(0, 0, getScreenWidth(), getScreenHeight());
            g.setColor(0x0000FF);
            g.drawRect(x, y, 36, 36);
            if (action == FIRE) {
                g.fillRect(x, y, 36, 36);
            }
            // Nothing drawn above reaches the display until flushGraphics.
            flushGraphics();
        }
    }
}
