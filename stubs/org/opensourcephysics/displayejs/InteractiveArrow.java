/*
 * This program's replacement for the library's InteractiveArrow, in the SEGMENT style this program
 * uses: a line from x,y to x+sizex,y+sizey. It is never dragged.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow implements DrawingPanel2D.Drawable {
  public double x = 0, y = 0, sizex = 0.1, sizey = 0.1;
  public Color color = Color.BLACK;
  public float stroke = 1;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.drawLine(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x + sizex), panel.yToPix(y + sizey));
  }
}
