/*
 * This program's replacement for the library's ControlDrawingPanel: a DrawingPanel2D holding the
 * drawables of its children.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Takes only autoscale, the limits and the shared Swing properties, ignoring others such as square
 * that the library's panel takes.
 */
public class ControlDrawingPanel extends ControlElement {
  protected final DrawingPanel2D panel;

  public ControlDrawingPanel() {
    this(new DrawingPanel2D());
  }

  protected ControlDrawingPanel(DrawingPanel2D panel) {
    this.panel = panel;
  }

  public Object getObject() {
    return panel;
  }

  protected void addChild(ControlElement child) {
    panel.addDrawable((DrawingPanel2D.Drawable) child.getObject());
  }

  protected void apply(String property, Object value) {
    if ("autoscaleX".equals(property)) panel.autoscaleX = toBoolean(value);
    else if ("autoscaleY".equals(property)) panel.autoscaleY = toBoolean(value);
    else if ("minimumX".equals(property)) panel.minimumX = toDouble(value);
    else if ("maximumX".equals(property)) panel.maximumX = toDouble(value);
    else if ("minimumY".equals(property)) panel.minimumY = toDouble(value);
    else if ("maximumY".equals(property)) panel.maximumY = toDouble(value);
    else super.apply(property, value);
  }

  protected void updated() {
    panel.repaint();
  }
}
