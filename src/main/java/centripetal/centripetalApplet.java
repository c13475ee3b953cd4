package centripetal;

import java.awt.Component;
import java.awt.Frame;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.LauncherApplet;

/**
 * Applet that launches the centripetal model.
 */
public class centripetalApplet extends LauncherApplet {
	/**
	 * Stays null when no parent Frame is found, and is then passed on as the simulation's parent
	 * component.
	 */
	private Component mainComponent = null;

	static {
		// Set in a static block so applet mode is on before any OSPFrame is built by init().
		OSPFrame.appletMode = true;
	} 

// --------------------------------------------
// Initialization
// --------------------------------------------

	/**
	 * Creates the model, captures its main window when a parent frame exists
	 */
	public void init() {
		super.init();
		if(getParentFrame() != null && getParentFrame() instanceof Frame) {
	 	_model = new centripetal_2("Centripetal",getParentFrame(),getCodeBase(),this,null,true);
	 	_simulation = _model.getSimulation();
	 	_view = _model.getView();
 		mainComponent = captureWindow(_model.getView(),"Centripetal");
		} else {
	 	_model = new centripetal_2(null, null, getCodeBase(),this,null,true);
	 	_simulation = _model.getSimulation();
	 	_view = _model.getView();
		}
 	// The parent component must be set before initEmersion().
 	_simulation.setParentComponent(mainComponent);
 	_simulation.initEmersion();
	} // end of init

// --------------------------------------------
// Methods to be used when in applet mode
// --------------------------------------------

	public Component _getMainComponent() { return mainComponent; }

	public void _reset() { _model._reset(); }

	public void _initialize() { _model._initialize(); }

	public void stop() { _model._onExit(); }

} // end of centripetalApplet class
