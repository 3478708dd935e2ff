/*
 * This program's replacement for the library's JSliderDouble: a slider over a range of doubles,
 * with its text (the formatted value) in its border, and ticks evenly spaced marks.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  private static final long serialVersionUID = 1L;
  /**
   * Knob positions over the range without marks, and between two marks
   */
  private static final int RESOLUTION = 1000, TICK = 10;

  private double minimum = 0, maximum = 1, value = 0;
  private int ticks = 0;
  private boolean closest = false;
  private final TitledBorder border = new TitledBorder("");

  public JSliderDouble() {
    super(0, RESOLUTION, 0);
    border.setTitleFont(getFont().deriveFont(Font.PLAIN, 10f));
    setBorder(border);
    getActionMap().put("positiveUnitIncrement", unitStep(1));
    getActionMap().put("negativeUnitIncrement", unitStep(-1));
  }

  /**
   * The arrow keys' step: to the next position, or the next mark when the knob snaps to the marks
   */
  private Action unitStep(int direction) {
    return new AbstractAction() {
      private static final long serialVersionUID = 1L;

      public void actionPerformed(ActionEvent event) {
        int step = closest && ticks > 1 ? TICK : 1, position = JSliderDouble.this.getValue();
        setValue(direction > 0 ? (position / step + 1) * step : (position - 1) / step * step);
      }
    };
  }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    setDoubleValue(value);
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    setDoubleValue(value);
  }

  public void setTicks(int ticks) {
    this.ticks = ticks;
    setMaximum(positions());
    setMajorTickSpacing(TICK);
    setPaintTicks(ticks > 1);
    setClosest(closest);
  }

  /**
   * Whether the knob snaps to the nearest mark
   */
  public void setClosest(boolean closest) {
    // Not JSlider's own snapping: that moves the knob of a value between marks, such as 1.9999, at each layout
    this.closest = closest;
  }

  public void setDoubleValue(double value) {
    this.value = value;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * positions()));
  }

  public double getDoubleValue() {
    return value;
  }

  /**
   * The value at the knob, on the nearest mark when closest is set
   */
  public double getKnobValue() {
    double position = getValue();
    if (closest && ticks > 1) position = Math.round(position / TICK) * TICK;
    return minimum + (maximum - minimum) * position / positions();
  }

  public void setText(String text) {
    border.setTitle(text);
    repaint();
  }

  private int positions() {
    return ticks > 1 ? (ticks - 1) * TICK : RESOLUTION;
  }
}
