/*
 * This program's replacement for the library's ControlTextField: a text field showing its value.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlTextField extends ControlElement {
  protected final JTextField field = new JTextField();

  public Object getObject() {
    return field;
  }

  protected void apply(String property, Object value) {
    if ("value".equals(property)) field.setText(value.toString());
    else if ("editable".equals(property)) field.setEditable(toBoolean(value));
    else super.apply(property, value);
  }
}
