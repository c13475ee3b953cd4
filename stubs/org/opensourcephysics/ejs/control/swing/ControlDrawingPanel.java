// Stand-in for the simulation library's ControlDrawingPanel: an InteractivePanel with the
// world range of its minimumX, maximumX, minimumY and maximumY; it does not autoscale.
package org.opensourcephysics.ejs.control.swing;

import java.util.List;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlDrawingPanel extends ControlElement {

    private static final List<String> RANGE = List.of("minimumX", "maximumX", "minimumY", "maximumY");
    private final double[] range = {-1, 1, -1, 1};

    public ControlDrawingPanel() { super(new InteractivePanel()); }

    @Override
    protected void add(ControlElement child) {
        ((InteractivePanel) getObject()).addDrawable((Drawable) child.getObject());
    }

    @Override
    protected void set(String property, Object value) {
        int bound = RANGE.indexOf(property);
        if (bound < 0) {
            super.set(property, value);
            return;
        }
        range[bound] = toDouble(value);
        ((InteractivePanel) getObject()).setPreferredMinMax(range[0], range[1], range[2], range[3]);
    }

}
