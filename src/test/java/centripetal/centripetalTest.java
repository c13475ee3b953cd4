/*
 * Starts the desktop program as main() would, through the centripetal_2 constructor with its
 * arguments, and checks it on screen. Each test builds a model and reads the view from it. The
 * tests drive the buttons, sliders and window events, or wait for the animation timer to advance
 * t. Values are read back from the model's fields and from the sliders' border titles. Pausing and
 * disposing every window after each test stops a running timer from carrying into the next test.
 */
package centripetal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.security.Permission;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.text.Document;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The desktop program as main() starts it, under a display.
 */
class centripetalTest {

    /**
     * Set by start(); close() assumes start() ran, because it pauses this model.
     */
    private centripetal_2 model;
    private centripetalView view;

    private void start(String... args) {
        model = new centripetal_2(args);
        view = model._view;
    }

    @AfterEach
    void close() {
        model._pause();
        for (Window window : Window.getWindows()) window.dispose();
    }

    /**
     * A slider shows its label and current value as the title of its TitledBorder, not as text of
     * its own.
     */
    static String title(JSlider slider) {
        return ((TitledBorder) slider.getBorder()).getTitle();
    }

    /**
     * Polls every 50 ms, up to 200 times (about 10 s). The final assert fails the test if the
     * condition never became true.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    @Test
    void startShowsTheParticleTheArrowAndTheControls() {
        start();
        JFrame frame = (JFrame) view.Centripetal;
        assertEquals("Centripetal Force", frame.getTitle());
        assertEquals(new Dimension(450, 450), frame.getSize());
        assertTrue(frame.isShowing());
        assertEquals(0.8, view.Particle.x, 1e-9);
        assertEquals(0, view.Particle.y, 1e-9);
        assertTrue(view.Arrow.visible);
        // The particle starts at positive x, so a negative x length means the arrow points back
        // toward the centre.
        assertTrue(view.Arrow.sizex < 0);
        assertEquals("play", view.play.getText());
        assertEquals("pause", view.pause.getText());
        assertEquals("mass = 1.0 kg", title(view.mass));
        assertEquals("speed = 2.0 m/s", title(view.speed));
        assertEquals("radius = 4.0 m", title(view.radius));
        assertEquals("Centripetal Force = 0.00 N", view.force.getText());
    }

    @Test
    void playMovesTheParticleAndShowsTheForce() throws Exception {
        start();
        view.play.doClick();
        assertTrue(model._simulation.isPlaying());
        assertFalse(view.Arrow.visible);
        // 0.999992 kg × (2 m/s)² / 4 m = 0.999992 N, which the label shows to two decimals as
        // 1.00.
        waitFor(() -> view.force.getText().equals("Centripetal Force = 1.00 N"));
        assertTrue(view.Particle.y > 0);
    }

    @Test
    void pauseStopsTheMotionWithTheArrowAtTheParticle() throws Exception {
        start();
        view.play.doClick();
        waitFor(() -> model.t > 0.1);
        view.pause.doClick();
        // An empty task run on the event thread lets any step queued before the pause finish
        // before t is read.
        SwingUtilities.invokeAndWait(() -> { });
        double t = model.t;
        Thread.sleep(300);
        assertEquals(t, model.t);
        assertTrue(view.Arrow.visible);
        assertEquals(view.Particle.x, view.Arrow.x);
        assertEquals(view.Particle.y, view.Arrow.y);
        // A negative dot product of the arrow with the particle's position means the arrow points
        // inward.
        assertTrue(view.Arrow.sizex * view.Arrow.x + view.Arrow.sizey * view.Arrow.y < 0);
    }

    @Test
    void slidersPauseAndStartAgainWithTheirValue() throws Exception {
        start();
        view.play.doClick();
        // Pressing a slider alone pauses the running simulation, before any value changes.
        view.mass.dispatchEvent(new MouseEvent(view.mass, MouseEvent.MOUSE_PRESSED, 0, 0, 0, 0, 1, false, MouseEvent.BUTTON1));
        assertFalse(model._simulation.isPlaying());
        view.mass.setValue(9); // the last of its 10 ticks
        assertEquals(2.0, model.m, 1e-9);
        assertEquals(0, model.t);
        // m = 2 kg at v = 2 m/s and r = 4 m gives 2 × 4 / 4 = 2.0 N, with t restarted at 0.
        assertEquals(2.0, model.fc, 1e-3);
        assertEquals("mass = 2.0 kg", title(view.mass));
        view.mass.setValue(4);
        view.radius.setValue(5);
        assertEquals(2.0, model.r, 1e-9);
        assertEquals(2.0, model.fc, 1e-3);
        // The radius is now 2 m (half of 4), and the particle's x is 0.4, half of its start value
        // of 0.8.
        assertEquals(0.4, view.Particle.x, 1e-9);
    }

    @Test
    void closingTheWindowStopsTheSimulationAndEndsTheProgram() {
        start();
        view.play.doClick();
        Window frame = (Window) view.Centripetal;
        // checkPermission allows everything, so only System.exit is blocked. It turns into a
        // SecurityException carrying the exit status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) { }

            @Override
            public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            SecurityException exit = assertThrows(SecurityException.class,
                () -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Removing the manager in finally lets the later tests and JUnit exit normally even if
            // an assert failed.
            System.setSecurityManager(null);
        }
        // The simulation was paused before the exit attempt, not left running behind it.
        assertFalse(model._simulation.isPlaying());
    }

    @Test
    void startCommandsSetTheModelAndUnknownNamesChangeNothing() {
        start("m=2", "r=2");
        assertEquals(2, model.m);
        assertEquals(2, model.r);
        // m = 2, v = 2, r = 2 gives 2 × 4 / 2 = 4.0 N.
        assertEquals(4.0, model.fc, 1e-2);
        assertEquals("mass = 2.0 kg", title(view.mass));
        assertEquals("radius = 2.0 m", title(view.radius));
        // A new model starts from its defaults, so this shows that an unknown name sets nothing
        // and leaves the start values.
        start("q=3");
        assertEquals(0.999992, model.m);
        assertEquals(4.0, model.r);
        assertEquals("mass = 1.0 kg", title(view.mass));
    }

    @Test
    void theIntroPageOpensWithItsText() throws Exception {
        start();
        JFrame intro = (JFrame) Arrays.stream(Frame.getFrames())
            .filter(frame -> frame.isShowing() && "Intro Page".equals(frame.getTitle())).findFirst().orElseThrow();
        // The intro window's first component is a scroll pane wrapping the editor pane that holds
        // the page.
        JEditorPane page = (JEditorPane) ((JScrollPane) intro.getContentPane().getComponent(0)).getViewport().getView();
        Document text = page.getDocument();
        assertTrue(text.getText(0, text.getLength()).contains("F = m·v²/r"));
    }

}
