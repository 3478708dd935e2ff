/*
 * This program's replacement for the library's ControlScalarField: a Plot2DWrapper drawing the
 * bound double[][] z.
 */
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;

/**
 * Colours only in Plot2DWrapper's fixed red-blue shading, ignoring any colour-mode property, which
 * the library's field takes.
 */
public class ControlScalarField extends ControlElement {
  private final Plot2DWrapper field = new Plot2DWrapper();

  public Object getObject() {
    return field;
  }

  protected void apply(String property, Object value) {
    if ("z".equals(property)) field.z = (double[][]) value;
    else if ("minimumZ".equals(property)) field.minimumZ = toDouble(value);
    else if ("maximumZ".equals(property)) field.maximumZ = toDouble(value);
    else if ("minimumX".equals(property)) field.minimumX = toDouble(value);
    else if ("maximumX".equals(property)) field.maximumX = toDouble(value);
    else if ("minimumY".equals(property)) field.minimumY = toDouble(value);
    else if ("maximumY".equals(property)) field.maximumY = toDouble(value);
    else if ("plotType".equals(property)) field.interpolated = "INTERPOLATED".equals(value);
    else if ("levels".equals(property)) field.levels = (int) toDouble(value);
  }
}
