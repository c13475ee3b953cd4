// Stand-in for the simulation library's ControlSlider: a slider over [minimum, maximum] that
// shows its variable in its format as its title; with closest on it stops at its ticks only.
// A press runs its pressaction; a move writes the variable and runs its dragaction.
package org.opensourcephysics.ejs.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlSlider extends ControlElement {

    private final JSlider slider = (JSlider) getObject();
    private final TitledBorder border = BorderFactory.createTitledBorder("");
    private double minimum = 0, maximum = 1, value;
    private int ticks;
    private boolean closest;
    private DecimalFormat format;

    public ControlSlider() {
        super(new JSlider(0, 1000, 0));
        slider.setBorder(border);
        slider.addChangeListener(e -> {
            if (showing) return;
            value = minimum + slider.getValue() * (maximum - minimum) / slider.getMaximum();
            changed("variable", value);
            act("dragaction");
        });
        slider.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) { act("pressaction"); }
        });
    }

    @Override
    protected void set(String property, Object value) {
        switch (property) {
            case "variable": this.value = toDouble(value); break;
            case "minimum": minimum = toDouble(value); break;
            case "maximum": maximum = toDouble(value); break;
            case "ticks": ticks = (int) toDouble(value); break;
            case "closest": closest = toBoolean(value); break;
            case "format": format = new DecimalFormat((String) value); break;
            case "font": border.setTitleFont(toFont(value)); return;
            case "foreground": border.setTitleColor(toColor(value)); return;
            default:
                super.set(property, value);
                return;
        }
        int steps = closest && ticks > 1 ? ticks - 1 : 1000;
        slider.setMaximum(steps);
        slider.setPaintTicks(ticks > 1);
        slider.setMajorTickSpacing(ticks > 1 ? Math.max(1, steps / (ticks - 1)) : 0);
        slider.setValue((int) Math.round((this.value - minimum) / (maximum - minimum) * steps));
        border.setTitle(format == null ? "" : format.format(this.value));
        slider.repaint();
    }

}
