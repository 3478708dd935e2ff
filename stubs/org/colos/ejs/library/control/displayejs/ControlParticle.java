/*
 * This program's replacement for the library's ControlParticle: an InteractiveParticle at the
 * bound x,y. Dragging it writes x,y back and runs dragaction; letting it go runs action.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.event.ActionEvent;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlElement {
  private final InteractiveParticle particle = new InteractiveParticle();

  public ControlParticle() {
    particle.addActionListener((ActionEvent event) -> {
      variableChanged("x", particle.x);
      variableChanged("y", particle.y);
      actionDone(event.getActionCommand());
    });
  }

  public Object getObject() {
    return particle;
  }

  protected void apply(String property, Object value) {
    if ("x".equals(property)) particle.x = toDouble(value);
    else if ("y".equals(property)) particle.y = toDouble(value);
    else if ("sizex".equals(property)) particle.sizex = toDouble(value);
    else if ("sizey".equals(property)) particle.sizey = toDouble(value);
    else if ("enabled".equals(property)) particle.enabled = toBoolean(value);
    else if ("color".equals(property)) particle.color = color(value);
    else if ("secondaryColor".equals(property)) particle.secondaryColor = color(value);
  }
}
