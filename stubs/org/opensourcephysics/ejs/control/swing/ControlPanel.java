// Stand-in for the simulation library's ControlPanel: a panel that holds other elements.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JPanel;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlPanel extends ControlElement {

    public ControlPanel() { super(new JPanel()); }

}
