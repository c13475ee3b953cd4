// Stand-in for the simulation library's EjsControl: holds a view's variables, its named
// elements, the listeners of its variables and the targets that actions call.
package org.opensourcephysics.ejs.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class EjsControl {

    private final Map<String, Object> targets = new HashMap<>();
    private final Map<String, Object> variables = new HashMap<>();
    private final Map<String, List<String>> listeners = new HashMap<>();
    private final Map<String, ControlElement> elements = new LinkedHashMap<>();
    private boolean updateSimulation = true;

    /**
     * @param defaultTarget what actions without a target call
     */
    public EjsControl(Object defaultTarget, String name, Frame frame) {
        targets.put("", defaultTarget);
    }

    public void addTarget(String name, Object target) { targets.put(name, target); }

    /** The stand-in finds its files on the class path, not under a codebase. */
    public void setUserCodebase(URL codebase) { }

    /** Gives the view its variables before any element binds to them. */
    public void initialize() { propagateValues(); }

    /** Whether listeners and actions run; they don't while the view is built. */
    public void setUpdateSimulation(boolean update) { updateSimulation = update; }

    /** Creates an element of the class that the name gives. */
    public ControlElement addNamed(String className, String name) {
        try {
            ControlElement element = (ControlElement) Class.forName(className).getConstructor().newInstance();
            element.control = this;
            elements.put(name, element);
            return element;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(className, e);
        }
    }

    public ControlElement getElement(String name) { return elements.get(name); }

    /** Runs the action whenever a control changes the variable. */
    public void addListener(String variable, String action) {
        listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(action);
    }

    public void setValue(String variable, double value) { variables.put(variable, value); }

    public void setValue(String variable, boolean value) { variables.put(variable, value); }

    public double getDouble(String variable) { return ((Number) variables.get(variable)).doubleValue(); }

    public abstract void propagateValues();

    /** Propagates the model's values and has every element show them. */
    public void update() {
        propagateValues();
        for (ControlElement element : elements.values()) element.update();
    }

    boolean hasVariable(String name) { return variables.containsKey(name); }

    Object getValue(String variable) { return variables.get(variable); }

    /** A control's change of a variable: stores it and runs its listeners. */
    void variableChanged(String variable, Object value) {
        variables.put(variable, value);
        for (String action : listeners.getOrDefault(variable, List.of())) runAction(action);
    }

    void runAction(String action) {
        if (updateSimulation && action != null) invoke(action);
    }

    /**
     * Calls "target.method()", "method()" on the default target, or "method(\"argument\")".
     * @return what the method returns
     */
    Object invoke(String call) {
        int open = call.indexOf('('), dot = call.lastIndexOf('.', open);
        Object target = targets.get(dot < 0 ? "" : call.substring(0, dot));
        String name = call.substring(dot + 1, open), argument = call.substring(open + 1, call.lastIndexOf(')'));
        try {
            if (argument.isEmpty()) return target.getClass().getMethod(name).invoke(target);
            return target.getClass().getMethod(name, String.class).invoke(target, argument.substring(1, argument.length() - 1));
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(call, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(call, e);
        }
    }

}
