// Stand-in for the simulation library's OSPFrame: a window that, in applet mode, waits for
// the simulation's initEmersion before it shows.
package org.opensourcephysics.display;

import javax.swing.JFrame;

public class OSPFrame extends JFrame {

    public static boolean appletMode = false;
    private boolean wanted; // whether the program asked for the window to show

    @Override
    public void setVisible(boolean visible) {
        wanted = visible;
        if (!appletMode || !visible) super.setVisible(visible);
    }

    /**
     * Shows the window if the program asked for it.
     */
    public void emerge() {
        if (wanted) super.setVisible(true);
    }

}
