/*
 * Checks that KeyMappedGameCanvas gives action 30 for 21 and 31 for 22 whatever their sign, keeps
 * the shared keypad rules, and reports a screen height of 205.
 */
package com.ralvidor.ui.game;

import com.ralvidor.testkit.TestDevice;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class KeyMappedGameCanvasTest {
    @BeforeClass
    public static void device() throws Exception {
        TestDevice.install();
    }

    @Test
    public void mapsSoftKeysKeypadAndPlatformCodes() {
        KeyMappedGameCanvas canvas = new KeyMappedGameCanvas();
        assertEquals(30, canvas.getGameAction(21));
        // The negative codes must map to the same actions as the positive ones.
        assertEquals(30, canvas.getGameAction(-21));
        assertEquals(31, canvas.getGameAction(22));
        assertEquals(31, canvas.getGameAction(-22));
        TestDevice.assertKeypadActions(canvas);
    }

    @Test
    public void screenHeightIsFixedAt205() {
        // 205 differs from the 220-pixel height of the test device, so this value does not come
        // from the device screen.
        assertEquals(205, new KeyMappedGameCanvas().getScreenHeight());
    }
}
