/*
 * Checks the fixed key codes of KeyMappingGameCanvas, including 666 for -8 and 29 for -11, and
 * then the keypad rules it shares with the other canvases.
 */
package com.ralvidor.ui.game;

import com.ralvidor.testkit.TestDevice;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class KeyMappingGameCanvasTest {
    @BeforeClass
    public static void device() throws Exception {
        TestDevice.install();
    }

    @Test
    public void mapsSpecialCodesKeypadAndPlatformCodes() {
        KeyMappingGameCanvas canvas = new KeyMappingGameCanvas();
        assertEquals(30, canvas.getGameAction(-6));
        assertEquals(31, canvas.getGameAction(-7));
        assertEquals(666, canvas.getGameAction(-8));
        assertEquals(29, canvas.getGameAction(-11));
        TestDevice.assertKeypadActions(canvas);
    }
}
