/*
 * This program's replacement for the library's ControlTrace: an InteractiveTrace that adds the
 * point of its bound x,y at every view update.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();
  private double x = 0, y = 0;

  public Object getObject() {
    return trace;
  }

  protected void apply(String property, Object value) {
    if ("x".equals(property)) x = toDouble(value);
    else if ("y".equals(property)) y = toDouble(value);
    else if ("maxpoints".equals(property)) trace.maxPoints = (int) toDouble(value);
    else if ("norepeat".equals(property)) trace.noRepeat = toBoolean(value);
    else if ("connected".equals(property)) trace.connected = toBoolean(value);
    else if ("color".equals(property)) trace.color = color(value);
    else if ("stroke".equals(property)) trace.stroke = (float) toDouble(value);
  }

  protected void updated() {
    trace.addPoint(x, y);
  }
}
