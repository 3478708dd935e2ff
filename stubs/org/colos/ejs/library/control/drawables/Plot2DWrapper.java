/*
 * This program's replacement for the library's Plot2DWrapper, in the REDBLUESHADE colour mode this
 * program uses: z[i][j] coloured at x = minimumX + (maximumX-minimumX)*i/n, y = minimumY +
 * (maximumY-minimumY)*j/m, blue below the middle of minimumZ..maximumZ and red above, in levels steps.
 */
package org.colos.ejs.library.control.drawables;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class Plot2DWrapper implements DrawingPanel2D.Drawable {
  public double[][] z = null;
  public double minimumZ = -1, maximumZ = 1, minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /**
   * Smooth between cells; else each cell is one colour
   */
  public boolean interpolated = false;
  public int levels = 255;

  /**
   * The colour of a value: black at the middle of the z range, growing blue below and red above
   */
  public int rgb(double value) {
    double s = Math.max(0, Math.min(1, (value - minimumZ) / (maximumZ - minimumZ)));
    s = Math.min(levels - 1, Math.floor(s * levels)) / (levels - 1);
    if (s < 0.5) return (int) Math.round(255 * (1 - 2 * s));
    return (int) Math.round(255 * (2 * s - 1)) << 16;
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double[][] data = z;
    if (data == null || data.length == 0) return;
    int n = data.length, m = data[0].length;
    BufferedImage image = new BufferedImage(n, m, BufferedImage.TYPE_INT_RGB);
    for (int i = 0; i < n; i++)
      for (int j = 0; j < m; j++) image.setRGB(i, m - 1 - j, rgb(data[i][j]));
    g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
        interpolated ? RenderingHints.VALUE_INTERPOLATION_BILINEAR : RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
    int x0 = panel.xToPix(minimumX), y0 = panel.yToPix(maximumY);
    g.drawImage(image, x0, y0, panel.xToPix(maximumX) - x0, panel.yToPix(minimumY) - y0, null);
  }
}
