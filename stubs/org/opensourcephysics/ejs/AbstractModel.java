// Stand-in for the simulation library's AbstractModel: a model that its simulation animates.
package org.opensourcephysics.ejs;

import org.colos.ejs.external.ExternalApp;

public abstract class AbstractModel {

    public String[] __theArguments;
    public LauncherApplet __theApplet;
    public ExternalApp _external = new ExternalApp();

    public abstract View getView();

    public abstract Simulation getSimulation();

    public abstract void reset();

    public abstract void initialize();

    public abstract void step();

    public abstract void update();

    public void _play() { getSimulation().play(); }

    public void _pause() { getSimulation().pause(); }

    public void _reset() { getSimulation().reset(); }

    public void _initialize() { getSimulation().initialize(); }

    public void _onExit() { getSimulation().pause(); }

}
