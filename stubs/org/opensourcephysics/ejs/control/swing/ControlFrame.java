// Stand-in for the simulation library's ControlFrame: a view's top-level window, which runs
// its onExit action when closed and, with exit on, outside applet mode, ends the program.
package org.opensourcephysics.ejs.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlFrame extends ControlElement {

    public ControlFrame() {
        super(new OSPFrame());
        ((OSPFrame) getObject()).addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                act("onExit");
                if (toBoolean(getProperty("exit")) && !OSPFrame.appletMode) System.exit(0);
            }
        });
    }

    @Override
    protected Container container() { return ((OSPFrame) getObject()).getContentPane(); }

    @Override
    protected void set(String property, Object value) {
        OSPFrame frame = (OSPFrame) getObject();
        switch (property) {
            case "title": frame.setTitle((String) value); break;
            case "size": frame.setSize(toDimension(value)); break;
            default: super.set(property, value);
        }
    }

}
