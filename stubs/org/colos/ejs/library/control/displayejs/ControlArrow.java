/*
 * This program's replacement for the library's ControlArrow: an InteractiveArrow from the bound
 * x,y over sizex,sizey.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

/**
 * Ignores z and visible, which the library's arrow takes, and every other unlisted property.
 */
public class ControlArrow extends ControlElement {
  private final InteractiveArrow arrow = new InteractiveArrow();

  public Object getObject() {
    return arrow;
  }

  protected void apply(String property, Object value) {
    if ("x".equals(property)) arrow.x = toDouble(value);
    else if ("y".equals(property)) arrow.y = toDouble(value);
    else if ("sizex".equals(property)) arrow.sizex = toDouble(value);
    else if ("sizey".equals(property)) arrow.sizey = toDouble(value);
    else if ("color".equals(property)) arrow.color = color(value);
    else if ("stroke".equals(property)) arrow.stroke = (float) toDouble(value);
  }
}
