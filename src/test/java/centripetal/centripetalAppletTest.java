/*
 * Runs the centripetal applet in two ways, with a proxy standing in for the browser host, and
 * checks where the simulation's window ends up. Placed in a frame, the applet holds the main
 * component and the force label and keeps the Centripetal window hidden. There it also plays,
 * initializes, resets and stops. Without a frame, the window shows on its own.
 */
package centripetal;

import static centripetal.centripetalTest.title;
import static centripetal.centripetalTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Proxy;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The applet, with the test doing the host's part.
 */
class centripetalAppletTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets a fresh applet that no
     * earlier test has played.
     */
    private final centripetalApplet applet = new centripetalApplet();

    @BeforeEach
    void host() throws Exception {
        URL codebase = new URL("file:/");
        // Only getCodeBase gets an answer (file:/); every other AppletStub call on the proxy
        // returns null.
        applet.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AppletStub.class},
            (proxy, method, args) -> "getCodeBase".equals(method.getName()) ? codebase : null));
    }

    @AfterEach
    void leave() {
        // Pausing first keeps the simulation from stepping on views whose windows are about to be
        // disposed.
        applet.stop();
        for (Window window : Window.getWindows()) window.dispose();
    }

    @Test
    void inAFrameTheSimulationRunsInsideTheApplet() throws Exception {
        // The applet goes into a frame before init, so init can find a frame to sit in.
        Frame frame = new Frame();
        frame.add(applet);
        applet.init();
        frame.setSize(450, 450);
        frame.setVisible(true);
        centripetal_2 model = (centripetal_2) applet._model;
        assertTrue(SwingUtilities.isDescendingFrom(applet._getMainComponent(), applet));
        assertTrue(SwingUtilities.isDescendingFrom(model._view.force, applet));
        assertFalse(model._view.Centripetal.isShowing());

        model._view.mass.setValue(9);
        model._view.play.doClick();
        waitFor(() -> model.t > 0.1);
        model._view.pause.doClick();
        // Initializing sets t back to 0 and puts the particle at x = r, but keeps the mass of 2.0
        // set by the slider.
        applet._initialize();
        assertEquals(0, model.t);
        assertEquals(2.0, model.m, 1e-9);
        assertEquals(model.r, model.x);

        // Reset, unlike initialize, brings the mass back to its start value; the slider title
        // rounds 0.999992 to 1.0.
        applet._reset();
        assertEquals(0.999992, model.m);
        assertEquals("mass = 1.0 kg", title(model._view.mass));

        model._view.play.doClick();
        applet.stop();
        assertFalse(applet._simulation.isPlaying());
    }

    @Test
    void withoutAFrameTheSimulationShowsInItsOwnWindow() {
        applet.init();
        assertTrue(((centripetal_2) applet._model)._view.Centripetal.isShowing());
    }

}
