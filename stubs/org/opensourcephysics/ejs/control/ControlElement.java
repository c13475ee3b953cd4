// Stand-in for the simulation library's ControlElement: an element of a view whose
// properties are constants, view variables or method expressions.
package org.opensourcephysics.ejs.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {

    EjsControl control;
    private final Object object;
    private final Map<String, String> properties = new HashMap<>();
    private final Map<String, String> bindings = new LinkedHashMap<>();
    private String position;
    private ControlElement parent;
    /** True while the element shows a value, so that no change of its own is taken for a user's. */
    protected boolean showing;

    protected ControlElement(Object object) { this.object = object; }

    public Object getObject() { return object; }

    /**
     * Sets a property: "%target.method()%" is evaluated at each update, the name of a view
     * variable binds the property to it, a quoted string is a constant without its quotes,
     * anything else a plain constant.
     * @return this element
     */
    public ControlElement setProperty(String property, String value) {
        properties.put(property, value);
        bindings.remove(property);
        if (value.length() > 1 && value.startsWith("%") && value.endsWith("%") || control.hasVariable(value)) {
            bindings.put(property, value);
            show(property, read(value));
        } else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
            show(property, value.substring(1, value.length() - 1));
        } else {
            show(property, value);
        }
        return this;
    }

    void update() {
        bindings.forEach((property, binding) -> show(property, read(binding)));
        // Swing components repaint themselves when they change; a drawable's panel is repainted for it
        if (parent != null && !(object instanceof Component)) ((Component) parent.object).repaint();
    }

    private Object read(String binding) {
        return binding.startsWith("%") ? control.invoke(binding.substring(1, binding.length() - 1)) : control.getValue(binding);
    }

    private void show(String property, Object value) {
        showing = true;
        try {
            set(property, value);
        } catch (NumberFormatException e) {
            // a value that is no number leaves the property as it was
        } finally {
            showing = false;
        }
    }

    protected String getProperty(String property) { return properties.get(property); }

    /** A user's change of a bound property: the view variable takes it, and its listeners run. */
    protected void changed(String property, Object value) {
        String variable = bindings.get(property);
        if (!showing && variable != null && !variable.startsWith("%")) control.variableChanged(variable, value);
    }

    /** Runs the action of this property, then the element's second action. */
    protected void act(String property) {
        if (showing || getProperty(property) == null) return;
        control.runAction(getProperty(property));
        control.runAction(getProperty("_ejs_SecondAction_"));
    }

    /** The container that the element's children go into. */
    protected Container container() { return (Container) object; }

    protected void add(ControlElement child) {
        container().add((Component) child.object, child.position);
        container().revalidate();
    }

    /** Shows a property's value; one that changes nothing a person sees is ignored. */
    protected void set(String property, Object value) {
        switch (property) {
            case "parent":
                parent = control.getElement((String) value);
                parent.add(this);
                break;
            case "position":
                String name = (String) value;
                position = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                break;
            case "layout": container().setLayout(new BorderLayout()); break; // "border", the one layout used
            case "visible": ((Component) object).setVisible(toBoolean(value)); break;
            case "size": ((Component) object).setPreferredSize(toDimension(value)); break;
            case "font": ((Component) object).setFont(toFont(value)); break;
            case "foreground": ((Component) object).setForeground(toColor(value)); break;
            case "background": ((Component) object).setBackground(toColor(value)); break;
            default:
        }
    }

    protected static double toDouble(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value);
    }

    protected static boolean toBoolean(Object value) {
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean((String) value);
    }

    protected static Dimension toDimension(Object value) {
        String[] size = ((String) value).split(",");
        return new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
    }

    /** A font written "name,style,size". */
    protected static Font toFont(Object value) { return Font.decode(((String) value).replace(',', '-')); }

    /** A colour written as the name of one of Color's constants. */
    protected static Color toColor(Object value) {
        try {
            return (Color) Color.class.getField((String) value).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException((String) value, e);
        }
    }

}
