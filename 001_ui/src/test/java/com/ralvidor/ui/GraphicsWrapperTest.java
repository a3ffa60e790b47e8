/*
 * Tests GraphicsWrapper by drawing into 20 x 20 off-screen images on the emulated device and then
 * measuring the smallest box that covers every red pixel. Image.createImage needs a device, so the
 * class installs one once, before any test runs. The drawing tests compare these boxes, and the
 * clip test reads the clip back through the wrapper's getters.
 */
package com.ralvidor.ui;

import com.ralvidor.testkit.TestDevice;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;

public class GraphicsWrapperTest {
    private static final int RED = 0xFF0000;

    @BeforeClass
    public static void device() throws Exception {
        TestDevice.install();
    }

    /** x, y, width and height of the area that holds every red pixel of a 20 x 20 image. */
    private static int[] redBounds(Image image) {
        // getRGB with a scan length of 20 stores the image row by row, so index i is column i % 20
        // and row i / 20; for example, i = 87 is column 7, row 4.
        int[] rgb = new int[400];
        image.getRGB(rgb, 0, 20, 0, 0, 20, 20);
        // With no red pixel these start values are never replaced, and the result is {20, 20, -20,
        // -20}.
        int left = 20, top = 20, right = -1, bottom = -1;
        for (int i = 0; i < rgb.length; i++) {
            // The mask drops the alpha byte that getRGB puts in front of each colour, so only the
            // RGB part is compared with RED.
            if ((rgb[i] & 0xFFFFFF) == RED) {
                left = Math.min(left, i % 20);
                right = Math.max(right, i % 20);
                top = Math.min(top, i / 20);
                bottom = Math.max(bottom, i / 20);
            }
        }
        return new int[] {left, top, right - left + 1, bottom - top + 1};
    }

    @Test
    public void drawRectOutlinesTheAreaFillRectFills() {
        Image filled = Image.createImage(20, 20);
        Image framed = Image.createImage(20, 20);
        GraphicsWrapper fill = new GraphicsWrapper(filled.getGraphics());
        // A wrapper made without a Graphics draws once one is assigned.
        GraphicsWrapper frame = new GraphicsWrapper(null);
        frame.graphics = framed.getGraphics();
        fill.setColor(RED);
        frame.setColor(RED);
        fill.fillRect(3, 4, 10, 5);
        frame.drawRect(3, 4, 10, 5);
        // The outline must stop on the last column and row that fillRect covers, x 3 to 12 and y 4
        // to 8, so both boxes come out as {3, 4, 10, 5}.
        assertArrayEquals(new int[] {3, 4, 10, 5}, redBounds(filled));
        assertArrayEquals(redBounds(filled), redBounds(framed));
    }

    @Test
    public void drawLineUsesTheColourSetAndTranslateMovesLaterDrawing() {
        Image image = Image.createImage(20, 20);
        GraphicsWrapper g = new GraphicsWrapper(image.getGraphics());
        g.setColor(RED);
        g.drawLine(1, 2, 6, 2);
        // The line from x 1 to x 6 on row 2 covers six pixels.
        assertArrayEquals(new int[] {1, 2, 6, 1}, redBounds(image));
        g.translate(5, 7);
        g.drawLine(1, 2, 6, 2);
        // After translate(5, 7) the same line lands on x 6 to 11 and row 9, so the box over both
        // lines runs from (1, 2) to (11, 9), which is 11 wide and 8 high.
        assertArrayEquals(new int[] {1, 2, 11, 8}, redBounds(image));
    }

    @Test
    public void setClipAndClipRectNarrowTheClip() {
        GraphicsWrapper g = new GraphicsWrapper(Image.createImage(20, 20).getGraphics());
        g.setClip(2, 3, 10, 10);
        assertArrayEquals(new int[] {2, 3, 10, 10}, new int[] {g.getClipX(), g.getClipY(), g.getClipWidth(), g.getClipHeight()});
        g.clipRect(5, 0, 20, 8);
        // clipRect keeps the overlap: x runs from max(2, 5) = 5 to min(12, 25) = 12, giving width
        // 7, and y runs from max(3, 0) = 3 to min(13, 8) = 8, giving height 5.
        assertArrayEquals(new int[] {5, 3, 7, 5}, new int[] {g.getClipX(), g.getClipY(), g.getClipWidth(), g.getClipHeight()});
    }
}
