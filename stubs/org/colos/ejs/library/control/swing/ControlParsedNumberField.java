/*
 * This program's replacement for the library's ControlParsedNumberField: a text field showing
 * its bound number in its format.
 */
package org.colos.ejs.library.control.swing;

public class ControlParsedNumberField extends ControlTextField {
  private String format = "0.###";
  private double value = 0;

  protected void apply(String property, Object value) {
    if ("variable".equals(property)) this.value = toDouble(value);
    else if ("format".equals(property)) format = value.toString();
    else {
      super.apply(property, value);
      return;
    }
    field.setText(format(format, this.value));
    // The field shows the end of a text too long for it: the number
    field.setCaretPosition(field.getDocument().getLength());
  }
}
