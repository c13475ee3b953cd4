// Stand-in for the simulation library's Drawable: what an InteractivePanel draws.
package org.opensourcephysics.display;

import java.awt.Graphics;

public interface Drawable {

    void draw(InteractivePanel panel, Graphics g);

}
