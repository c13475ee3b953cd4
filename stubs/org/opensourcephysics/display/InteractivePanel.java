// Stand-in for the simulation library's InteractivePanel: draws its drawables in world
// coordinates scaled to the panel.
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Graphics;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

public class InteractivePanel extends JPanel {

    // the program adds drawables while the panel may be painting them
    private final List<Drawable> drawables = new CopyOnWriteArrayList<>();
    private double xmin = -1, xmax = 1, ymin = -1, ymax = 1;

    public InteractivePanel() {
        setBackground(Color.WHITE);
    }

    public void addDrawable(Drawable drawable) {
        drawables.add(drawable);
        repaint();
    }

    public void setPreferredMinMax(double xmin, double xmax, double ymin, double ymax) {
        this.xmin = xmin;
        this.xmax = xmax;
        this.ymin = ymin;
        this.ymax = ymax;
        repaint();
    }

    public int xToPix(double x) {
        return (int) Math.round((x - xmin) / (xmax - xmin) * getWidth());
    }

    public int yToPix(double y) {
        return (int) Math.round((ymax - y) / (ymax - ymin) * getHeight());
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        for (Drawable drawable : drawables) drawable.draw(this, g);
    }

}
