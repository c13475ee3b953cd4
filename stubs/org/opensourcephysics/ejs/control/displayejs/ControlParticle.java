// Stand-in for the simulation library's ControlParticle: the element of an
// InteractiveParticle, with its position, size and visibility.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlParticle extends ControlElement {

    public ControlParticle() { this(new InteractiveParticle()); }

    protected ControlParticle(InteractiveElement element) { super(element); }

    @Override
    protected void set(String property, Object value) {
        InteractiveElement element = (InteractiveElement) getObject();
        switch (property) {
            case "x": element.x = toDouble(value); break;
            case "y": element.y = toDouble(value); break;
            case "sizex": element.sizex = toDouble(value); break;
            case "sizey": element.sizey = toDouble(value); break;
            case "visible": element.visible = toBoolean(value); break;
            default: super.set(property, value);
        }
    }

}
