/*
 * Starts the program in other ways than a plain start: as a pane in a caller's frame, inside an
 * applet's area, with look-and-feel and decoration options, with a screen property and under the
 * authoring tool's property. It also switches the model's pages off and on. Look and feel, frame
 * decoration, the screen property and the default screen are settings of the whole JVM, so stop
 * puts each back after every test. Helpers walk nested components, find the main window among all
 * frames and read private fields of Simulation by reflection.
 */
package EP.EP_chapter21.TwoD_Interference_v7e_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The other starts: embedded, from an applet, with options, and with pages switched off
 */
class StartsTest {
  private TwoD_Interference_v7e model;

  @AfterEach
  void stop() throws Exception {
    Program.stop(model);
    // These lines undo what the option and screen tests change, so every test starts with Metal,
    // no look-and-feel frame decoration and screen 0.
    UIManager.setLookAndFeel(new MetalLookAndFeel());
    JFrame.setDefaultLookAndFeelDecorated(false);
    System.clearProperty("screen");
    EjsControl.setDefaultScreen(0);
  }

  /**
   * Depth first: each component is followed by everything nested in it.
   */
  private static List<Component> all(Container container) {
    List<Component> components = new ArrayList<Component>();
    for (Component component : container.getComponents()) {
      components.add(component);
      if (component instanceof Container) components.addAll(all((Container) component));
    }
    return components;
  }

  private static boolean mainWindowShows() {
    return Arrays.stream(Frame.getFrames()).anyMatch(frame -> frame.isShowing() && "Interference in two dimensions".equals(frame.getTitle()));
  }

  /**
   * The field is looked up on Simulation itself, and a null owner reads a static field.
   */
  private static Object field(Object owner, String name) throws Exception {
    Field field = Simulation.class.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }

  @Test
  void modelPaneWorksInTheCallersFrame() {
    JFrame frame = Program.get(() -> new JFrame("caller"));
    // The pane is built for the caller's frame and added to it here, and no main window of the
    // program's own may show.
    JComponent pane = TwoD_Interference_v7e.getModelPane(new String[0], frame);
    Program.onEdt(() -> {
      frame.getContentPane().add(pane);
      frame.setSize(760, 582);
      frame.setVisible(true);
    });
    Program.waitFor(pane::isShowing);
    assertFalse(mainWindowShows());
    List<Component> parts = all(pane);
    assertTrue(parts.stream().anyMatch(part -> part instanceof JTextField && "Path length 1 (wavelengths) = 2.71".equals(((JTextField) part).getText())));
    DrawingPanel2D field = (DrawingPanel2D) parts.stream().filter(part -> part instanceof DrawingPanel2D).findFirst().get();
    // On the y axis both sources are 0.5625 m away, 2.25 wavelengths, so at time zero the field is
    // 2cos(4.5 pi) = 0. After one step of 0.02 s at 4 pi rad/s it is 2cos(0.42 pi), about 0.5, so
    // the painted colour must change.
    double y = Math.sqrt(0.5625 * 0.5625 - 0.3125 * 0.3125);
    Color before = Program.colorAt(field, 0, y);
    Program.click((JButton) parts.stream().filter(part -> part instanceof JButton && "Step forward".equals(((JButton) part).getText())).findFirst().get());
    assertNotEquals(before, Program.colorAt(field, 0, y));
  }

  @Test
  void appletShowsTheMainWindowInItsOwnArea() {
    LauncherApplet applet = Program.get(LauncherApplet::new);
    // Passing the applet makes _isApplet true and places the main window's component in the applet
    // as its first child, instead of in a frame of its own.
    model = new TwoD_Interference_v7e(null, null, null, applet, null, false);
    assertTrue(model._isApplet());
    assertSame(model._view.getComponent("MainWindow"), applet.getComponent(0));
    assertFalse(mainWindowShows());
    Program.click(model._view.step);
    assertEquals(0.02, model.t, 1e-12);
  }

  @Test
  void lookAndFeelOptionByName() {
    model = Program.start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    // Nimbus is built on Synth, so the button's UI class shows that the option took effect.
    assertTrue(model._view.restart.getUI().getClass().getName().contains("Synth"));
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
  }

