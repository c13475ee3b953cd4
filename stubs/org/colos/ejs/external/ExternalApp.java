// Stand-in for the simulation library's ExternalApp, a link to an outside program.
// None is connected here, so there are no initial conditions to reset.
package org.colos.ejs.external;

public class ExternalApp {

    public void resetIC() { }

}
