/*
 * Builds the animation driver for the centripetal model. The constructor links itself to the
 * model, creates the view through the model's _view field, runs at 25 frames per second with one
 * model step per frame, resets, and leaves autoplay off. setViewLocale reapplies translated
 * titles, sizes, button labels and number formats to the named view elements, using the same keys
 * and defaults the view uses when it first builds them.
 */
package centripetal;

import java.awt.Frame;
import java.net.URL;

import org.opensourcephysics.ejs.Simulation;

/**
 * Simulation that animates the centripetal model and creates its view.
 */
class centripetalSimulation
                    extends Simulation {

	public centripetalSimulation(centripetal_2 _model, String _titleStr, Frame _frame, URL _codebase, boolean _inLauncher) { 
		super();
		setCodebase(_codebase);
		// setModel must come before the view is created, because the view constructor fetches the
		// model through getModel and resets it.
		setModel( _model);
		_model._simulation = this;
		setView(_model._view = new centripetalView(this, _titleStr, _frame));
		setFPS(25);
		setStepsPerDisplay(1);
		// Both branches reset and turn autoplay off; only the order of the two calls differs.
		if (_inLauncher) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		this.addDescriptionPage("Intro Page", "centripetal_Intro 1.html");
	} // end of constructor

	public java.util.ArrayList getWindowsList() {
		//-- Return an ArrayList with the name of the top-level windows
		java.util.ArrayList windowsList = new java.util.ArrayList();
		windowsList.add("Centripetal");
		return windowsList;
	}

	protected void setViewLocale() {
		// Strings defined in the translateString based on property View.XXXX.YYYY
getView().getElement("Centripetal").setProperty("title",translateString("View.Centripetal.title","Centripetal Force")).setProperty("size",translateString("View.Centripetal.size","\"450,450\""));
getView().getElement("DrawingPanel");
getView().getElement("Particle");
getView().getElement("Arrow");
getView().getElement("ToolBar");
getView().getElement("play").setProperty("text",translateString("View.play.text","play"));
getView().getElement("pause").setProperty("text",translateString("View.pause.text","pause"));
getView().getElement("mass").setProperty("format",translateString("View.mass.format","mass = 0.0 kg"));
getView().getElement("speed").setProperty("format",translateString("View.speed.format","speed = 0.0 m/s"));
getView().getElement("radius").setProperty("format",translateString("View.radius.format","radius = 0.0 m"));
getView().getElement("Panel").setProperty("size",translateString("View.Panel.size","450,35"));
getView().getElement("force").setProperty("format",translateString("View.force.format","Centripetal Force = 0.00 N")).setProperty("size",translateString("View.force.size","300,35"));
	}

}
