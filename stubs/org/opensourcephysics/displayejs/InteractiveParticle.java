// Stand-in for the simulation library's InteractiveParticle: a filled ellipse of its size
// centred at its position.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics;

import org.opensourcephysics.display.InteractivePanel;

public class InteractiveParticle extends InteractiveElement {

    public void draw(InteractivePanel panel, Graphics g) {
        if (!visible) return;
        int left = panel.xToPix(x - sizex / 2), top = panel.yToPix(y + sizey / 2);
        g.setColor(Color.BLUE);
        g.fillOval(left, top, panel.xToPix(x + sizex / 2) - left, panel.yToPix(y - sizey / 2) - top);
    }

}
