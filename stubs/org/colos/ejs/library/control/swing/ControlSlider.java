/*
 * This program's replacement for the library's ControlSlider: a JSliderDouble bound to a number.
 * Moving the knob runs dragaction while dragging and action on release.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.event.ChangeEvent;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private String format = "0.##";

  public ControlSlider() {
    slider.addChangeListener((ChangeEvent event) -> {
      if (isUpdating()) return;
      double value = slider.getKnobValue();
      boolean dragging = slider.getValueIsAdjusting();
      if (dragging && value == slider.getDoubleValue()) return;
      slider.setText(format(format, value));
      variableChanged("variable", value);
      actionDone(dragging ? "dragaction" : "action");
    });
  }

  public Object getObject() {
    return slider;
  }

  protected void apply(String property, Object value) {
    if ("variable".equals(property) || "value".equals(property)) slider.setDoubleValue(toDouble(value));
    else if ("minimum".equals(property)) slider.setDoubleMinimum(toDouble(value));
    else if ("maximum".equals(property)) slider.setDoubleMaximum(toDouble(value));
    else if ("ticks".equals(property)) slider.setTicks((int) toDouble(value));
    else if ("closest".equals(property)) slider.setClosest(toBoolean(value));
    else if ("format".equals(property)) format = value.toString();
    else super.apply(property, value);
    slider.setText(format(format, slider.getDoubleValue()));
  }
}
