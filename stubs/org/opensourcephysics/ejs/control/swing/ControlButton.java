// Stand-in for the simulation library's ControlButton: a button that runs its action.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JButton;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlButton extends ControlElement {

    public ControlButton() {
        super(new JButton());
        ((JButton) getObject()).addActionListener(e -> act("action"));
    }

    @Override
    protected void set(String property, Object value) {
        if ("text".equals(property)) ((JButton) getObject()).setText((String) value);
        else super.set(property, value);
    }

}
