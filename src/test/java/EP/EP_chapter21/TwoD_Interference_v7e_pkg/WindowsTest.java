/*
 * Checks the graph and help windows opened from the main window's buttons and the description
 * pages offered by the drawing panel's popup menu. It also checks that closing the main window
 * stops the simulation and ends the JVM. Before each test a fresh program starts, and after it
 * stop closes every window. The closing test runs ExitProbe as a separate Java process, because
 * ending the program there would end the test run as well.
 */
package EP.EP_chapter21.TwoD_Interference_v7e_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The graph, help and description windows, and closing the program
 */
class WindowsTest {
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

  @Test
  void showGraphOpensTheGraphOfTheDisplacementsAtThePoint() {
    Program.click(view.showGraph);
    Program.waitFor(view.graph::isShowing);
    JFrame graph = (JFrame) view.graph;
    assertEquals("graph", graph.getTitle());
    assertEquals(new Dimension(590, 239), graph.getSize());
    assertEquals(new Point(39, 307), graph.getLocation());
    assertEquals(List.of("Displacement at the point", "Time (s)", "Displacement (mm)"),
        List.of(view.plottingPanel.title, view.plottingPanel.titleX, view.plottingPanel.titleY));
    assertEquals(List.of(Color.MAGENTA, Color.GREEN, Color.GRAY), List.of(view.wave1.color, view.wave2.color, view.netwave.color));
    // Eighty steps make more points than a trace keeps, and each trace holds only the latest 75.
    for (int i = 0; i < 80; i++) Program.click(view.step);
    assertEquals(75, view.wave1.getPoints().size());
    double[] last = view.netwave.getPoints().get(74);
    // The net trace's newest point pairs the current time with the sum of the two displacements at
    // the point.
    assertEquals(List.of(model.t, model.y1 + model.y2), List.of(last[0], last[1]));
    assertEquals(model.y2, view.wave2.getPoints().get(74)[1]);
    // Autoscaled to the points shown, once painted
    double first = view.wave1.getPoints().get(0)[0];
    // With old points dropped, the first kept time is no longer zero, and the x axis must run from
    // it to the current time.
    Program.waitFor(() -> view.plottingPanel.minimumX == first && view.plottingPanel.maximumX == model.t);

    Program.click(view.showGraph);
    assertFalse(view.graph.isShowing());
    Program.click(view.showGraph);
    Program.waitFor(view.graph::isShowing);
    // Closing through the window's own close event must also clear the checkbox and graphFlag, not
    // only hide the window.
    Program.close(graph);
    assertFalse(view.graph.isShowing());
    assertFalse(view.showGraph.isSelected());
    assertFalse(model.graphFlag);
  }

  @Test
  void showHelpOpensAndHidesTheHelpWindow() {
    Program.click(view.instructions);
    Program.waitFor(view.helpBox::isShowing);
    JFrame help = (JFrame) view.helpBox;
    assertEquals("Help", help.getTitle());
    assertEquals(new Dimension(798, 308), help.getSize());
    List<Component> lines = Arrays.asList(help.getContentPane().getComponents());
    // The help content holds eleven components, and the third is the line about dragging the
    // yellow point.
    assertEquals(11, lines.size());
    assertEquals("Click-and-drag the yellow point to change its position.", ((JTextField) lines.get(2)).getText());
    // While the help window shows, the button offers to hide it, and the text flips back once it
    // is hidden.
    assertEquals("Hide Help", view.instructions.getText());
    Program.click(view.instructions);
    assertFalse(view.helpBox.isShowing());
    assertEquals("Show Help", view.instructions.getText());

    Program.click(view.instructions);
    Program.waitFor(view.helpBox::isShowing);
    // Closing the help window directly must put back the button text and helpFlag as the button
    // would.
    Program.close(help);
    assertFalse(view.helpBox.isShowing());
    assertEquals("Show Help", view.instructions.getText());
    assertFalse(model.helpFlag);
  }

  @Test
  void rightClickOnTheFieldOffersTheDescriptionPages() {
    // The menu is read without a real right-click, as the panel's component popup menu.
    JPopupMenu menu = view.drawingPanel.getComponentPopupMenu();
    List<String> entries = Arrays.stream(menu.getComponents()).map(item -> ((JMenuItem) item).getText()).toList();
    assertEquals(List.of("Interference in 2D", "Activities"), entries);
    Program.click((JMenuItem) menu.getComponent(1));
    // The page opens in a new frame, found by its title among all frames.
    Program.waitFor(() -> Arrays.stream(Frame.getFrames()).anyMatch(frame -> frame.isShowing() && "Activities".equals(frame.getTitle())));
    JFrame page = (JFrame) Arrays.stream(Frame.getFrames()).filter(frame -> "Activities".equals(frame.getTitle())).findFirst().get();
    assertEquals(new Dimension(558, 355), page.getSize());
    JEditorPane text = (JEditorPane) ((JScrollPane) page.getContentPane().getComponent(0)).getViewport().getView();
    // The page text may arrive after the window shows, so the test waits for it instead of reading
    // it once.
    Program.waitFor(() -> text.getText().contains("Click-and-drag the yellow point"));
  }

  @Test
  void closingTheMainWindowStopsTheSimulationAndEndsTheProgram() throws Exception {
    Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
        "target/classes" + File.pathSeparator + "target/test-classes", ExitProbe.class.getName()).redirectErrorStream(true).start();
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(0, process.exitValue(), output);
    // The shutdown hook's line shows that the simulation was paused and model.sum set to null by
    // the time the JVM ended.
    assertTrue(output.contains("playing=false freed=true"), output);
    // The absence of still running shows the JVM ended while handling the close event, before the
    // probe's main could go on.
    assertFalse(output.contains("still running"), output);
  }
}
