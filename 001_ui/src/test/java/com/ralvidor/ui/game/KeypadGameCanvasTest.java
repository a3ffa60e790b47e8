/*
 * Checks that KeypadGameCanvas gives actions 30 and 31 for key codes -6 and -7, and that it keeps
 * the keypad rules that TestDevice.assertKeypadActions shares among the canvases.
 */
package com.ralvidor.ui.game;

import com.ralvidor.testkit.TestDevice;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class KeypadGameCanvasTest {
    @BeforeClass
    public static void device() throws Exception {
        TestDevice.install();
    }

    @Test
    public void mapsSoftKeysKeypadAndPlatformCodes() {
        KeypadGameCanvas canvas = new KeypadGameCanvas();
        assertEquals(30, canvas.getGameAction(-6));
        assertEquals(31, canvas.getGameAction(-7));
        TestDevice.assertKeypadActions(canvas);
    }
}
