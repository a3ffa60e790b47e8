/*
 * Forwards drawing and clipping calls to a wrapped MIDP Graphics, whose target can be swapped
 * through the public graphics field.
 */
package com.ralvidor.ui;

import com.nokia.mid.ui.DirectUtils;

import javax.microedition.lcdui.Graphics;

public final class GraphicsWrapper {
    public Graphics graphics;

    public GraphicsWrapper(Graphics g) {
        graphics = g;
        // The null check lets the wrapper be built before a Graphics exists; every other method
        // dereferences graphics and needs it set first.
        if (g != null) {
            DirectUtils.getDirectGraphics(g);
        }
    }

    public final void setColor(int color) {
        graphics.setColor(color);
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        graphics.drawLine(x1, y1, x2, y2);
    }

    public final void clipRect(int x, int y, int width, int height) {
        graphics.clipRect(x, y, width, height);
    }

    public final void drawRect(int x, int y, int width, int height) {
        // MIDP drawRect covers width+1 columns, so subtracting one makes drawRect(0, 0, 10, 5)
        // outline x 0–9 and y 0–4, the same area fillRect fills with those arguments.
        graphics.drawRect(x, y, width - 1, height - 1);
    }

    public final void fillRect(int x, int y, int width, int height) {
        graphics.fillRect(x, y, width, height);
    }

    public final int getClipHeight() {
        return graphics.getClipHeight();
    }

    public final int getClipWidth() {
        return graphics.getClipWidth();
    }

    public final int getClipX() {
        return graphics.getClipX();
    }

    public final int getClipY() {
        return graphics.getClipY();
    }

    public final void setClip(int x, int y, int width, int height) {
        graphics.setClip(x, y, width, height);
    }

    public final void translate(int tx, int ty) {
        graphics.translate(tx, ty);
    }
}
