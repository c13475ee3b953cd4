// Stand-in for the simulation library's View: what a simulation asks of its view.
package org.opensourcephysics.ejs;

import org.opensourcephysics.ejs.control.ControlElement;

public interface View {

    /** Reads one view variable into the model. */
    void read(String variable);

    /** Propagates the model's values and has every element show them. */
    void update();

    ControlElement getElement(String name);

    void setValue(String variable, double value);

}
