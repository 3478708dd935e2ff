/*
 * This program's replacement for the library's ControlRadioButton: the radio buttons of one parent
 * form one group; choosing one clears the others and runs its actionon.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlElement {
  private final JRadioButton button = new JRadioButton();

  public ControlRadioButton() {
    button.addActionListener((ActionEvent event) -> {
      button.setSelected(true);
      for (Component sibling : button.getParent().getComponents())
        if (sibling != button && sibling instanceof JRadioButton) ((JRadioButton) sibling).setSelected(false);
      variableChanged("variable", true);
      actionDone("actionon");
    });
  }

  public Object getObject() {
    return button;
  }

  protected void apply(String property, Object value) {
    if ("text".equals(property)) button.setText(value.toString());
    else if ("selected".equals(property) || "variable".equals(property)) button.setSelected(toBoolean(value));
    else super.apply(property, value);
  }
}
