// Stand-in for the simulation library's ControlToolBar: a tool bar that holds other elements.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JToolBar;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlToolBar extends ControlElement {

    public ControlToolBar() { super(new JToolBar()); }

}
