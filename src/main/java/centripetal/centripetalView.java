/*
 * Binds the model's public variables to a set of named Swing and drawing elements and keeps the
 * two in step. The constructor registers the simulation and model as targets so that action and
 * expression strings such as "_model._method_for_play_action()" can be resolved. It then builds
 * the elements in createControl and adds one listener per variable. read(String) copies one
 * changed element value back into the matching model field, and propagateValues pushes every model
 * field, plus the play and pause state, out to the view. The element names given to addNamed are
 * the same names setViewLocale looks up.
 */
package centripetal;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.ejs.control.EjsControl;

/**
 * View for the centripetal model.
 */
class centripetalView extends EjsControl implements View {

    /**
     * Kept so that propagateValues can read the play and pause state and read can write model
     * fields without casting each time.
     */
    private centripetalSimulation _simulation = null;
    private centripetal_2 _model = null;

// --------------------------------------------
// Public variables
// --------------------------------------------

    public Component Centripetal;
    /**
     * Each element field is filled from getObject in createControl and is null before that call.
     */
    public InteractivePanel DrawingPanel;
    public InteractiveParticle Particle;
    public InteractiveArrow Arrow;
    public JToolBar ToolBar;
    public JButton play;
    public JButton pause;
    public JSlider mass;
    public JSlider speed;
    public JSlider radius;
    public JPanel Panel;
    public JTextField force;

// --------------------------------------------
// Constructor and initializer
// --------------------------------------------

    public centripetalView(centripetalSimulation _simulation, String _name, Frame _frame) {
        super(_simulation,_name,_frame);
        this._simulation = _simulation;
        // This cast works because centripetalSimulation sets a centripetal_2 as its model before
        // it constructs this view.
        this._model = (centripetal_2) _simulation.getModel();
        // The target names "_simulation" and "_model" are the prefixes used in the action and
        // expression strings in createControl.
        addTarget("_simulation", _simulation);
        addTarget("_model", _model);
        // Sets the model fields to their defaults before the controls exist, so the values shown
        // at start are r = 4.0, m = 0.999992 and v = 1.999712.
        _model.reset();
        initialize();
        setUpdateSimulation(false); // do not update the simulation since it is being created
        // When the jnlp.codebase property is missing or is not a valid URL, the exception is
        // ignored and no user codebase is set.
        try {
            setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
        } catch(Exception exc) { }// end of try-catch
        update();
        createControl();
        update();
        setUpdateSimulation(true); // resume after being blocked
        // The variables listed here are the same ones handled in read and propagateValues. A
        // variable added to the model needs an entry in all three places, or it will not travel
        // between the model and the view.
        addListener("fc",             "apply(\"fc\")");
        addListener("x",              "apply(\"x\")");
        addListener("y",              "apply(\"y\")");
        addListener("r",              "apply(\"r\")");
        addListener("v",              "apply(\"v\")");
        addListener("w",              "apply(\"w\")");
        addListener("theta",          "apply(\"theta\")");
        addListener("t",              "apply(\"t\")");
        addListener("deltat",         "apply(\"deltat\")");
        addListener("m",              "apply(\"m\")");
        addListener("fcprint",        "apply(\"fcprint\")");
    }


    /**
     * Does nothing. Changes come back one variable at a time through read(String).
     */
    public void read() { }


    /**
     * Compares the name against every branch. An unknown name writes nothing, and because the
     * names are distinct, a call writes at most one field. For example, moving the mass slider
     * bound to "m" results in _model.m = getDouble("m").
     */
    public void read(String _n) { // invoked from view
        if ("fc".equals(_n)) {
            _model.fc=getDouble("fc"); //$NON-NLS-1$
        }
        if ("x".equals(_n)) {
            _model.x=getDouble("x"); //$NON-NLS-1$
        }
        if ("y".equals(_n)) {
            _model.y=getDouble("y"); //$NON-NLS-1$
        }
        if ("r".equals(_n)) {
            _model.r=getDouble("r"); //$NON-NLS-1$
        }
        if ("v".equals(_n)) {
            _model.v=getDouble("v"); //$NON-NLS-1$
        }
        if ("w".equals(_n)) {
            _model.w=getDouble("w"); //$NON-NLS-1$
        }
        if ("theta".equals(_n)) {
            _model.theta=getDouble("theta"); //$NON-NLS-1$
        }
        if ("t".equals(_n)) {
            _model.t=getDouble("t"); //$NON-NLS-1$
        }
        if ("deltat".equals(_n)) {
            _model.deltat=getDouble("deltat"); //$NON-NLS-1$
        }
        if ("m".equals(_n)) {
            _model.m=getDouble("m"); //$NON-NLS-1$
        }
        if ("fcprint".equals(_n)) {
            _model.fcprint=getDouble("fcprint"); //$NON-NLS-1$
        }
    }


