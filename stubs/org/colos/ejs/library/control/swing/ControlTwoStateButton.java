/*
 * This program's replacement for the library's ControlTwoStateButton: a button bound to a boolean.
 * True shows textOn, foreground and background, and a click runs actionOn; false shows textOff,
 * foregroundOff and backgroundOff, and a click runs actionOff.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean state = true;
  private String textOn = "", textOff = "";
  private Color foregroundOn, backgroundOn, foregroundOff, backgroundOff;

  public ControlTwoStateButton() {
    button.addActionListener((ActionEvent event) -> {
      boolean wasOn = state;
      variableChanged("variable", !wasOn);
      actionDone(wasOn ? "actionOn" : "actionOff");
    });
  }

  public Object getObject() {
    return button;
  }

  protected void apply(String property, Object value) {
    if ("variable".equals(property)) state = toBoolean(value);
    else if ("textOn".equals(property)) textOn = value.toString();
    else if ("textOff".equals(property)) textOff = value.toString();
    else if ("foreground".equals(property)) foregroundOn = color(value);
    else if ("background".equals(property)) backgroundOn = color(value);
    else if ("foregroundOff".equals(property)) foregroundOff = color(value);
    else if ("backgroundOff".equals(property)) backgroundOff = color(value);
    else super.apply(property, value);
    button.setText(state ? textOn : textOff);
    button.setForeground(state ? foregroundOn : foregroundOff);
    button.setBackground(state ? backgroundOn : backgroundOff);
  }
}
