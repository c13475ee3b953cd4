/*
 * Models a mass moving on a circle at constant speed and computes the centripetal force m·v²/r.
 * reset restores the field defaults, initialize places the particle at (r, 0) at t = 0 and
 * computes fc, step advances time by deltat, and update derives angular speed, angle and position
 * from t. Helper methods scale the position and the force vector for the drawing panel. The button
 * and slider handlers pause, play or reinitialize the model.
 */
package centripetal;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import org.colos.ejs.external.ExternalApp;
import org.opensourcephysics.ejs.AbstractModel;
import org.opensourcephysics.ejs.LauncherApplet;
import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model of a particle moving in uniform circular motion under a centripetal force.
 */
public class centripetal_2 extends AbstractModel {


    public centripetalSimulation _simulation = null; // the simulation that animates this model
    public centripetalView _view = null; // the view for this model
    public centripetal_2 _model = this;

// --------------------------------------------
// Information methods
// --------------------------------------------

    /**
     * Gets the XML resource file name of the model.
     * @return String
     */
    static public String _getEjsModel() {
        return "centripetal.xml"; //$NON-NLS-1$
    }

    /**
     * Gets the list of resources of the model.
     * @return ArrayList
     */
    static public ArrayList _getEjsResources() {
        return new ArrayList();
    }

    /**
     * Main method.
     * @param args String[]
     */
    static public void main(String[] args) {
        new centripetal_2(args);
    }

// --------------------------------------------
// Constructors
// --------------------------------------------

    /**
     * Constructor
     */
    public centripetal_2() {
        this(null,null,null,null,null,false);
    }

    /**
     * Constructor
     * @param _startCommands String[]
     */
    public centripetal_2(String[] _startCommands) {
        this(null,null,null,null,_startCommands,true);
    }

    public centripetal_2(String _titleStr, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _startCommands, boolean _inLauncher) {
		super();
		__theArguments = _startCommands;
		__theApplet = _applet;
		NumberFormat _theFormatter = NumberFormat.getInstance();
		if (_theFormatter instanceof DecimalFormat) {
			java.text.DecimalFormatSymbols _theFormatSymbols = ((DecimalFormat)_theFormatter).getDecimalFormatSymbols();
			_theFormatSymbols.setDecimalSeparator('.');
			((DecimalFormat)_theFormatter).setDecimalFormatSymbols(_theFormatSymbols);
		}
		// The simulation constructor creates the view and stores it and itself in this model's
		// fields. The next line reads the view back through the simulation.
		_simulation = new centripetalSimulation(this,_titleStr,_frame,_codebase,_inLauncher);
		_view = (centripetalView)_simulation.getView();
		// Start commands are processed only after the view exists. Both the no-argument
		// constructor and the applet pass null here.
		_simulation.processArguments(_startCommands);
	} 

    /**
     * Gets the view.
     *
     * @return the view.
     */
    public View getView() {
        return _view;
    }

    /**
     * Gets the simulation.
     *
     * @return the simulation.
     */
    public Simulation getSimulation() {
        return _simulation;
    }

// --------------------------------------------
// Initialization
// --------------------------------------------

    public void _resetSolvers() {
        _external.resetIC();
    }

    public String _externalInitCommand(String _command) {
        return "";
    }

    public synchronized void _externalSetValues(boolean _chain, ExternalApp _theExternal) {
    }

    public synchronized void _externalGetValues(boolean _chain, ExternalApp _theExternal) {
    }

// --------------------------------------------
// Model Variables and Methods
// --------------------------------------------

    public double fc = 0.0;
    /**
     * These declared values match those restored by reset and the starting values of the sliders
     * in the view; keep all three in agreement.
     */
    public double x = 0.0;
    public double y = 0.0;
    public double r = 4.0;
    public double v = 1.9997119999999997;
    public double w = 0.0;
    public double theta = 0.0;
    public double t = 0.0;
    public double deltat = 0.01;
    public double m = 0.999992;
    public double fcprint = 0.0;

