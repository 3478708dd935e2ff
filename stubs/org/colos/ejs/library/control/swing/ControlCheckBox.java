/*
 * This program's replacement for the library's ControlCheckBox: a check box bound to a boolean.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/**
 * Runs only action on a click, not the library's actionon and actionoff.
 */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener((ActionEvent event) -> {
      variableChanged("variable", box.isSelected());
      actionDone("action");
    });
  }

  public Object getObject() {
    return box;
  }

  protected void apply(String property, Object value) {
    if ("text".equals(property)) box.setText(value.toString());
    else if ("selected".equals(property) || "variable".equals(property)) box.setSelected(toBoolean(value));
    else super.apply(property, value);
  }
}