    /**
     * Writes every model field into the view's variables. The _isPaused value set here is the
     * variable named by the Arrow's visible property in createControl.
     */
    public void propagateValues() { // invoked from model
        setValue("_isPlaying",_simulation.isPlaying()); //$NON-NLS-1$
        setValue("_isPaused",_simulation.isPaused()); //$NON-NLS-1$
        setValue("fc",_model.fc); //$NON-NLS-1$
        setValue("x",_model.x); //$NON-NLS-1$
        setValue("y",_model.y); //$NON-NLS-1$
        setValue("r",_model.r); //$NON-NLS-1$
        setValue("v",_model.v); //$NON-NLS-1$
        setValue("w",_model.w); //$NON-NLS-1$
        setValue("theta",_model.theta); //$NON-NLS-1$
        setValue("t",_model.t); //$NON-NLS-1$
        setValue("deltat",_model.deltat); //$NON-NLS-1$
        setValue("m",_model.m); //$NON-NLS-1$
        setValue("fcprint",_model.fcprint); //$NON-NLS-1$
    }

// --------------------------------------------
// Creation of elements
// --------------------------------------------

    private void createControl() {
        // Adds an invisible 100 by 100 frame before the main window. None of the elements built
        // below use it as their parent.
        addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","_TOP_SECRET_")
            .setProperty("waitForReset","true")
            .setProperty("visible","false")
            .setProperty("background","green")
            .setProperty("size","100,100");
        // Builds the main window. Its border layout holds DrawingPanel in the center, Panel in the
        // north and ToolBar in the south. Closing it calls _model._onExit. The default size string
        // keeps its surrounding quotes, exactly as in setViewLocale.
        Centripetal = (Component) addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","Centripetal")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("exit","true")
            .setProperty("onExit","_model._onExit()")
            .setProperty("waitForReset","true")
            .setProperty("title",_simulation.translateString("View.Centripetal.title","Centripetal Force"))
            .setProperty("layout","border")
            .setProperty("visible","true")
            .setProperty("size",_simulation.translateString("View.Centripetal.size","\"450,450\""))
            .getObject();
        // The axes are fixed at -1 to 1 with autoscale off. The model divides x by 5.0 and y by
        // 4.5, so the largest radius of 4.0 places the particle at up to 0.8 horizontally and
        // about 0.889 vertically, inside the panel.
        DrawingPanel = (InteractivePanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlDrawingPanel","DrawingPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","Centripetal")
            .setProperty("autoscaleX","false")
            .setProperty("autoscaleY","false")
            .setProperty("minimumX","-1.0")
            .setProperty("maximumX","1.0")
            .setProperty("minimumY","-1.0")
            .setProperty("maximumY","1.0")
            .getObject();
        // Values wrapped in % are expressions evaluated against the "_model" target, so the
        // particle follows the scaled x and y returned by the model.
        Particle = (InteractiveParticle) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticle","Particle")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","DrawingPanel")
            .setProperty("x","%_model._method_for_Particle_x()%")
            .setProperty("y","%_model._method_for_Particle_y()%")
            .setProperty("sizey","1.2.")
            .setProperty("scaley","1.2")
            .setProperty("enabled","true")
            .getObject();
        // Starts at the particle and points toward the center, with a length of fc/25. At the
        // reset values fc is about 0.9997 N, giving an arrow about 0.04 units long.
        Arrow = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","Arrow")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","DrawingPanel")
            .setProperty("x","%_model._method_for_Arrow_x()%")
            .setProperty("y","%_model._method_for_Arrow_y()%")
            .setProperty("sizex","%_model._method_for_Arrow_sizex()%")
            .setProperty("sizey","%_model._method_for_Arrow_sizey()%")
            .setProperty("visible","_isPaused")
            .setProperty("enabled","true")
            .setProperty("style","ARROW")
            .getObject();
        ToolBar = (JToolBar) addNamed("org.opensourcephysics.ejs.control.swing.ControlToolBar","ToolBar")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","south")
            .setProperty("parent","Centripetal")
            .getObject();
        // Both buttons call model methods that forward to _play or _pause.
        play = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","play")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","ToolBar")
            .setProperty("text",_simulation.translateString("View.play.text","play"))
            .setProperty("action","_model._method_for_play_action()")
            .getObject();
        pause = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","pause")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","ToolBar")
            .setProperty("text",_simulation.translateString("View.pause.text","pause"))
            .setProperty("action","_model._method_for_pause_action()")
            .getObject();
        // Bound to m over 0.2 to 2 kg. Pressing the slider pauses the model, and dragging it
        // reinitializes the model, so fc is recomputed. With m = 2, v = 2 and r = 4, fc = 2*4/4 =
        // 2 N.
        mass = (JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","mass")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","ToolBar")
            .setProperty("variable","m")
            .setProperty("value","0.999992")
            .setProperty("minimum","0.2")
            .setProperty("maximum","2")
            .setProperty("format",_simulation.translateString("View.mass.format","mass = 0.0 kg"))
            .setProperty("ticks","10")
            .setProperty("closest","true")
            .setProperty("pressaction","_model._method_for_mass_pressaction()")
            .setProperty("dragaction","_model._method_for_mass_dragaction()")
            .setProperty("foreground","BLACK")
            .setProperty("font","Dialog,BOLD,12")
            .getObject();
        // Bound to v over 0.2 to 5 m/s. With v = 5, m = 1 and r = 4, initialization gives fc =
        // 1*25/4 = 6.25 N.
        speed = (JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","speed")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","ToolBar")
            .setProperty("variable","v")
            .setProperty("value","1.9997119999999997")
            .setProperty("minimum","0.2")
            .setProperty("maximum","5")
            .setProperty("format",_simulation.translateString("View.speed.format","speed = 0.0 m/s"))
            .setProperty("ticks","25")
            .setProperty("closest","true")
            .setProperty("pressaction","_model._method_for_speed_pressaction()")
            .setProperty("dragaction","_model._method_for_speed_dragaction()")
            .setProperty("foreground","BLACK")
            .setProperty("font","Dialog,BOLD,12")
            .getObject();
        // Bound to r over 1.5 to 4.0 m, and it starts at its maximum. With r = 1.5, m = 1 and v =
        // 2, fc = 4/1.5, about 2.67 N.
        radius = (JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","radius")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","ToolBar")
            .setProperty("variable","r")
            .setProperty("value","4.0")
            .setProperty("minimum","1.5")
            .setProperty("maximum","4.0")
            .setProperty("format",_simulation.translateString("View.radius.format","radius = 0.0 m"))
            .setProperty("ticks","26")
            .setProperty("closest","true")
            .setProperty("pressaction","_model._method_for_radius_pressaction()")
            .setProperty("dragaction","_model._method_for_radius_dragaction()")
            .setProperty("foreground","BLACK")
            .getObject();
        // Top strip of the window that holds only the force read-out.
        Panel = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","north")
            .setProperty("parent","Centripetal")
            .setProperty("layout","border")
            .setProperty("size",_simulation.translateString("View.Panel.size","450,35"))
            .getObject();
        // Bound to fcprint rather than fc, so it reads 0 until the angle passes 0.25 rad.
        force = (JTextField) addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField","force")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","north")
            .setProperty("parent","Panel")
            .setProperty("variable","fcprint")
            .setProperty("format",_simulation.translateString("View.force.format","Centripetal Force = 0.00 N"))
            .setProperty("size",_simulation.translateString("View.force.size","300,35"))
            .setProperty("font","Dialog,PLAIN,28")
            .getObject();
    }

}
