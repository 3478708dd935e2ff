/*
 * This program's replacement for the library's InteractiveTrace: the points x,y added one at a
 * time, keeping the last maxPoints, joined when connected.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace implements DrawingPanel2D.Drawable {
  public int maxPoints = 0;
  public boolean noRepeat = false, connected = true;
  public Color color = Color.BLACK;
  public float stroke = 1;
  private final List<double[]> points = new ArrayList<double[]>();

  /**
   * Adds the point; with noRepeat, not when it equals the last one; with maxPoints above 0, the
   * oldest point goes once there are more
   */
  public synchronized void addPoint(double x, double y) {
    if (noRepeat && !points.isEmpty() && points.get(points.size() - 1)[0] == x && points.get(points.size() - 1)[1] == y) return;
    points.add(new double[] { x, y });
    if (maxPoints > 0 && points.size() > maxPoints) points.remove(0);
  }

  public synchronized void clear() {
    points.clear();
  }

  public synchronized List<double[]> getPoints() {
    return new ArrayList<double[]>(points);
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    int[] last = null;
    for (double[] point : getPoints()) {
      int[] pixel = { panel.xToPix(point[0]), panel.yToPix(point[1]) };
      if (connected && last != null) g.drawLine(last[0], last[1], pixel[0], pixel[1]);
      else g.fillRect(pixel[0] - 1, pixel[1] - 1, 3, 3);
      last = pixel;
    }
  }
}
