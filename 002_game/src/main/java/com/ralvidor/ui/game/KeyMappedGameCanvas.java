/*
 * Translates key codes into game actions for a full-screen game canvas, putting fixed custom codes
 * and a numeric-keypad layout ahead of the platform's own mapping.
 */
package com.ralvidor.ui.game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.game.GameCanvas;

public class KeyMappedGameCanvas extends GameCanvas {
   private boolean numpadMode=true;

   public KeyMappedGameCanvas() {
      // Passing false keeps key events going to the ordinary key callbacks.
      super(false);
      setFullScreenMode(true);
   }

   @Override
   public final int getGameAction(int keyCode) {
      int action=0;

      // key codes 21/-21 and 22/-22 map to the custom action codes 30 and 31
      if (keyCode==21) action=30;
      if (keyCode==22) action=31;
      if (keyCode==-21) action=30;
      if (keyCode==-22) action=31;

      // Custom codes take priority; digit, star and pound keys are mapped only when numpadMode is
      // set, and otherwise yield 0.
      if (action==0 && (
            numpadMode ||
                  (keyCode<Canvas.KEY_NUM0 || keyCode>Canvas.KEY_NUM9) &&
                  keyCode!=Canvas.KEY_STAR &&
                  keyCode!=Canvas.KEY_POUND
              )
              ) {
         // Keys 2, 4, 6 and 8 act as the arrows and 5 as fire; star and pound return their own key
         // codes, and the other digits stay 0.
         if (numpadMode && (keyCode>=Canvas.KEY_NUM0 && keyCode<=Canvas.KEY_NUM9 || keyCode==Canvas.KEY_STAR || keyCode==Canvas.KEY_POUND)) {
             switch (keyCode) {
               case Canvas.KEY_NUM2:
                  action=Canvas.UP;
                  break;
               case Canvas.KEY_NUM4:
                  action=Canvas.LEFT;
                  break;
               case Canvas.KEY_NUM6:
                  action=Canvas.RIGHT;
                  break;
               case Canvas.KEY_NUM8:
                  action=Canvas.DOWN;
                  break;
               case Canvas.KEY_NUM5:
                  action=Canvas.FIRE;
                  break;
               case Canvas.KEY_STAR:
                  action=Canvas.KEY_STAR;
                  break;
               case Canvas.KEY_POUND:
                  action=Canvas.KEY_POUND;
                  break;
            }
         }
         else {
            // The platform throws IllegalArgumentException for key codes it does not recognise, so
            // those become 0.
            try {
               action=super.getGameAction(keyCode);
            }
            catch (IllegalArgumentException iae) {
               action=0;
            }
         }
      }

      return action;
    }


    /**
     * Size-change notifications are ignored.
     */
    public final void sizeChanged(int w, int h) {
    }


    public final int getHeight() {
      // The height is fixed at 205 whatever the real display is, and getScreenHeight reports this
      // same value.
      return 205;
    }


    public final int getScreenWidth() {
       return getWidth();
    }


    public final int getScreenHeight() {
       return getHeight();
    }

}
