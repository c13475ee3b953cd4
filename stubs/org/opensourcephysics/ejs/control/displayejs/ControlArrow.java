// Stand-in for the simulation library's ControlArrow: the element of an InteractiveArrow,
// drawn from (x, y) to (x + sizex, y + sizey); ARROW is the one style it draws.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlParticle {

    public ControlArrow() { super(new InteractiveArrow()); }

}
