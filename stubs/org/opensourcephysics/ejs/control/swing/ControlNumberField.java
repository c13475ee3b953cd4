// Stand-in for the simulation library's ControlNumberField: a text field that shows its
// variable in its format; a number typed in and entered is written back to the variable.
package org.opensourcephysics.ejs.control.swing;

import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.JTextField;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlNumberField extends ControlElement {

    private DecimalFormat format = new DecimalFormat("0.00");
    private double value;

    public ControlNumberField() {
        super(new JTextField());
        JTextField field = (JTextField) getObject();
        field.addActionListener(e -> {
            try {
                value = format.parse(field.getText()).doubleValue();
                changed("variable", value);
            } catch (ParseException exc) {
                field.setText(format.format(value));
            }
        });
    }

    @Override
    protected void set(String property, Object value) {
        switch (property) {
            case "variable": this.value = toDouble(value); break;
            case "format": format = new DecimalFormat((String) value); break;
            default:
                super.set(property, value);
                return;
        }
        ((JTextField) getObject()).setText(format.format(this.value));
    }

}
