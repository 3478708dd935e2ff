/*
 * This program's replacement for the library's EjsControl: the view's variable table, its
 * targets and method strings, its elements, and the update and reset of them all.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class EjsControl {
  private static int defaultScreen = 0;

  private final Simulation simulation;
  private final String reference;
  private final Frame frame;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  boolean updateSimulation = true;
  boolean resetDone = false;

  /**
   * A value of the variable table
   */
  public static class Value {
    private final Object object;

    Value(Object object) {
      this.object = object;
    }

    public Object getObject() {
      return object;
    }
  }

  /**
   * @param reference the name of a window whose content is for the given frame, not a window of its own
   */
  public EjsControl(Simulation simulation, String reference, Frame frame) {
    this.simulation = simulation;
    this.reference = reference;
    this.frame = frame;
  }

  /**
   * Windows open on screen n where it exists
   */
  public static void setDefaultScreen(int n) {
    defaultScreen = n;
  }

  /**
   * The point x,y of the default screen
   */
  public static Point onDefaultScreen(int x, int y) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (defaultScreen < 0 || defaultScreen >= screens.length) return new Point(x, y);
    Rectangle bounds = screens[defaultScreen].getDefaultConfiguration().getBounds();
    return new Point(bounds.x + x, bounds.y + y);
  }

  /**
   * Copies the model's values into the variable table
   */
  public abstract void propagateValues();

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /**
   * Starts with an empty variable table
   */
  public void initialize() {
    values.clear();
  }

  /**
   * While false, a user's change of a control reaches the table but runs no listener or action
   */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void setUserCodebase(URL codebase) {
    simulation.setCodebase(codebase);
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /**
   * The right-click menu of the main window's drawing panel, with one entry per description page
   */
  public void addElementsMenuEntries() {
    Component main = getComponent(simulation.getMainWindow());
    if (main == null) return;
    for (ControlElement element : elements.values())
      if (element.getObject() instanceof DrawingPanel2D && SwingUtilities.isDescendingFrom((Component) element.getObject(), main)) {
        ((JComponent) element.getObject()).setComponentPopupMenu(simulation.getDescriptionMenu());
        return;
      }
  }

  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<String>()).add(method);
  }

  public double getDouble(String name) {
    return ((Number) values.get(name)).doubleValue();
  }

  public int getInt(String name) {
    return ((Number) values.get(name)).intValue();
  }

  public boolean getBoolean(String name) {
    return (Boolean) values.get(name);
  }

  public String getString(String name) {
    Object value = values.get(name);
    return value == null ? null : value.toString();
  }

  /**
   * The variable's value, or null for a name that is no variable
   */
  public Value getValue(String name) {
    return values.containsKey(name) ? new Value(values.get(name)) : null;
  }

  public void setValue(String name, Object value) {
    values.put(name, value);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (element instanceof ControlFrame && name.equals(reference) && frame != null) ((ControlFrame) element).capture();
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /**
   * The element's component; for a window, its content
   */
  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    if (element == null) return null;
    if (element.getObject() instanceof RootPaneContainer) return ((RootPaneContainer) element.getObject()).getContentPane();
    return (Component) element.getObject();
  }

  /**
   * After the first reset, windows waiting for it may appear
   */
  public void reset() {
    resetDone = true;
  }

  public void resetTraces() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof InteractiveTrace) ((InteractiveTrace) element.getObject()).clear();
      if (element.getObject() instanceof DrawingPanel2D) ((Component) element.getObject()).repaint();
    }
  }

  /**
   * A user's change: the table takes the value, then the variable's listeners run
   */
  void variableChanged(String variable, Object value) {
    values.put(variable, value);
    if (!updateSimulation) return;
    for (String method : listeners.getOrDefault(variable, new ArrayList<String>())) invoke(method);
  }

  /**
   * Runs a method string such as "_model._method_for_step_action()" or "apply(\"f\")": the target
   * registered under the name before the dot, or the simulation when there is none.
   */
  Object invoke(String method) {
    if (method == null) return null;
    int open = method.indexOf('(');
    String head = method.substring(0, open).trim();
    String argument = method.substring(open + 1, method.lastIndexOf(')')).trim();
    int dot = head.lastIndexOf('.');
    Object target = dot < 0 ? simulation : targets.get(head.substring(0, dot));
    String name = head.substring(dot + 1);
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(name).invoke(target);
      return target.getClass().getMethod(name, String.class).invoke(target, argument.substring(1, argument.length() - 1));
    } catch (InvocationTargetException exc) {
      if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
      if (exc.getCause() instanceof Error) throw (Error) exc.getCause();
      throw new IllegalStateException(exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Cannot run " + method, exc);
    }
  }
}
