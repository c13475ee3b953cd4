// Stand-in for the simulation library's Simulation: runs the animation loop of a model and
// keeps its view in step with it.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {

    private AbstractModel model;
    private View view;
    private final Timer timer = new Timer(100, e -> step());
    private int stepsPerDisplay = 1;
    private boolean autoplay;
    private final List<OSPFrame> descriptionPages = new ArrayList<>();

    /** The stand-in loads nothing from the library's folder. */
    public static void setPathToLibrary(String path) { }

    /** The stand-in finds its files on the class path, not under a codebase. */
    public void setCodebase(URL codebase) { }

    /** The stand-in opens no dialog that would be placed over this component. */
    public void setParentComponent(Component parent) { }

    public void setModel(AbstractModel model) { this.model = model; }

    public AbstractModel getModel() { return model; }

    public void setView(View view) {
        this.view = view;
        setViewLocale();
    }

    public View getView() { return view; }

    public void setFPS(int fps) { timer.setDelay(1000 / fps); }

    public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

    public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

    /** The names of the view's top-level windows. */
    public ArrayList getWindowsList() { return new ArrayList(); }

    /** Applies the translated strings to the view. */
    protected void setViewLocale() { }

    /** No translations ship with the project, so the default is the answer. */
    public String translateString(String key, String defaultValue) { return defaultValue; }

    public void play() { timer.start(); }

    public void pause() { timer.stop(); }

    public boolean isPlaying() { return timer.isRunning(); }

    public boolean isPaused() { return !isPlaying(); }

    public void reset() {
        pause();
        model.reset();
        initialize();
        if (autoplay) play();
    }

    public void initialize() {
        model.initialize();
        update();
    }

    public void update() {
        model.update();
        view.update();
    }

    /** One frame of the animation. */
    public void step() {
        for (int i = 0; i < stepsPerDisplay; i++) model.step();
        update();
    }

    /** Reads a view variable that a control changed into the model. */
    public void apply(String variable) {
        view.read(variable);
        update();
    }

    public void updateAfterModelAction() { update(); }

    /** Sets each view variable given as name=value in the model, then initializes. */
    public void processArguments(String[] args) {
        if (args == null) return;
        for (String arg : args) {
            int equals = arg.indexOf('=');
            if (equals < 0) continue;
            String variable = arg.substring(0, equals);
            view.setValue(variable, Double.parseDouble(arg.substring(equals + 1)));
            view.read(variable);
        }
        initialize();
    }

    /** Shows the HTML page that the resource loader finds for this file in a window of its own. */
    public void addDescriptionPage(String title, String file) {
        JEditorPane page = new JEditorPane("text/html", "");
        try (InputStream in = ResourceLoader.getResource(file).openStream()) {
            page.setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        page.setEditable(false);
        OSPFrame frame = new OSPFrame();
        frame.setTitle(title);
        frame.setDefaultCloseOperation(OSPFrame.DISPOSE_ON_CLOSE); // a hidden page would keep the host running
        frame.add(new JScrollPane(page));
        frame.setBounds(460, 0, 400, 400);
        frame.setVisible(true);
        descriptionPages.add(frame);
    }

    /** Shows the windows that should show and were not captured. */
    public void initEmersion() {
        for (Object name : getWindowsList()) ((OSPFrame) view.getElement((String) name).getObject()).emerge();
        for (OSPFrame page : descriptionPages) page.emerge();
    }

}
