/*
 * This program's replacement for the library's ControlElement: one element of the view, with its
 * properties (constants, bound variables and %...% expressions) and its actions.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "dragaction", "actionOn", "actionOff",
      "actionon", "onClosing", "onExit", "_ejs_SecondAction_");

  EjsControl control;
  private final Map<String, String> actions = new HashMap<String, String>();
  private final Map<String, String> variables = new LinkedHashMap<String, String>();
  private final Map<String, String> expressions = new LinkedHashMap<String, String>();
  private String position;
  private boolean updating;

  /**
   * The Swing component or drawable this element shows
   */
  public abstract Object getObject();

  /**
   * Gives the element one property. A quoted value is the text between the quotes, %name% and a
   * bare name of a variable in the view's table bind the property to that variable, %method()% is
   * read again at every update, and anything else is a constant.
   */
  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
      return this;
    }
    if ("position".equals(property)) position = value;
    if ("parent".equals(property)) {
      control.getElement(value).addChild(this);
      return this;
    }
    variables.remove(property);
    expressions.remove(property);
    Object constant = value;
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) constant = value.substring(1, value.length() - 1);
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      String inner = value.substring(1, value.length() - 1);
      if (inner.contains("(")) expressions.put(property, inner);
      else variables.put(property, inner);
    }
    else if (control.getValue(value) != null) variables.put(property, value);
    if (variables.containsKey(property)) constant = control.getValue(variables.get(property)).getObject();
    if (expressions.containsKey(property)) constant = control.invoke(expressions.get(property));
    set(property, constant);
    return this;
  }

  /**
   * Shows one property's value. The default takes the properties all Swing elements share.
   */
  protected void apply(String property, Object value) {
    Component component = (Component) getObject();
    if ("background".equals(property)) component.setBackground(color(value));
    else if ("foreground".equals(property)) component.setForeground(color(value));
    else if ("font".equals(property)) component.setFont(Font.decode(value.toString().replace(',', '-')));
    else if ("size".equals(property)) component.setPreferredSize(dimension(value));
  }

  /**
   * Runs after every view update, once the bound properties have their values
   */
  protected void updated() {}

  /**
   * The Swing container children of this element go into
   */
  protected Container getContainer() {
    return (Container) getObject();
  }

  protected void addChild(ControlElement child) {
    String place = child.position == null ? null : Character.toUpperCase(child.position.charAt(0)) + child.position.substring(1);
    getContainer().add((Component) child.getObject(), place);
  }

  /**
   * True while the program itself sets the element's values: the listeners of Swing ignore them
   */
  protected boolean isUpdating() {
    return updating;
  }

  protected boolean isResetDone() {
    return control.resetDone;
  }

  /**
   * The user changed the property: its variable takes the value and the variable's listeners run
   */
  protected void variableChanged(String property, Object value) {
    String variable = variables.get(property);
    if (variable != null) control.variableChanged(variable, value);
  }

  /**
   * After a user's action: the element's own action, then its second action
   */
  protected void actionDone(String action) {
    if (!control.updateSimulation) return;
    runAction(action);
    runAction("_ejs_SecondAction_");
  }

  protected void runAction(String action) {
    control.invoke(actions.get(action));
  }

  void update() {
    for (Map.Entry<String, String> entry : variables.entrySet())
      set(entry.getKey(), control.getValue(entry.getValue()).getObject());
    for (Map.Entry<String, String> entry : expressions.entrySet())
      set(entry.getKey(), control.invoke(entry.getValue()));
    updated();
  }

  private void set(String property, Object value) {
    updating = true;
    try {
      apply(property, value);
    } finally {
      updating = false;
    }
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : "true".equals(value);
  }

  protected static Color color(Object value) {
    try {
      return (Color) Color.class.getField(value.toString().toUpperCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      return Color.BLACK;
    }
  }

  protected static Dimension dimension(Object value) {
    String[] parts = value.toString().split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }

  /**
   * "border" or "grid:rows,columns,hgap,vgap"
   */
  protected static LayoutManager layout(Object value) {
    String text = value.toString();
    if (!text.startsWith("grid:")) return new BorderLayout();
    String[] parts = text.substring(5).split(",");
    return new GridLayout(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
  }

  /**
   * Formats the value with a format such as "frequency (Hz) = 0.#": the trailing run of 0 # . , is
   * the decimal pattern, and all before it is plain text.
   */
  protected static String format(String format, double value) {
    int start = format.length();
    while (start > 0 && "0#.,".indexOf(format.charAt(start - 1)) >= 0) start--;
    DecimalFormat pattern = new DecimalFormat(format.substring(start), DecimalFormatSymbols.getInstance(Locale.US));
    return format.substring(0, start) + pattern.format(value);
  }
}