    static {
        ResourceLoader.addSearchPath("centripetal/files"); //$NON-NLS-1$
        ResourceLoader.addSearchPath("centripetal/files/"); //$NON-NLS-1$
        ResourceLoader.addSearchPath(""); //$NON-NLS-1$
        Simulation.setPathToLibrary("../../"); //$NON-NLS-1$
    }

    /**
     * fc is computed only here, so a change to m, v or r affects the force only after initialize
     * runs, which the slider drag handlers trigger. At the defaults, fc = 0.999992*1.999712²/4,
     * about 0.9997 N.
     */
    public void _initialization1() {
                  t=0;
                  x=r;
                  y=0;
                  fc=m*v*v/r;
    }

    /**
     * Only time advances. The position is recomputed from t in _constraints1, so no error builds
     * up from step to step.
     */
    public void _evolution1() {
                  t=t+deltat;
    }

    /**
     * Position is computed in closed form from t. At the defaults w is about 0.49993 rad/s, so
     * theta passes 0.25 after t is about 0.5 s, roughly 51 steps of 0.01. Until then fcprint stays
     * 0.
     */
    public void _constraints1() {
                w=v/r;
                theta=w*t;
                x=r*Math.cos(theta);
                y=r*Math.sin(theta);
                // the force is shown only once the particle has moved a little
                if (theta>.25)
                	fcprint=fc;
                else
                	fcprint=0;
    }

    /**
     * Dividing by 5.0 in x and 4.5 in y maps the largest radius of 4.0 into the panel's -1 to 1
     * range.
     */
    public double _method_for_Particle_x() {
        return x/5.0;
    }

    public double _method_for_Particle_y() {
        return y/4.5;
    }

    public double _method_for_Arrow_x() {
        return x/5.0;
    }

    public double _method_for_Arrow_y() {
        return y/4.5;
    }

    /**
     * The minus signs point the arrow from the particle toward the center. For example, at theta =
     * 0 the arrow is (-fc/25, 0).
     */
    public double _method_for_Arrow_sizex() {
        return -fc/25.0*Math.cos(theta);
    }

    public double _method_for_Arrow_sizey() {
        return -fc/25.0*Math.sin(theta);
    }

    public void _method_for_play_action() {
                   _play();
    }

    public void _method_for_pause_action() {
                   _pause();
    }

    /**
     * Each slider press pauses the model, and its drag reinitializes it, restarting t at 0 with fc
     * from the new values.
     */
    public void _method_for_mass_pressaction() {
                   _pause();
    }

    public void _method_for_mass_dragaction() {
                   _initialize();
    }

    public void _method_for_speed_pressaction() {
                   _pause();
    }

    public void _method_for_speed_dragaction() {
                   _initialize();
    }

    public void _method_for_radius_pressaction() {
                   _pause();
    }

    public void _method_for_radius_dragaction() {
                   _initialize();
    }


// --------------------------------------------
// EJS methods for the simulation
// --------------------------------------------


    /**
     * Resets the model.
     */
    public synchronized void reset() {
        // Uses the same values as the field declarations.
        fc = 0.0;
        x = 0.0;
        y = 0.0;
        r = 4.0;
        v = 1.9997119999999997;
        w = 0.0;
        theta = 0.0;
        t = 0.0;
        deltat = 0.01;
        m = 0.999992;
        fcprint = 0.0;
    
    }

    /**
     * Initializes the model.
     */
    public synchronized void initialize() {
        // Sets the starting state first, then resets the solvers.
        _initialization1();
        _resetSolvers(); 
    }

    /**
     * Advances the model one step.
     */
    public synchronized void step() {
        _evolution1();
    }

    /**
     * Updates the model.
     */
    public synchronized void update() {
        // step only advances t, so theta, x and y change only when update runs _constraints1.
        _constraints1();
    }

    /**
     * Requests a garbage collection.
     */
    public void _freeMemory() {
        System.gc();
    }

} // end of centripetal_2 class
