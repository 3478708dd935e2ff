/*
 * Drives the main window's buttons, sliders, slider keys and mouse drags through Program on the
 * Swing thread. It then checks the model's fields and the view's labels against values worked out
 * by hand. Before each test, start launches a fresh program, and after it stop pauses the
 * simulation and closes every window, so no test sees another's state. Field cells are checked
 * either against fixed numbers or against expected, which recomputes a cell from the model's
 * current sources, amplitudes, wave numbers, phase and time.
 */
package EP.EP_chapter21.TwoD_Interference_v7e_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The controls of the main window, worked as a user works them
 */
class ControlsTest {
  private TwoD_Interference_v7e model;
  private TwoD_Interference_v7eView view;

  @BeforeEach
  void start() {
    model = Program.start();
    view = model._view;
  }

  @AfterEach
  void stop() {
    Program.stop(model);
  }

  /**
   * Copies each row on the Swing thread, so the snapshot keeps its values after a later step
   * overwrites model.sum.
   */
  private double[][] field() {
    return Program.get(() -> Arrays.stream(model.sum).map(double[]::clone).toArray(double[][]::new));
  }

  /**
   * A slider's label lives in its border, whose title holds both the name and the value, as in
   * frequency (Hz) = 2.
   */
  private static String title(JSliderDouble slider) {
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  /**
   * The field at cell i,j after a step, from the current sources, amplitudes and phase
   */
  private double expected(int i, int j) {
    // Cells span -1 to 1 in steps of 0.02, so i = 10 gives x = -0.8 and j = 70 gives y = 0.4.
    double x = -1 + 2.0 * i / 100, y = -1 + 2.0 * j / 100;
    double d1 = Math.hypot(x - model.xsource, y - model.ysource), d2 = Math.hypot(x - model.xsource2, y - model.ysource2);
    return model.A1 * Math.cos(model.omega * model.t - model.k * d1) + model.A2 * Math.cos(model.omega * model.t - model.k * d2 + model.phase);
  }

  @Test
  void playRunsStepsOfDtUntilPause() {
    Program.click(view.playpause);
    // Waiting past 0.1 s means at least six steps of 0.02 have run.
    Program.waitFor(() -> model.t > 0.1);
    assertTrue(model._simulation.isPlaying());
    assertEquals("Pause", Program.get(view.playpause::getText));
    Program.click(view.playpause);
    double t = Program.get(() -> model.t);
    // A remainder near zero shows time moves only in whole steps of dt, for example 0.14 = 7 ×
    // 0.02, wherever the pause lands.
    assertEquals(0, Math.IEEEremainder(t, model.dt), 1e-9);
    assertEquals("Play", Program.get(view.playpause::getText));
    // Runs an empty task after the pause so that any event already queued has been handled; an
    // unchanged t then shows no step ran after Pause.
    Program.onEdt(() -> {});
    assertEquals(t, Program.get(() -> model.t));
    assertTrue(model._simulation.isPaused());
  }

  @Test
  void stepForwardMovesOneStep() {
    double[][] before = field();
    Program.click(view.step);
    // One click adds dt = 0.02 to time zero.
    assertEquals(0.02, model.t, 1e-12);
    // Cell 10,10 is compared with the snapshot from before the click, because model.sum now holds
    // the new step.
    assertNotEquals(before[10][10], model.sum[10][10]);
    assertEquals(expected(10, 70), model.sum[10][70], 1e-9);
  }

  @Test
  void restartRebuildsTheFieldAtTimeZeroAndEmptiesTheGraph() {
    Program.click(view.step);
    Program.click(view.step);
    // Two steps give three points: the one at time zero plus one for each step.
    assertEquals(3, view.wave1.getPoints().size());
    Program.click(view.restart);
    assertEquals(0, model.t);
    // Cell 50,70 lies at x = 0, y = 0.4, the same distance hypot(0.3125, 0.4) from both sources.
    // With t = 0, A1 = A2 = 1 and no phase, the field is therefore 2cos(k d).
    assertEquals(2 * Math.cos(model.k * Math.hypot(0.3125, 0.4)), model.sum[50][70], 1e-9);
    // Only the point of time zero, which the update after the click adds
    assertEquals(List.of(0.0), view.wave1.getPoints().stream().map(point -> point[0]).toList());
  }

  @Test
  void resetSimulationPutsBackEveryValueAndControl() {
    Program.slide(view.frequency, 1);
    Program.click(view.source_one);
    Program.slide(view.phase2, 0.5);
    Program.drag(view.drawingPanel, 0, 0.6, 0.5, 0.2);
    Program.click(view.playpause);
    Program.waitFor(() -> model.t > 0);
    Program.click(view.reset);
    assertTrue(model._simulation.isPaused());
    // The frequency, the choice of source, the phase, the yellow point and play were all changed
    // before the reset. Each must come back to its start: f = 2, sources at ±0.3125, the point at
    // (0, 0.6), both amplitudes 1, no phase and time zero.
    assertArrayEquals(new double[] { 2, -0.3125, 0.3125, 0, 0.6, 1, 1, 0, 0, 0 },
        new double[] { model.f, model.xsource, model.xsource2, model.xpoint, model.ypoint, model.A1, model.A2, model.phase, model.phaseAngle, model.t });
    // The wavelength follows the frequency as 0.5 / f, so f = 2 gives 0.25, the same rule that
    // gives 0.125 at 4 Hz below.
    assertEquals(0.25, model.lambda, 1e-12);
    assertEquals("Play", view.playpause.getText());
    assertEquals("frequency (Hz) = 2", title(view.frequency));
    assertEquals("phase of source 2 (degrees) = 0", title(view.phase2));
    assertEquals(List.of(true, false, false), List.of(view.sourceboth.isSelected(), view.source_one.isSelected(), view.source_two.isSelected()));
    assertEquals(0.6, view.refpoint1.y);
    // hypot(0.3125, 0.6) = 0.677 m over 0.25 m is 2.71 wavelengths.
    assertEquals("Path length 1 (wavelengths) = 2.71", view.pathlength1.getText());
  }

  @Test
  void sourceButtonsSwitchTheSourcesOneAtATime() {
    Program.click(view.source_one);
    // With one source on, all of the amplitude, 1.4, goes to it and the other drops to zero.
    assertEquals(List.of(1.4, 0.0), List.of(model.A1, model.A2));
    assertEquals(List.of(false, true, false), List.of(view.sourceboth.isSelected(), view.source_one.isSelected(), view.source_two.isSelected()));
    Program.click(view.step);
    // Cell 20,70 is at x = -0.6, y = 0.4, and only its distance to source 1 at x = -0.3125 enters
    // the field.
    assertEquals(1.4 * Math.cos(model.omega * model.t - model.k * Math.hypot(-0.6 + 0.3125, 0.4)), model.sum[20][70], 1e-9);
    Program.click(view.source_two);
    assertEquals(List.of(0.0, 1.4), List.of(model.A1, model.A2));
    // Clicking the chosen one keeps it chosen
    Program.click(view.source_two);
    assertEquals(List.of(false, false, true), List.of(view.sourceboth.isSelected(), view.source_one.isSelected(), view.source_two.isSelected()));
    Program.click(view.sourceboth);
    assertEquals(List.of(1.0, 1.0), List.of(model.A1, model.A2));
    assertEquals(List.of(true, false, false), List.of(view.sourceboth.isSelected(), view.source_one.isSelected(), view.source_two.isSelected()));
  }

  @Test
  void frequencySliderSetsTheWaveAndRebuildsTheField() {
    Program.slide(view.frequency, 1);
    // The knob at the maximum gives the top of the range, 4 Hz, so omega = 2 pi f = 8 pi and k = 2
    // pi / lambda = 16 pi.
    assertEquals(4, model.f, 1e-12);
    assertEquals(0.125, model.lambda, 1e-12);
    assertEquals(8 * Math.PI, model.omega, 1e-12);
    assertEquals(2 * Math.PI / 0.125, model.k, 1e-12);
    assertEquals(2 * Math.cos(model.k * Math.hypot(0.3125, 0.4)), model.sum[50][70], 1e-9);
    // The same 0.677 m path now spans 0.677 / 0.125 = 5.41 wavelengths.
    assertEquals("Path length 1 (wavelengths) = 5.41", view.pathlength1.getText());
    assertEquals("frequency (Hz) = 4", title(view.frequency));
  }

  @Test
  void slidersSnapToTheirMarks() {
    // 31 marks over 1..4 Hz: a knob a little past the mark of 2 Hz gives 2 Hz
    Program.onEdt(() -> {
      view.frequency.setValueIsAdjusting(true);
      // A third of the maximum is the mark of 2 Hz, since 1 + 3 × 1/3 = 2, and adding 4 slider
      // units moves the knob slightly past it.
      view.frequency.setValue(view.frequency.getMaximum() / 3 + 4);
      view.frequency.setValueIsAdjusting(false);
    });
    assertEquals(2.0, model.f, 1e-12);
    Program.slide(view.phase2, 0.51);
    // Half the range is 180 degrees, so 0.51 gives 183.6, which snaps to the nearest multiple of
    // 5, that is 185.
    assertEquals(185, model.phaseAngle, 1e-9);
  }

  /**
   * Presses the key with the focus on the slider: runs the action that the slider binds to the key
   */
  private static void press(JSliderDouble slider, String key) {
    Program.onEdt(() -> slider.getActionMap().get(slider.getInputMap().get(KeyStroke.getKeyStroke(key)))
        .actionPerformed(new ActionEvent(slider, ActionEvent.ACTION_PERFORMED, key)));
  }

  @Test
  void arrowKeysMoveASliderOneMark() {
    // Starting from 2 Hz, each press moves the knob one mark of 0.1 Hz.
    for (int i = 0; i < 3; i++) press(view.frequency, "RIGHT");
    assertEquals(2.3, model.f, 1e-12);
    assertEquals("frequency (Hz) = 2.3", title(view.frequency));
    // At 2.3 Hz the wavelength is 0.5 / 2.3 m, so the 0.677 m path is 0.677 × 4.6 = 3.11
    // wavelengths.
    assertEquals("Path length 1 (wavelengths) = 3.11", view.pathlength1.getText());
    press(view.phase2, "RIGHT");
    press(view.phase2, "RIGHT");
    // Two presses on the phase slider give 2 × 5 = 10 degrees.
    assertEquals(Math.toRadians(10), model.phase, 1e-12);
    assertEquals("phase of source 2 (degrees) = 10", title(view.phase2));
    Program.slide(view.xsource, 0);
    Program.click(view.step);
    // The knob already sits at -1, the end of the range, so LEFT keeps it there, and t stays at
    // 0.02, so the key does not reset time.
    press(view.xsource, "LEFT");
    assertEquals(-1, model.xsource);
    assertEquals(0.02, model.t, 1e-12);
  }

  @Test
  void positionSlidersMoveTheSources() {
    // The position sliders cover -1 to 1, so a quarter gives -0.5 and three quarters gives 0.5.
    Program.slide(view.xsource, 0.25);
    Program.slide(view.ysource2, 0.75);
    assertEquals(-0.5, model.xsource, 1e-12);
    assertEquals(0.5, model.ysource2, 1e-12);
    assertEquals(List.of(-0.5, 0.5), List.of(view.source1.x, view.source2.y));
    assertEquals(List.of(-0.5, 0.5), List.of(view.path1.x, view.path2.y));
    // Path lengths run from each source to the yellow point at (0, 0.6): hypot(0.5, 0.6) from
    // (-0.5, 0) and hypot(-0.3125, 0.1) from (0.3125, 0.5), each over lambda 0.25.
    assertEquals(Math.hypot(0.5, 0.6) / 0.25, model.L1, 1e-9);
    assertEquals(Math.hypot(-0.3125, 0.1) / 0.25, model.L2, 1e-9);
    // The distance tables follow the moved sources at once, here for cell 20,70 at (-0.6, 0.4).
    assertEquals(Math.hypot(-0.5 + 0.6, 0.4), model.d[20][70], 1e-9);
    assertEquals(Math.hypot(0.3125 + 0.6, 0.4 - 0.5), model.d2[20][70], 1e-9);
  }

  @Test
  void draggingASourceMovesItAndItsSliders() {
    Program.drag(view.drawingPanel, 0.3125, 0, 0.6, -0.4);
    // The drag lands on the nearest pixel, so the new position is checked only to within 0.01.
    assertEquals(0.6, model.xsource2, 0.01);
    assertEquals(-0.4, model.ysource2, 0.01);
    assertEquals(model.xsource2, view.xsource2.getDoubleValue());
    assertEquals(model.ysource2, view.path2.y);
    assertEquals(Math.hypot(-0.6 - model.xsource2, 0.4 - model.ysource2), model.d2[20][70], 1e-9);
    Program.click(view.step);
    assertEquals(expected(20, 70), model.sum[20][70], 1e-9);
  }

  @Test
  void phaseSliderShiftsTheSecondSourceOnRelease() {
    Program.slide(view.phase2, 0.5);
    assertEquals(180, model.phaseAngle, 1e-9);
    assertEquals(Math.PI, model.phase, 1e-12);
    assertEquals("phase of source 2 (degrees) = 180", title(view.phase2));
    Program.click(view.step);
    // Midway between the sources the two waves now cancel
    for (int j = 0; j < 100; j += 10) assertEquals(0, model.sum[50][j], 1e-9);
    // Away from the middle column, the field still matches expected, now with phase pi.
    assertEquals(expected(20, 70), model.sum[20][70], 1e-9);
  }

  @Test
  void draggingTheYellowPointShowsItsPathLengths() {
    Program.drag(view.drawingPanel, 0, 0.6, 0.5, 0);
    assertEquals(0.5, model.xpoint, 0.01);
    assertEquals(0, model.ypoint, 0.01);
    // From (0.5, 0), the sources at -0.3125 and 0.3125 are 0.8125 and 0.1875 away. That is 3.25
    // and 0.75 wavelengths, a difference of 2.5.
    assertEquals(3.25, model.L1, 0.05);
    assertEquals(0.75, model.L2, 0.05);
    assertEquals(2.5, model.deltaL, 0.05);
    assertEquals(String.format("Path length 1 (wavelengths) = %.2f", model.L1), view.pathlength1.getText());
    // The difference label drops trailing zeros, so 2.50 shows as 2.5.
    assertEquals(String.format("Difference (wavelengths) = %.2f", model.deltaL).replaceAll("\\.?0+$", ""), view.deltalength.getText());
    // Segment 1 runs from source 1 to the point, so its start plus its size lands on xpoint.
    assertEquals(model.xpoint, view.path1.x + view.path1.sizex, 1e-12);
    // Dragging does not start the simulation.
    assertFalse(model._simulation.isPlaying());
  }
}
