/*
 * Starts the program and checks the main window as it first shows. It checks the title and size, a
 * paused simulation at time zero and the hidden graph and help windows. It also checks the colours
 * painted at chosen points of the field, the two path segments, the order and labels of the
 * controls and the three text fields. Colours come from painting the drawing panel into an image
 * and reading the pixel at a world point, and assertRed and assertBlue judge them.
 */
package EP.EP_chapter21.TwoD_Interference_v7e_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The start: the main window as it first shows
 */
class MainWindowTest {
  private TwoD_Interference_v7e model;

  @AfterEach
  void stop() {
    Program.stop(model);
  }

  @Test
  void startShowsThePausedFieldWithItsControls() {
    model = Program.start();
    TwoD_Interference_v7eView view = model._view;
    JFrame main = (JFrame) view.MainWindow;
    assertEquals("Interference in two dimensions", main.getTitle());
    assertEquals(new Dimension(760, 582), main.getSize());
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t);
    assertFalse(view.helpBox.isShowing());
    assertFalse(view.graph.isShowing());

    // On the y axis both sources are at d = sqrt(0.3125^2 + y^2): a peak where d = 0.5, two
    // wavelengths, and a trough where d = 0.375
    assertRed(Program.colorAt(view.drawingPanel, 0, Math.sqrt(0.25 - 0.3125 * 0.3125)));
    assertBlue(Program.colorAt(view.drawingPanel, 0, Math.sqrt(0.375 * 0.375 - 0.3125 * 0.3125)));
    // The dots, under the start of the segments
    assertRed(Program.colorAt(view.drawingPanel, -0.3125, -0.01));
    assertRed(Program.colorAt(view.drawingPanel, 0.3125, -0.01));
    // The yellow point sits at (0, 0.6), and 0.61 is just above it, clear of the segments that end
    // there.
    Color yellow = Program.colorAt(view.drawingPanel, 0, 0.61);
    assertTrue(yellow.getRed() > 200 && yellow.getGreen() > 200 && yellow.getBlue() < 80, yellow.toString());
    // Segment 1 runs from source 1 at (-0.3125, 0) to the yellow point at (0, 0.6), and its end is
    // its start plus its size.
    assertEquals(List.of(-0.3125, 0.0, 0.0, 0.6), List.of(view.path1.x, view.path1.y, view.path1.x + view.path1.sizex, view.path1.y + view.path1.sizey));
    assertEquals(Color.MAGENTA, view.path1.color);
    assertEquals(List.of(0.3125, 0.0, 0.0, 0.6), List.of(view.path2.x, view.path2.y, view.path2.x + view.path2.sizex, view.path2.y + view.path2.sizey));
    assertEquals(Color.GREEN, view.path2.color);

    List<String> controls = new ArrayList<String>();
    // Each control is read as a slider's border title or else as a button's text, so any other
    // kind of component in ButtonsPanel would fail the cast.
    for (Component control : view.ButtonsPanel.getComponents())
      controls.add(control instanceof JSliderDouble ? ((TitledBorder) ((JSliderDouble) control).getBorder()).getTitle() : ((AbstractButton) control).getText());
    assertEquals(List.of("Restart", "Step forward", "Play", "both sources on", "source 1 on only", "source 2 on only",
        "frequency (Hz) = 2", "show graph", "x position of source 1 (m) = -0.3", "y position of source 1 (m) = 0",
        "x position of source 2 (m) = 0.3", "y position of source 2 (m) = 0", "phase of source 2 (degrees) = 0",
        "Reset Simulation", "Show Help"), controls);
    assertTrue(view.sourceboth.isSelected());
    assertFalse(view.source_one.isSelected() || view.source_two.isSelected());
    // Both sources are 0.677 m from the point at (0, 0.6), 2.71 wavelengths of 0.25 m each, so the
    // difference is 0.
    assertEquals("Path length 1 (wavelengths) = 2.71", view.pathlength1.getText());
    assertEquals("Path length 2 (wavelengths) = 2.71", view.pathlength2.getText());
    assertEquals("Difference (wavelengths) = 0", view.deltalength.getText());
  }

  /**
   * A colour counts as red with red above 150 and blue below 60, and assertBlue mirrors this;
   * green is checked by neither.
   */
  static void assertRed(Color color) {
    assertTrue(color.getRed() > 150 && color.getBlue() < 60, color.toString());
  }

  static void assertBlue(Color color) {
    assertTrue(color.getBlue() > 150 && color.getRed() < 60, color.toString());
  }
}
