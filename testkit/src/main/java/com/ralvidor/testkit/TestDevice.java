/*
 * Builds MicroEmulator's device inside the test JVM without a window, and holds the key-mapping
 * assertions that the canvas tests share. Tests call install from @BeforeClass, before they create
 * any canvas or image. DeviceFactory keeps the device for later test classes in the same JVM.
 * assertKeypadActions then checks any canvas against the device's key codes.
 */
package com.ralvidor.testkit;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

import static org.junit.Assert.assertEquals;

/**
 * MicroEmulator's default device without a window, so that the tests can create canvases and
 * images as a phone would: 176 x 220, with -1..-5 as up, down, left, right and fire.
 */
public final class TestDevice {
    private TestDevice() {
    }

    public static synchronized void install() throws IOException {
        // A device set by an earlier test class is kept, so the body runs once per JVM;
        // synchronized keeps two callers from both building one.
        if (DeviceFactory.getDevice() != null) {
            return;
        }
        // Each getter returns the one instance made when the context was created, so MicroEmulator
        // always sees the same display, input method and font manager.
        EmulatorContext context = new EmulatorContext() {
            private final DisplayComponent displayComponent = new NoUiDisplayComponent();
            private final InputMethod inputMethod = new J2SEInputMethod();
            private final DeviceDisplay deviceDisplay = new J2SEDeviceDisplay(this);
            private final FontManager fontManager = new J2SEFontManager();

            public DisplayComponent getDisplayComponent() {
                return displayComponent;
            }

            public InputMethod getDeviceInputMethod() {
                return inputMethod;
            }

            public DeviceDisplay getDeviceDisplay() {
                return deviceDisplay;
            }

            public FontManager getDeviceFontManager() {
                return fontManager;
            }

            public InputStream getResourceAsStream(String name) {
                // Class.getResourceAsStream resolves a name without a leading slash relative to
                // the com/ralvidor/testkit package.
                return TestDevice.class.getResourceAsStream(name);
            }

            public boolean platformRequest(String url) {
                // Every platform request reports false and does nothing else.
                return false;
            }
        };
        // The device is loaded from DeviceImpl.DEFAULT_LOCATION through the tests' class loader as
        // a J2SEDevice.
        DeviceFactory.setDevice(DeviceImpl.create(context, TestDevice.class.getClassLoader(),
                DeviceImpl.DEFAULT_LOCATION, J2SEDevice.class));
    }

    /** The keypad rules that the three canvases share, and the hand-over to the device's own mapping. */
    public static void assertKeypadActions(Canvas canvas) {
        // Keypad digits 2, 4, 5, 6 and 8 must give UP, LEFT, FIRE, RIGHT and DOWN.
        assertEquals(Canvas.UP, canvas.getGameAction(Canvas.KEY_NUM2));
        assertEquals(Canvas.LEFT, canvas.getGameAction(Canvas.KEY_NUM4));
        assertEquals(Canvas.FIRE, canvas.getGameAction(Canvas.KEY_NUM5));
        assertEquals(Canvas.RIGHT, canvas.getGameAction(Canvas.KEY_NUM6));
        assertEquals(Canvas.DOWN, canvas.getGameAction(Canvas.KEY_NUM8));
        // Star and pound return their own key codes as the action instead of 0.
        assertEquals(Canvas.KEY_STAR, canvas.getGameAction(Canvas.KEY_STAR));
        assertEquals(Canvas.KEY_POUND, canvas.getGameAction(Canvas.KEY_POUND));
        // A digit with no rule, such as 7, gives 0.
        assertEquals(0, canvas.getGameAction(Canvas.KEY_NUM7));
        // Codes outside the keypad fall through to the device, which maps -1 to UP and -5 to FIRE
        // and an unknown code such as -99 to 0.
        assertEquals(Canvas.UP, canvas.getGameAction(-1));
        assertEquals(Canvas.FIRE, canvas.getGameAction(-5));
        assertEquals(0, canvas.getGameAction(-99));
    }
}