  @Test
  void lookAndFeelOptionByClassNameDecoratesTheWindows() {
    model = Program.start("-_lookAndFeel", MetalLookAndFeel.class.getName());
    // Without -_doNotDecorateWindows, frames get look-and-feel decoration, and Swing then marks
    // the frame undecorated because the look and feel draws its title bar.
    assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    assertTrue(((JFrame) model._view.MainWindow).isUndecorated());
  }

  @Test
  void screenPropertyThatIsNoNumberOrNoScreenKeepsTheWindowsWhereTheyAre() {
    System.setProperty("screen", "second");
    model = Program.start();
    // A screen property that is not a number leaves the window at its own location, (74, 0).
    assertEquals(new Point(74, 0), model._view.MainWindow.getLocation());
    Program.stop(model);
    // A number with no such screen behind it leaves the window at the same place.
    System.setProperty("screen", "9");
    model = Program.start();
    assertEquals(new Point(74, 0), model._view.MainWindow.getLocation());
  }

  @Test
  void underTheAuthoringToolTheProgramStartsTheSameWay() throws Exception {
    // The property counts only while start runs, and finally clears it at once so no later test
    // starts under it.
    System.setProperty("osp_ejs", "true");
    try {
      model = Program.start();
    } finally {
      System.clearProperty("osp_ejs");
    }
    assertEquals(true, field(model._simulation, "underEjs"));
    // The library path is a static field, hence the null owner.
    assertEquals("C:/Documents and Settings/user/Desktop/Desktop Docs/EJS_4.2.7/bin/config/", field(null, "pathToLibrary"));
    assertTrue(model._simulation.isPaused());
    assertEquals("Path length 1 (wavelengths) = 2.71", model._view.pathlength1.getText());
  }

  @Test
  void pagesSwitchOffAndOnAgain() {
    model = Program.start();
    TwoD_Interference_v7eView view = model._view;
    // With the evolution page off, a step leaves time at zero.
    model._setPageEnabled("Evol Page", false);
    Program.click(view.step);
    assertEquals(0, model.t);
    model._setPageEnabled("Evol Page", true);
    Program.click(view.step);
    assertEquals(0.02, model.t, 1e-12);

    model._setPageEnabled("Init Page", false);
    // With the initialization page off, _initializeModel leaves t at 0.02; once the page is back
    // on, the same call sets t to zero.
    Program.onEdt(model::_initializeModel);
    assertEquals(0.02, model.t, 1e-12);
    model._setPageEnabled("Init Page", true);
    Program.onEdt(model::_initializeModel);
    assertEquals(0, model.t);

    model._setPageEnabled("Cons Page", false);
    Program.drag(view.drawingPanel, 0, 0.6, 0.5, 0);
    // With the constraints page off, the drag moves the point, but L1 keeps its value for (0,
    // 0.6), hypot(0.3125, 0.6) / 0.25.
    assertEquals(Math.hypot(0.3125, 0.6) / 0.25, model.L1, 1e-12);

    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // The warning for an unknown page goes to System.out, so output is caught in a buffer and the
    // stream is put back in finally.
    System.setOut(new PrintStream(printed, true));
    try {
      model._setPageEnabled("Other Page", true);
    } finally {
      System.setOut(out);
    }
    assertEquals("_setPageEnabled() warning. Page not found: Other Page", printed.toString().trim());
    Program.drag(view.drawingPanel, 0.5, 0, 0.5, 0.3);
    // The unknown page changed nothing: the constraints page is still off and L1 keeps its old
    // value.
    assertEquals(Math.hypot(0.3125, 0.6) / 0.25, model.L1, 1e-12);

    model._setPageEnabled("Evol Page", false);
    // Reset turns the evolution and constraints pages back on: the step advances time and the drag
    // updates L1 to 3.25.
    Program.click(view.reset);
    Program.click(view.step);
    assertEquals(0.02, model.t, 1e-12);
    Program.drag(view.drawingPanel, 0, 0.6, 0.5, 0);
    assertEquals(3.25, model.L1, 0.05);
  }
}
