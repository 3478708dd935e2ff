package EP.EP_chapter21.TwoD_Interference_v7e_pkg;

import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

/**
 * Test helper run as a program of its own: starts the program as main does, plays it with the
 * graph and help windows open, then closes the main window as its close button does. On the way
 * out it prints what the model was left in.
 */
public class ExitProbe {
  public static void main(String[] args) throws Exception {
    TwoD_Interference_v7e._common_initialization(args);
    TwoD_Interference_v7e model = new TwoD_Interference_v7e(args);
    SwingUtilities.invokeAndWait(() -> {
      model._view.playpause.doClick();
      model._view.showGraph.doClick();
      model._view.instructions.doClick();
    });
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("playing=" + model._simulation.isPlaying()
        + " freed=" + (model.sum == null))));
    SwingUtilities.invokeAndWait(() -> {
      Window main = (Window) model._view.MainWindow;
      main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING));
    });
    System.out.println("still running");
  }
}
