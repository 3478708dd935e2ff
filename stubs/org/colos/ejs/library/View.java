/*
 * This program's replacement for the library's View interface: what the runtime and the model
 * ask of a view. EjsControl supplies the element look-ups, the generated view the rest.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  /**
   * The element's component; for a window, its content
   */
  Component getComponent(String name);

  ControlElement getElement(String name);

  void resetTraces();

  /**
   * Copies the model into the view and shows it
   */
  void update();

  void reset();

  /**
   * Copies the view's value of the variable into the model
   */
  void read(String variable);
}
