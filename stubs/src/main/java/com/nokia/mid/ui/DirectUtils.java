// Stand-in for the Nokia UI API, which Nokia phones' firmware supplies; only what this project calls.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;

public class DirectUtils {
    public static DirectGraphics getDirectGraphics(Graphics g) {
        // This returns an empty object that ignores g, whereas Nokia's returns a DirectGraphics
        // that draws onto g.
        return new DirectGraphics() {
        };
    }
}
