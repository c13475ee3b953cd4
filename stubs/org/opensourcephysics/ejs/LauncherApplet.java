// Stand-in for the simulation library's LauncherApplet: an applet that holds a model and
// can take a window of its view into itself.
package org.opensourcephysics.ejs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JPanel;

import org.opensourcephysics.display.OSPFrame;

public class LauncherApplet extends JApplet {

    public AbstractModel _model;
    public Simulation _simulation;
    public View _view;

    /** The frame that the applet sits in, or null. */
    public Frame getParentFrame() {
        Container parent = getParent();
        while (parent != null && !(parent instanceof Frame)) parent = parent.getParent();
        return (Frame) parent;
    }

    /** Moves the content of the view's window of this name into the applet and hides the window. */
    public Component captureWindow(View view, String name) {
        OSPFrame frame = (OSPFrame) view.getElement(name).getObject();
        Container content = frame.getContentPane();
        frame.setContentPane(new JPanel());
        frame.setVisible(false);
        getContentPane().add(content, BorderLayout.CENTER);
        validate();
        return content;
    }

}
