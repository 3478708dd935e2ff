/*
 * Stand-in for the library's LauncherApplet, the applet of a web page that embeds the
 * simulation. It is a plain panel: the applet's own area, which a window of the view can be put into.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends JPanel {
  private static final long serialVersionUID = 1L;

  public LauncherApplet() {
    super(new BorderLayout());
  }

  /**
   * Puts the window's content into the applet's area instead of a window of its own
   */
  public void captureWindow(Model model, String windowName) {
    add(((ControlFrame) model._getView().getElement(windowName)).capture(), BorderLayout.CENTER);
    revalidate();
  }
}
