/*
 * This program's replacement for the library's ControlButton: a button that runs its action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener((ActionEvent event) -> actionDone("action"));
  }

  public Object getObject() {
    return button;
  }

  protected void apply(String property, Object value) {
    if ("text".equals(property)) button.setText(value.toString());
    else super.apply(property, value);
  }
}
