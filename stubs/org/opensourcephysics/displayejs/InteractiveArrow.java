// Stand-in for the simulation library's InteractiveArrow: a line with a head from (x, y)
// to (x + sizex, y + sizey).
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics;

import org.opensourcephysics.display.InteractivePanel;

public class InteractiveArrow extends InteractiveElement {

    public void draw(InteractivePanel panel, Graphics g) {
        if (!visible) return;
        int x0 = panel.xToPix(x), y0 = panel.yToPix(y);
        int x1 = panel.xToPix(x + sizex), y1 = panel.yToPix(y + sizey);
        g.setColor(Color.RED);
        g.drawLine(x0, y0, x1, y1);
        double angle = Math.atan2(y1 - y0, x1 - x0);
        for (double side : new double[] {-0.5, 0.5}) {
            g.drawLine(x1, y1, x1 - (int) Math.round(6 * Math.cos(angle + side)), y1 - (int) Math.round(6 * Math.sin(angle + side)));
        }
    }

}
