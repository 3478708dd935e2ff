/*
 * This program's replacement for the library's InteractiveParticle: an ellipse centred on x,y,
 * sizex by sizey world units; when enabled, the mouse drags it.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle implements DrawingPanel2D.Drawable {
  public double x = 0, y = 0, sizex = 0.1, sizey = 0.1;
  public Color color = Color.BLUE, secondaryColor = Color.BLACK;
  public boolean enabled = false;
  private final List<ActionListener> listeners = new ArrayList<ActionListener>();

  /**
   * Listeners hear "dragaction" while the mouse drags the particle and "action" when it lets go
   */
  public void addActionListener(ActionListener listener) {
    listeners.add(listener);
  }

  public void fireAction(String command) {
    for (ActionListener listener : listeners) listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command));
  }

  /**
   * Whether the pixel is on the particle (give or take three pixels) and it can be dragged
   */
  public boolean isUnder(DrawingPanel2D panel, int px, int py) {
    return enabled && Math.abs(px - panel.xToPix(x)) <= Math.abs(panel.xToPix(x + sizex / 2) - panel.xToPix(x)) + 3
        && Math.abs(py - panel.yToPix(y)) <= Math.abs(panel.yToPix(y + sizey / 2) - panel.yToPix(y)) + 3;
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int x0 = panel.xToPix(x - sizex / 2), y0 = panel.yToPix(y + sizey / 2);
    int width = panel.xToPix(x + sizex / 2) - x0, height = panel.yToPix(y - sizey / 2) - y0;
    g.setColor(color);
    g.fillOval(x0, y0, width, height);
    g.setColor(secondaryColor);
    g.drawOval(x0, y0, width, height);
  }
}
