package EP.EP_chapter21.TwoD_Interference_v7e_pkg;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Test helper: starts the program as main does, and works its controls on the Swing thread the
 * way a user's mouse does.
 */
final class Program {
  private Program() {}

  static TwoD_Interference_v7e start(String... args) {
    TwoD_Interference_v7e._common_initialization(args);
    TwoD_Interference_v7e model = new TwoD_Interference_v7e(args);
    waitFor(() -> model._view.MainWindow.isShowing());
    return model;
  }

  /**
   * Pauses the simulation and closes every window, without ending the program
   */
  static void stop(TwoD_Interference_v7e model) {
    onEdt(() -> {
      if (model != null) model._simulation.pause();
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  static void onEdt(Runnable runnable) {
    get(() -> {
      runnable.run();
      return null;
    });
  }

  static <T> T get(Callable<T> callable) {
    Object[] result = new Object[1];
    try {
      SwingUtilities.invokeAndWait(() -> {
        try {
          result[0] = callable.call();
        } catch (Exception exc) {
          throw new IllegalStateException(exc);
        }
      });
    } catch (InvocationTargetException | InterruptedException exc) {
      throw new AssertionError(exc.getCause() != null ? exc.getCause() : exc);
    }
    @SuppressWarnings("unchecked") T value = (T) result[0];
    return value;
  }

  /**
   * Waits until the condition, read on the Swing thread, holds; fails after half a minute
   */
  static void waitFor(BooleanSupplier condition) {
    long deadline = System.currentTimeMillis() + 30000;
    while (!get(condition::getAsBoolean)) {
      if (System.currentTimeMillis() > deadline) throw new AssertionError("condition not reached");
      try {
        Thread.sleep(20);
      } catch (InterruptedException exc) {
        throw new AssertionError(exc);
      }
    }
  }

  static void click(AbstractButton button) {
    onEdt(button::doClick);
  }

  /**
   * Drags the knob to the fraction of the slider's length and lets it go
   */
  static void slide(JSliderDouble slider, double fraction) {
    onEdt(() -> {
      slider.setValueIsAdjusting(true);
      slider.setValue((int) Math.round(fraction * slider.getMaximum()));
      slider.setValueIsAdjusting(false);
    });
  }

  /**
   * Drags with the left button from one point of the world to another
   */
  static void drag(DrawingPanel2D panel, double fromX, double fromY, double toX, double toY) {
    onEdt(() -> {
      mouse(panel, MouseEvent.MOUSE_PRESSED, panel.xToPix(fromX), panel.yToPix(fromY));
      mouse(panel, MouseEvent.MOUSE_DRAGGED, panel.xToPix(toX), panel.yToPix(toY));
      mouse(panel, MouseEvent.MOUSE_RELEASED, panel.xToPix(toX), panel.yToPix(toY));
    });
  }

  private static void mouse(JComponent component, int id, int x, int y) {
    int mask = id == MouseEvent.MOUSE_RELEASED ? 0 : InputEvent.BUTTON1_DOWN_MASK;
    component.dispatchEvent(new MouseEvent(component, id, System.currentTimeMillis(), mask, x, y, 1, false, MouseEvent.BUTTON1));
  }

  static void close(Window window) {
    onEdt(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
  }

  /**
   * What the panel shows at the point of the world
   */
  static Color colorAt(DrawingPanel2D panel, double x, double y) {
    return get(() -> {
      BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
      panel.paint(image.getGraphics());
      return new Color(image.getRGB(panel.xToPix(x), panel.yToPix(y)));
    });
  }
}
