/*
 * This program's replacement for the library's PlottingPanel2D: a drawing panel with axes, tick
 * labels and titles, whose box, when autoscaled, fits the points of its traces.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class PlottingPanel2D extends DrawingPanel2D {
  private static final long serialVersionUID = 1L;
  private static final DecimalFormat LABEL = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));

  public String title = "", titleX = "", titleY = "";

  public PlottingPanel2D() {
    left = 60;
    right = 20;
    top = 25;
    bottom = 45;
  }

  protected void scale() {
    double xmin = Double.POSITIVE_INFINITY, xmax = Double.NEGATIVE_INFINITY;
    double ymin = Double.POSITIVE_INFINITY, ymax = Double.NEGATIVE_INFINITY;
    for (Drawable drawable : drawables)
      if (drawable instanceof InteractiveTrace)
        for (double[] point : ((InteractiveTrace) drawable).getPoints()) {
          xmin = Math.min(xmin, point[0]);
          xmax = Math.max(xmax, point[0]);
          ymin = Math.min(ymin, point[1]);
          ymax = Math.max(ymax, point[1]);
        }
    if (xmin > xmax) return;
    if (autoscaleX) {
      double pad = xmax > xmin ? 0 : 0.5;
      minimumX = xmin - pad;
      maximumX = xmax + pad;
    }
    if (autoscaleY) {
      double pad = ymax > ymin ? 0.05 * (ymax - ymin) : 0.5;
      minimumY = ymin - pad;
      maximumY = ymax + pad;
    }
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    int x0 = left, x1 = getWidth() - right, y0 = top, y1 = getHeight() - bottom;
    g2.setColor(Color.BLACK);
    g2.drawRect(x0, y0, x1 - x0, y1 - y0);
    int ascent = g2.getFontMetrics().getAscent();
    double step = tickStep(maximumX - minimumX);
    for (double x = Math.ceil(minimumX / step) * step; x <= maximumX; x += step) {
      String label = LABEL.format(x);
      g2.drawLine(xToPix(x), y1, xToPix(x), y1 - 4);
      g2.drawString(label, xToPix(x) - g2.getFontMetrics().stringWidth(label) / 2, y1 + ascent + 2);
    }
    step = tickStep(maximumY - minimumY);
    for (double y = Math.ceil(minimumY / step) * step; y <= maximumY; y += step) {
      String label = LABEL.format(y);
      g2.drawLine(x0, yToPix(y), x0 + 4, yToPix(y));
      g2.drawString(label, x0 - g2.getFontMetrics().stringWidth(label) - 4, yToPix(y) + ascent / 2);
    }
    g2.drawString(title, (x0 + x1 - g2.getFontMetrics().stringWidth(title)) / 2, y0 - 6);
    g2.drawString(titleX, (x0 + x1 - g2.getFontMetrics().stringWidth(titleX)) / 2, getHeight() - 6);
    g2.rotate(-Math.PI / 2);
    g2.drawString(titleY, -(y0 + y1 + g2.getFontMetrics().stringWidth(titleY)) / 2, ascent + 2);
    g2.rotate(Math.PI / 2);
  }

  /**
   * A step of 1, 2 or 5 times a power of ten giving about five ticks
   */
  private static double tickStep(double range) {
    double power = Math.pow(10, Math.floor(Math.log10(range / 5)));
    double step = range / 5 / power;
    return power * (step < 1.5 ? 1 : step < 3.5 ? 2 : step < 7.5 ? 5 : 10);
  }
}
