/*
 * This program's replacement for the library's DrawingPanel2D: a panel showing a box of world
 * coordinates (y up) with its drawables in the order added; the mouse drags enabled particles.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class DrawingPanel2D extends JPanel {
  private static final long serialVersionUID = 1L;

  /**
   * What a drawing panel draws
   */
  public interface Drawable {
    void draw(DrawingPanel2D panel, Graphics2D g);
  }

  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean autoscaleX = false, autoscaleY = false;
  /**
   * Gutters around the box, in pixels
   */
  protected int left = 0, right = 0, top = 0, bottom = 0;
  protected final List<Drawable> drawables = new ArrayList<Drawable>();
  private InteractiveParticle dragged = null;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        if (!SwingUtilities.isLeftMouseButton(e)) return;
        for (Drawable drawable : drawables)
          if (drawable instanceof InteractiveParticle && ((InteractiveParticle) drawable).isUnder(DrawingPanel2D.this, e.getX(), e.getY()))
            dragged = (InteractiveParticle) drawable;
      }

      public void mouseDragged(MouseEvent e) {
        if (dragged == null) return;
        dragged.x = pixToX(e.getX());
        dragged.y = pixToY(e.getY());
        repaint();
        dragged.fireAction("dragaction");
      }

      public void mouseReleased(MouseEvent e) {
        if (dragged == null) return;
        InteractiveParticle released = dragged;
        dragged = null;
        released.fireAction("action");
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addDrawable(Drawable drawable) {
    drawables.add(drawable);
  }

  public int xToPix(double x) {
    return left + (int) Math.round((x - minimumX) / (maximumX - minimumX) * (getWidth() - left - right));
  }

  public int yToPix(double y) {
    return top + (int) Math.round((maximumY - y) / (maximumY - minimumY) * (getHeight() - top - bottom));
  }

  public double pixToX(int pix) {
    return minimumX + (pix - left) * (maximumX - minimumX) / (getWidth() - left - right);
  }

  public double pixToY(int pix) {
    return maximumY - (pix - top) * (maximumY - minimumY) / (getHeight() - top - bottom);
  }

  /**
   * Fits the box before drawing; the box here is fixed
   */
  protected void scale() {}

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    scale();
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.clipRect(left, top, getWidth() - left - right, getHeight() - top - bottom);
    for (Drawable drawable : new ArrayList<Drawable>(drawables)) drawable.draw(this, g2);
    g2.dispose();
  }
}
