/*
 * This program's replacement for the library's ControlFrame: a window of the view. Closing it
 * ends the program when exit is set; else it hides and its bound visible variable turns false.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible = false, waitForReset = false, exit = false, captured = false;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        if (exit) {
          runAction("onExit");
          System.exit(0);
        }
        visible = false;
        frame.setVisible(false);
        variableChanged("visible", false);
        actionDone("onClosing");
      }
    });
  }

  public Object getObject() {
    return frame;
  }

  protected Container getContainer() {
    return frame.getContentPane();
  }

  /**
   * The window's content goes to another container; the window itself never opens
   */
  public JComponent capture() {
    captured = true;
    frame.setVisible(false);
    return (JComponent) frame.getContentPane();
  }

  protected void apply(String property, Object value) {
    if ("title".equals(property)) frame.setTitle(value.toString());
    else if ("layout".equals(property)) frame.getContentPane().setLayout(layout(value));
    else if ("size".equals(property)) frame.setSize(dimension(value));
    else if ("location".equals(property)) {
      String[] xy = value.toString().split(",");
      Point location = EjsControl.onDefaultScreen(Integer.parseInt(xy[0].trim()), Integer.parseInt(xy[1].trim()));
      frame.setLocation(location);
    }
    else if ("background".equals(property)) frame.getContentPane().setBackground(color(value));
    else if ("exit".equals(property)) exit = toBoolean(value);
    else if ("waitForReset".equals(property)) waitForReset = toBoolean(value);
    else if ("visible".equals(property)) {
      visible = toBoolean(value);
      updated();
    }
  }

  /**
   * Shows the window as its visible property says, once the first reset is done if it waits for it
   */
  protected void updated() {
    boolean show = visible && !captured && (!waitForReset || isResetDone());
    if (frame.isVisible() != show) frame.setVisible(show);
  }
}
