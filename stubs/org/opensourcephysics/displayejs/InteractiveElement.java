// Stand-in for the simulation library's InteractiveElement: a drawable placed at (x, y)
// with a size (sizex, sizey) in world units.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.display.Drawable;

public abstract class InteractiveElement implements Drawable {

    public double x, y, sizex = 0.1, sizey = 0.1;
    public boolean visible = true;

}
