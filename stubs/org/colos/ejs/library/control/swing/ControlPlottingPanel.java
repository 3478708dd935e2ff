/*
 * This program's replacement for the library's ControlPlottingPanel: a PlottingPanel2D with its
 * title and the titles of its axes.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() {
    super(new PlottingPanel2D());
  }

  protected void apply(String property, Object value) {
    PlottingPanel2D plot = (PlottingPanel2D) panel;
    if ("title".equals(property)) plot.title = value.toString();
    else if ("titleX".equals(property)) plot.titleX = value.toString();
    else if ("titleY".equals(property)) plot.titleY = value.toString();
    else super.apply(property, value);
  }
}
