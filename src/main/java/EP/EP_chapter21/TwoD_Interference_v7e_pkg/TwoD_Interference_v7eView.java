package EP.EP_chapter21.TwoD_Interference_v7e_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawables.ControlScalarField;
import org.colos.ejs.library.control.drawables.Plot2DWrapper;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * TwoD_Interference_v7eView is the default view for a simulation. It
 * implements the View interface.
 * 
 * @see View
 */
class TwoD_Interference_v7eView extends EjsControl implements View {
  /**
   * The owning simulation. propagateValues asks it for the play and pause state, and every
   * translated label and size is looked up through it.
   */
  private TwoD_Interference_v7eSimulation _simulation;
  /**
   * The model whose public fields read(String) writes and propagateValues reads. The constructor
   * gives it a back reference to this view.
   */
  private TwoD_Interference_v7e _model;

  /**
   * Frame holding drawingPanel in the center, the control column on the east and the path-length
   * row on the south. Closing it exits and runs _model._onExit(). These public references stay
   * null until createControl has run.
   */
  public Component MainWindow;
  public JPanel RightPanel;
  public JPanel ButtonsPanel;
  /**
   * These buttons forward to _model._method_for_restart_action(), _method_for_step_action() and
   * the two playpause methods; this view holds no simulation logic of its own.
   */
  public JButton restart;
  public JButton step;
  /**
   * Two-state button bound to _isPaused. While _isPaused is true it shows "Play" and a click runs
   * _model._method_for_playpause_actionOn(). Otherwise it shows "Pause" and runs the actionOff
   * method. Both states use the same colours.
   */
  public JButton playpause;
  /**
   * Three radio buttons, of which only sourceboth starts selected. Each runs its own _model
   * actionon method when chosen.
   */
  public JRadioButton sourceboth;
  public JRadioButton source_one;
  public JRadioButton source_two;
  /**
   * Slider bound to f over 1.0 to 4.0 with 31 ticks, so one tick is (4.0 - 1.0) / 30 = 0.1.
   * "closest" makes the knob land on the nearest tick. The format "0.#" shows at most one decimal,
   * so 1.9999 is displayed as 2.
   */
  public JSliderDouble frequency;
  /**
   * Check box bound to graphFlag. The visibility of the graph frame is bound to the same variable,
   * so ticking the box shows the graph window and unticking it hides the window.
   */
  public JCheckBox showGraph;
  /**
   * The four position sliders share the range -1.0 to 1.0 with 21 ticks, a step of 2.0 / 20 = 0.1.
   * This matches the fixed -1 to 1 extent of drawingPanel, so a source placed by slider stays
   * inside the drawing.
   */
  public JSliderDouble xsource;
  public JSliderDouble ysource;
  /**
   * Same range and step as the sliders for source 1. These two are bound to xsource2 and ysource2.
   */
  public JSliderDouble xsource2;
  public JSliderDouble ysource2;
  /**
   * Although named phase2, this slider is bound to phaseAngle, not to phase. Its range of 0 to 360
   * with 73 ticks gives 360 / 72 = 5 per tick.
   */
  public JSliderDouble phase2;
  /**
   * Runs _model._method_for_reset_action(); clicking it does not call this class's reset()
   * directly.
   */
  public JButton reset;
  /**
   * The label is the model's helpLabel, which is why reset() restyles this button but leaves its
   * text alone.
   */
  public JButton instructions;
  /**
   * Fixed world box from -1 to 1 on both axes with autoscaling off. scalarField, the particles and
   * the arrows all draw in these coordinates.
   */
  public DrawingPanel2D drawingPanel;
  /**
   * Colours the model array sum, interpolated, over the same -1 to 1 box as drawingPanel. The
   * fixed z range of -2.0 to 2.0 keeps the colour of a given value the same from frame to frame.
   */
  public Plot2DWrapper scalarField;
  /**
   * Both source markers are enabled, and their x and y are bound to xsource, ysource and xsource2,
   * ysource2. Dragging a marker therefore changes the same variables as the position sliders, and
   * each drag also runs the marker's own _model drag and release methods.
   */
  public InteractiveParticle source1;
  public InteractiveParticle source2;
  /**
   * Larger yellow marker bound to xpoint and ypoint. It is enabled, so it can be dragged, and has
   * no action methods of its own.
   */
  public InteractiveParticle refpoint1;
  /**
   * Segments start at source 1 and source 2. Their sizes are taken from
   * _model._method_for_path1_sizex() and the similar methods rather than from constants. Both
   * arrows are disabled, so neither can be dragged.
   */
  public InteractiveArrow path1;
  public InteractiveArrow path2;
  /**
   * One grid row of three columns holding read-only number fields bound to L1, L2 and deltaL, each
   * formatted with up to two decimals ("0.##").
   */
  public JPanel Table;
  public JTextField pathlength1;
  public JTextField pathlength2;
  public JTextField deltalength;
  /**
   * Help window with one text line per grid row. Its visibility follows helpFlag, and closing it
   * runs _model._method_for_helpBox_onClosing().
   */
  public Component helpBox;
  /**
   * Read-only help lines shown in helpBox. Each text comes through translateString, with the
   * literal as the fallback.
   */
  public JTextField line1;
  public JTextField line1b;
  public JTextField line2;
  public JTextField line3;
  public JTextField line4;
  public JTextField line5;
  public JTextField line5b;
  public JTextField line5c;
  public JTextField line5d;
  public JTextField line6;
  public JTextField line7;
  /**
   * Graph window shown while graphFlag is true, with plottingPanel autoscaling both axes.
   */
  public Component graph;
  public PlottingPanel2D plottingPanel;
  /**
   * Traces plot y1, y2 and the value of _model._method_for_netwave_y() against t. Each trace keeps
   * at most 75 points.
   */
  public InteractiveTrace wave1;
  public InteractiveTrace wave2;
  public InteractiveTrace netwave;

  /**
   * Each model variable has one flag here. While a flag is false, propagateValues does not send
   * that variable to the view. blockVariable clears a flag, and read(String) or reset() sets it
   * again. All flags start true, so every variable is sent until something blocks it.
   */
  private boolean __v_canBeChanged__ = true;
  private boolean __xsource_canBeChanged__ = true;
  private boolean __xsource2_canBeChanged__ = true;
  private boolean __ysource_canBeChanged__ = true;
  private boolean __ysource2_canBeChanged__ = true;
  private boolean __xobserver_canBeChanged__ = true;
  private boolean __yobserver_canBeChanged__ = true;
  private boolean __f_canBeChanged__ = true;
  private boolean __delta_canBeChanged__ = true;
  private boolean __lambda_canBeChanged__ = true;
  private boolean __omega_canBeChanged__ = true;
  private boolean __k_canBeChanged__ = true;
  private boolean __A1_canBeChanged__ = true;
  private boolean __A2_canBeChanged__ = true;
  private boolean __L1_canBeChanged__ = true;
  private boolean __L2_canBeChanged__ = true;
  private boolean __y1_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;
  private boolean __deltaL_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __helpFlag_canBeChanged__ = true;
  private boolean __helpLabel_canBeChanged__ = true;
  private boolean __graphFlag_canBeChanged__ = true;
  private boolean __xpoint_canBeChanged__ = true;
  private boolean __ypoint_canBeChanged__ = true;
  private boolean __number_canBeChanged__ = true;
  private boolean __i_canBeChanged__ = true;
  private boolean __j_canBeChanged__ = true;
  private boolean __sum_canBeChanged__ = true;
  private boolean __d_canBeChanged__ = true;
  private boolean __d2_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __phase_canBeChanged__ = true;
  private boolean __phaseAngle_canBeChanged__ = true;

  /**
   * TwoD_Interference_v7eView constructor
   * 
   * @param simulation Simulation
   * @param _reference String
   * @param _frame Frame
   */
  public TwoD_Interference_v7eView(TwoD_Interference_v7eSimulation simulation,
      String _reference, Frame _frame) {
    super(simulation, _reference, _frame);
    _simulation = simulation;
    // The cast requires the simulation to carry a TwoD_Interference_v7e model; any other model
    // type throws a ClassCastException here.
    _model = (TwoD_Interference_v7e) simulation.getModel();
    // The back reference is set before _resetModel() runs, so model code executed during the reset
    // can already reach this view.
    _model._view = this;
    // Registers the simulation and the model under these names. Action strings such as
    // "_model._method_for_step_action()" are resolved against them, so the names must stay exactly
    // as written.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Finish the initialization sequence
    _model._resetModel();
    initialize();
    // While the elements are built and filled for the first time, changes in the view are not
    // passed on to the simulation. Passing is switched back on only after the second update().
    setUpdateSimulation(false);
    try {
      // The codebase comes only from the jnlp.codebase system property. When the property is
      // absent or is not a valid URL, the exception is ignored and the codebase is left as it was.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}
    // This first refresh runs before createControl has added any element.
    update();
    // Swing components must be created on the event dispatch thread. When the constructor already
    // runs on that thread, createControl is called directly, because invokeAndWait called from
    // that thread throws an Error.
    if (SwingUtilities.isEventDispatchThread())
      createControl();
    else
      try {
        // invokeAndWait blocks until createControl has returned. This ensures
        // addElementsMenuEntries() and the update() below find every element in place.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (InvocationTargetException exc) {
        exc.printStackTrace();
      } catch (InterruptedException exc) {
        exc.printStackTrace();
      }
    // Runs after createControl so that the menu entries cover all elements.
    addElementsMenuEntries();
    // The second update fills the newly built elements from the model while passing changes to the
    // simulation is still switched off.
    update();
    setUpdateSimulation(true);
    // Each listener runs apply with the variable's own name when that variable changes. They are
    // added after both initial updates, so those updates do not trigger them. Every name here also
    // appears in read(String), propagateValues and blockVariable, and a new variable needs an
    // entry in all four places.
    addListener("v", "apply(\"v\")"); //$NON-NLS-1$
    addListener("xsource", "apply(\"xsource\")"); //$NON-NLS-1$
    addListener("xsource2", "apply(\"xsource2\")"); //$NON-NLS-1$
    addListener("ysource", "apply(\"ysource\")"); //$NON-NLS-1$
    addListener("ysource2", "apply(\"ysource2\")"); //$NON-NLS-1$
    addListener("xobserver", "apply(\"xobserver\")"); //$NON-NLS-1$
    addListener("yobserver", "apply(\"yobserver\")"); //$NON-NLS-1$
    addListener("f", "apply(\"f\")"); //$NON-NLS-1$
    addListener("delta", "apply(\"delta\")"); //$NON-NLS-1$
    addListener("lambda", "apply(\"lambda\")"); //$NON-NLS-1$
    addListener("omega", "apply(\"omega\")"); //$NON-NLS-1$
    addListener("k", "apply(\"k\")"); //$NON-NLS-1$
    addListener("A1", "apply(\"A1\")"); //$NON-NLS-1$
    addListener("A2", "apply(\"A2\")"); //$NON-NLS-1$
    addListener("L1", "apply(\"L1\")"); //$NON-NLS-1$
    addListener("L2", "apply(\"L2\")"); //$NON-NLS-1$
    addListener("y1", "apply(\"y1\")"); //$NON-NLS-1$
    addListener("y2", "apply(\"y2\")"); //$NON-NLS-1$
    addListener("deltaL", "apply(\"deltaL\")"); //$NON-NLS-1$
    addListener("t", "apply(\"t\")"); //$NON-NLS-1$
    addListener("dt", "apply(\"dt\")"); //$NON-NLS-1$
    addListener("helpFlag", "apply(\"helpFlag\")"); //$NON-NLS-1$
    addListener("helpLabel", "apply(\"helpLabel\")"); //$NON-NLS-1$
    addListener("graphFlag", "apply(\"graphFlag\")"); //$NON-NLS-1$
    addListener("xpoint", "apply(\"xpoint\")"); //$NON-NLS-1$
    addListener("ypoint", "apply(\"ypoint\")"); //$NON-NLS-1$
    addListener("number", "apply(\"number\")"); //$NON-NLS-1$
    addListener("i", "apply(\"i\")"); //$NON-NLS-1$
    addListener("j", "apply(\"j\")"); //$NON-NLS-1$
    addListener("sum", "apply(\"sum\")"); //$NON-NLS-1$
    addListener("d", "apply(\"d\")"); //$NON-NLS-1$
    addListener("d2", "apply(\"d2\")"); //$NON-NLS-1$
    addListener("x", "apply(\"x\")"); //$NON-NLS-1$
    addListener("y", "apply(\"y\")"); //$NON-NLS-1$
    addListener("xmin", "apply(\"xmin\")"); //$NON-NLS-1$
    addListener("xmax", "apply(\"xmax\")"); //$NON-NLS-1$
    addListener("ymin", "apply(\"ymin\")"); //$NON-NLS-1$
    addListener("ymax", "apply(\"ymax\")"); //$NON-NLS-1$
    addListener("phase", "apply(\"phase\")"); //$NON-NLS-1$
    addListener("phaseAngle", "apply(\"phaseAngle\")"); //$NON-NLS-1$
  }

  /**
   * Reads view values into the model; nothing is read here
   */
  public void read() { /* empty block */}

  /**
   * Copies one named view variable into the matching model field and re-enables that variable's
   * propagation. Names are compared exactly and are case-sensitive. Since no two names are equal,
   * at most one branch runs, and an unknown name or null changes nothing. The getter follows the
   * field type: getBoolean for helpFlag and graphFlag, getString for helpLabel, getInt for number,
   * i and j, and getDouble for the rest.
   */
  public void read(String _name) {
    // Setting the flag back to true ends a block set by blockVariable, so the next propagateValues
    // may overwrite this variable in the view again.
    if ("v".equals(_name)) { //$NON-NLS-1$
      _model.v = getDouble("v"); //$NON-NLS-1$
      __v_canBeChanged__ = true;
    }

    if ("xsource".equals(_name)) { //$NON-NLS-1$
      _model.xsource = getDouble("xsource"); //$NON-NLS-1$
      __xsource_canBeChanged__ = true;
    }

    if ("xsource2".equals(_name)) { //$NON-NLS-1$
      _model.xsource2 = getDouble("xsource2"); //$NON-NLS-1$
      __xsource2_canBeChanged__ = true;
    }

    if ("ysource".equals(_name)) { //$NON-NLS-1$
      _model.ysource = getDouble("ysource"); //$NON-NLS-1$
      __ysource_canBeChanged__ = true;
    }

    if ("ysource2".equals(_name)) { //$NON-NLS-1$
      _model.ysource2 = getDouble("ysource2"); //$NON-NLS-1$
      __ysource2_canBeChanged__ = true;
    }

    if ("xobserver".equals(_name)) { //$NON-NLS-1$
      _model.xobserver = getDouble("xobserver"); //$NON-NLS-1$
      __xobserver_canBeChanged__ = true;
    }

    if ("yobserver".equals(_name)) { //$NON-NLS-1$
      _model.yobserver = getDouble("yobserver"); //$NON-NLS-1$
      __yobserver_canBeChanged__ = true;
    }

    if ("f".equals(_name)) { //$NON-NLS-1$
      _model.f = getDouble("f"); //$NON-NLS-1$
      __f_canBeChanged__ = true;
    }

    if ("delta".equals(_name)) { //$NON-NLS-1$
      _model.delta = getDouble("delta"); //$NON-NLS-1$
      __delta_canBeChanged__ = true;
    }

    if ("lambda".equals(_name)) { //$NON-NLS-1$
      _model.lambda = getDouble("lambda"); //$NON-NLS-1$
      __lambda_canBeChanged__ = true;
    }

    if ("omega".equals(_name)) { //$NON-NLS-1$
      _model.omega = getDouble("omega"); //$NON-NLS-1$
      __omega_canBeChanged__ = true;
    }

    if ("k".equals(_name)) { //$NON-NLS-1$
      _model.k = getDouble("k"); //$NON-NLS-1$
      __k_canBeChanged__ = true;
    }

    if ("A1".equals(_name)) { //$NON-NLS-1$
      _model.A1 = getDouble("A1"); //$NON-NLS-1$
      __A1_canBeChanged__ = true;
    }

    if ("A2".equals(_name)) { //$NON-NLS-1$
      _model.A2 = getDouble("A2"); //$NON-NLS-1$
      __A2_canBeChanged__ = true;
    }

    if ("L1".equals(_name)) { //$NON-NLS-1$
      _model.L1 = getDouble("L1"); //$NON-NLS-1$
      __L1_canBeChanged__ = true;
    }

    if ("L2".equals(_name)) { //$NON-NLS-1$
      _model.L2 = getDouble("L2"); //$NON-NLS-1$
      __L2_canBeChanged__ = true;
    }

    if ("y1".equals(_name)) { //$NON-NLS-1$
      _model.y1 = getDouble("y1"); //$NON-NLS-1$
      __y1_canBeChanged__ = true;
    }

    if ("y2".equals(_name)) { //$NON-NLS-1$
      _model.y2 = getDouble("y2"); //$NON-NLS-1$
      __y2_canBeChanged__ = true;
    }

    if ("deltaL".equals(_name)) { //$NON-NLS-1$
      _model.deltaL = getDouble("deltaL"); //$NON-NLS-1$
      __deltaL_canBeChanged__ = true;
    }

    if ("t".equals(_name)) { //$NON-NLS-1$
      _model.t = getDouble("t"); //$NON-NLS-1$
      __t_canBeChanged__ = true;
    }

    if ("dt".equals(_name)) { //$NON-NLS-1$
      _model.dt = getDouble("dt"); //$NON-NLS-1$
      __dt_canBeChanged__ = true;
    }

    if ("helpFlag".equals(_name)) { //$NON-NLS-1$
      _model.helpFlag = getBoolean("helpFlag"); //$NON-NLS-1$
      __helpFlag_canBeChanged__ = true;
    }

    // helpLabel is read as text. It also supplies the label of the instructions button.
    if ("helpLabel".equals(_name)) { //$NON-NLS-1$
      _model.helpLabel = getString("helpLabel"); //$NON-NLS-1$
      __helpLabel_canBeChanged__ = true;
    }

    if ("graphFlag".equals(_name)) { //$NON-NLS-1$
      _model.graphFlag = getBoolean("graphFlag"); //$NON-NLS-1$
      __graphFlag_canBeChanged__ = true;
    }

    if ("xpoint".equals(_name)) { //$NON-NLS-1$
      _model.xpoint = getDouble("xpoint"); //$NON-NLS-1$
      __xpoint_canBeChanged__ = true;
    }

    if ("ypoint".equals(_name)) { //$NON-NLS-1$
      _model.ypoint = getDouble("ypoint"); //$NON-NLS-1$
      __ypoint_canBeChanged__ = true;
    }

    // number, i and j are read with getInt to match their int fields in the model.
    if ("number".equals(_name)) { //$NON-NLS-1$
      _model.number = getInt("number"); //$NON-NLS-1$
      __number_canBeChanged__ = true;
    }

    if ("i".equals(_name)) { //$NON-NLS-1$
      _model.i = getInt("i"); //$NON-NLS-1$
      __i_canBeChanged__ = true;
    }

    if ("j".equals(_name)) { //$NON-NLS-1$
      _model.j = getInt("j"); //$NON-NLS-1$
      __j_canBeChanged__ = true;
    }

    if ("sum".equals(_name)) { //$NON-NLS-1$
      // The model array is never replaced. Only the cells that both arrays share are copied. With
      // an incoming 3x5 array and a 4x4 model array, rows = 3 and cols = 4. Row 3 of the model
      // keeps its old values and column 4 of the incoming array is dropped. The view value must be
      // a double[][] or the cast throws a ClassCastException.
      double[][] values = (double[][]) getValue("sum").getObject(); //$NON-NLS-1$
      int rows = values.length;
      if (rows > _model.sum.length) rows = _model.sum.length;
      for (int row = 0; row < rows; row++) {
        // The column count is capped per row, so rows of differing length are matched one at a
        // time against the model row with the same index.
        int cols = values[row].length;
        if (cols > _model.sum[row].length) cols = _model.sum[row].length;
        for (int col = 0; col < cols; col++)
          _model.sum[row][col] = values[row][col];
      }
      __sum_canBeChanged__ = true;
    }

    if ("d".equals(_name)) { //$NON-NLS-1$
      // Same overlap copy as for sum: the model keeps its own array and its own shape.
      double[][] values = (double[][]) getValue("d").getObject(); //$NON-NLS-1$
      int rows = values.length;
      if (rows > _model.d.length) rows = _model.d.length;
      for (int row = 0; row < rows; row++) {
        int cols = values[row].length;
        if (cols > _model.d[row].length) cols = _model.d[row].length;
        for (int col = 0; col < cols; col++)
          _model.d[row][col] = values[row][col];
      }
      __d_canBeChanged__ = true;
    }

    if ("d2".equals(_name)) { //$NON-NLS-1$
      // Same overlap copy as for sum and d.
      double[][] values = (double[][]) getValue("d2").getObject(); //$NON-NLS-1$
      int rows = values.length;
      if (rows > _model.d2.length) rows = _model.d2.length;
      for (int row = 0; row < rows; row++) {
        int cols = values[row].length;
        if (cols > _model.d2[row].length) cols = _model.d2[row].length;
        for (int col = 0; col < cols; col++)
          _model.d2[row][col] = values[row][col];
      }
      __d2_canBeChanged__ = true;
    }

    if ("x".equals(_name)) { //$NON-NLS-1$
      _model.x = getDouble("x"); //$NON-NLS-1$
      __x_canBeChanged__ = true;
    }

    if ("y".equals(_name)) { //$NON-NLS-1$
      _model.y = getDouble("y"); //$NON-NLS-1$
      __y_canBeChanged__ = true;
    }

    if ("xmin".equals(_name)) { //$NON-NLS-1$
      _model.xmin = getDouble("xmin"); //$NON-NLS-1$
      __xmin_canBeChanged__ = true;
    }

    if ("xmax".equals(_name)) { //$NON-NLS-1$
      _model.xmax = getDouble("xmax"); //$NON-NLS-1$
      __xmax_canBeChanged__ = true;
    }

    if ("ymin".equals(_name)) { //$NON-NLS-1$
      _model.ymin = getDouble("ymin"); //$NON-NLS-1$
      __ymin_canBeChanged__ = true;
    }

    if ("ymax".equals(_name)) { //$NON-NLS-1$
      _model.ymax = getDouble("ymax"); //$NON-NLS-1$
      __ymax_canBeChanged__ = true;
    }

    if ("phase".equals(_name)) { //$NON-NLS-1$
      _model.phase = getDouble("phase"); //$NON-NLS-1$
      __phase_canBeChanged__ = true;
    }

    // phaseAngle is the variable behind the phase2 slider; phase is handled separately above.
    if ("phaseAngle".equals(_name)) { //$NON-NLS-1$
      _model.phaseAngle = getDouble("phaseAngle"); //$NON-NLS-1$
      __phaseAngle_canBeChanged__ = true;
    }
  }

  /**
   * Updates the view by copying values to the view elements
   */
  public void propagateValues() {
    // Play and pause state have no block flag and are sent on every pass. playpause is bound to
    // _isPaused, so its label follows the simulation even when it was paused from code.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each model variable is sent only while its flag is true. A variable blocked by blockVariable
    // keeps whatever the view holds until read(String) for that name, or reset(), lifts the block.
    if (__v_canBeChanged__) setValue("v", _model.v); //$NON-NLS-1$
    if (__xsource_canBeChanged__) setValue("xsource", _model.xsource); //$NON-NLS-1$
    if (__xsource2_canBeChanged__) setValue("xsource2", _model.xsource2); //$NON-NLS-1$
    if (__ysource_canBeChanged__) setValue("ysource", _model.ysource); //$NON-NLS-1$
    if (__ysource2_canBeChanged__) setValue("ysource2", _model.ysource2); //$NON-NLS-1$
    if (__xobserver_canBeChanged__) setValue("xobserver", _model.xobserver); //$NON-NLS-1$
    if (__yobserver_canBeChanged__) setValue("yobserver", _model.yobserver); //$NON-NLS-1$
    if (__f_canBeChanged__) setValue("f", _model.f); //$NON-NLS-1$
    if (__delta_canBeChanged__) setValue("delta", _model.delta); //$NON-NLS-1$
    if (__lambda_canBeChanged__) setValue("lambda", _model.lambda); //$NON-NLS-1$
    if (__omega_canBeChanged__) setValue("omega", _model.omega); //$NON-NLS-1$
    if (__k_canBeChanged__) setValue("k", _model.k); //$NON-NLS-1$
    if (__A1_canBeChanged__) setValue("A1", _model.A1); //$NON-NLS-1$
    if (__A2_canBeChanged__) setValue("A2", _model.A2); //$NON-NLS-1$
    if (__L1_canBeChanged__) setValue("L1", _model.L1); //$NON-NLS-1$
    if (__L2_canBeChanged__) setValue("L2", _model.L2); //$NON-NLS-1$
    if (__y1_canBeChanged__) setValue("y1", _model.y1); //$NON-NLS-1$
    if (__y2_canBeChanged__) setValue("y2", _model.y2); //$NON-NLS-1$
    if (__deltaL_canBeChanged__) setValue("deltaL", _model.deltaL); //$NON-NLS-1$
    if (__t_canBeChanged__) setValue("t", _model.t); //$NON-NLS-1$
    if (__dt_canBeChanged__) setValue("dt", _model.dt); //$NON-NLS-1$
    if (__helpFlag_canBeChanged__) setValue("helpFlag", _model.helpFlag); //$NON-NLS-1$
    if (__helpLabel_canBeChanged__) setValue("helpLabel", _model.helpLabel); //$NON-NLS-1$
    if (__graphFlag_canBeChanged__) setValue("graphFlag", _model.graphFlag); //$NON-NLS-1$
    if (__xpoint_canBeChanged__) setValue("xpoint", _model.xpoint); //$NON-NLS-1$
    if (__ypoint_canBeChanged__) setValue("ypoint", _model.ypoint); //$NON-NLS-1$
    if (__number_canBeChanged__) setValue("number", _model.number); //$NON-NLS-1$
    if (__i_canBeChanged__) setValue("i", _model.i); //$NON-NLS-1$
    if (__j_canBeChanged__) setValue("j", _model.j); //$NON-NLS-1$
    // sum is the z data of scalarField.
    if (__sum_canBeChanged__) setValue("sum", _model.sum); //$NON-NLS-1$
    if (__d_canBeChanged__) setValue("d", _model.d); //$NON-NLS-1$
    if (__d2_canBeChanged__) setValue("d2", _model.d2); //$NON-NLS-1$
    if (__x_canBeChanged__) setValue("x", _model.x); //$NON-NLS-1$
    if (__y_canBeChanged__) setValue("y", _model.y); //$NON-NLS-1$
    if (__xmin_canBeChanged__) setValue("xmin", _model.xmin); //$NON-NLS-1$
    if (__xmax_canBeChanged__) setValue("xmax", _model.xmax); //$NON-NLS-1$
    if (__ymin_canBeChanged__) setValue("ymin", _model.ymin); //$NON-NLS-1$
    if (__ymax_canBeChanged__) setValue("ymax", _model.ymax); //$NON-NLS-1$
    if (__phase_canBeChanged__) setValue("phase", _model.phase); //$NON-NLS-1$
    if (__phaseAngle_canBeChanged__) setValue("phaseAngle", _model.phaseAngle); //$NON-NLS-1$
  }

  /**
   * Stops propagateValues from writing the named variable into the view, so the view keeps its own
   * value for it. Names must match exactly and are case-sensitive. An unknown name or null changes
   * nothing. The block lasts until read(String) is called with the same name or reset() runs.
   */
  public void blockVariable(String _name) {
    if ("v".equals(_name)) //$NON-NLS-1$
      __v_canBeChanged__ = false;
    if ("xsource".equals(_name)) //$NON-NLS-1$
      __xsource_canBeChanged__ = false;
    if ("xsource2".equals(_name)) //$NON-NLS-1$
      __xsource2_canBeChanged__ = false;
    if ("ysource".equals(_name)) //$NON-NLS-1$
      __ysource_canBeChanged__ = false;
    if ("ysource2".equals(_name)) //$NON-NLS-1$
      __ysource2_canBeChanged__ = false;
    if ("xobserver".equals(_name)) //$NON-NLS-1$
      __xobserver_canBeChanged__ = false;
    if ("yobserver".equals(_name)) //$NON-NLS-1$
      __yobserver_canBeChanged__ = false;
    if ("f".equals(_name)) //$NON-NLS-1$
      __f_canBeChanged__ = false;
    if ("delta".equals(_name)) //$NON-NLS-1$
      __delta_canBeChanged__ = false;
    if ("lambda".equals(_name)) //$NON-NLS-1$
      __lambda_canBeChanged__ = false;
    if ("omega".equals(_name)) //$NON-NLS-1$
      __omega_canBeChanged__ = false;
    if ("k".equals(_name)) //$NON-NLS-1$
      __k_canBeChanged__ = false;
    if ("A1".equals(_name)) //$NON-NLS-1$
      __A1_canBeChanged__ = false;
    if ("A2".equals(_name)) //$NON-NLS-1$
      __A2_canBeChanged__ = false;
    if ("L1".equals(_name)) //$NON-NLS-1$
      __L1_canBeChanged__ = false;
    if ("L2".equals(_name)) //$NON-NLS-1$
      __L2_canBeChanged__ = false;
    if ("y1".equals(_name)) //$NON-NLS-1$
      __y1_canBeChanged__ = false;
    if ("y2".equals(_name)) //$NON-NLS-1$
      __y2_canBeChanged__ = false;
    if ("deltaL".equals(_name)) //$NON-NLS-1$
      __deltaL_canBeChanged__ = false;
    if ("t".equals(_name)) //$NON-NLS-1$
      __t_canBeChanged__ = false;
    if ("dt".equals(_name)) //$NON-NLS-1$
      __dt_canBeChanged__ = false;
    if ("helpFlag".equals(_name)) //$NON-NLS-1$
      __helpFlag_canBeChanged__ = false;
    if ("helpLabel".equals(_name)) //$NON-NLS-1$
      __helpLabel_canBeChanged__ = false;
    if ("graphFlag".equals(_name)) //$NON-NLS-1$
      __graphFlag_canBeChanged__ = false;
    if ("xpoint".equals(_name)) //$NON-NLS-1$
      __xpoint_canBeChanged__ = false;
    if ("ypoint".equals(_name)) //$NON-NLS-1$
      __ypoint_canBeChanged__ = false;
    if ("number".equals(_name)) //$NON-NLS-1$
      __number_canBeChanged__ = false;
    if ("i".equals(_name)) //$NON-NLS-1$
      __i_canBeChanged__ = false;
    if ("j".equals(_name)) //$NON-NLS-1$
      __j_canBeChanged__ = false;
    if ("sum".equals(_name)) //$NON-NLS-1$
      __sum_canBeChanged__ = false;
    if ("d".equals(_name)) //$NON-NLS-1$
      __d_canBeChanged__ = false;
    if ("d2".equals(_name)) //$NON-NLS-1$
      __d2_canBeChanged__ = false;
    if ("x".equals(_name)) //$NON-NLS-1$
      __x_canBeChanged__ = false;
    if ("y".equals(_name)) //$NON-NLS-1$
      __y_canBeChanged__ = false;
    if ("xmin".equals(_name)) //$NON-NLS-1$
      __xmin_canBeChanged__ = false;
    if ("xmax".equals(_name)) //$NON-NLS-1$
      __xmax_canBeChanged__ = false;
    if ("ymin".equals(_name)) //$NON-NLS-1$
      __ymin_canBeChanged__ = false;
    if ("ymax".equals(_name)) //$NON-NLS-1$
      __ymax_canBeChanged__ = false;
    if ("phase".equals(_name)) //$NON-NLS-1$
      __phase_canBeChanged__ = false;
    if ("phaseAngle".equals(_name)) //$NON-NLS-1$
      __phaseAngle_canBeChanged__ = false;
  }

  /**
   * Creates the visualization for this simulation
   */
  private void createControl() {

    // ------------ Hidden frame : _TOP_SECRET_ ---------------
    addElement(new ControlFrame(), "_TOP_SECRET_") //$NON-NLS-1$
        .setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background", "green") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("size", "100,100"); //$NON-NLS-1$ //$NON-NLS-2$

    // ------------ Control # 1 : MainWindow ---------------
    // Add a frame that will hold all the views
    MainWindow = (Component) addElement(new ControlFrame(), "MainWindow") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("exit", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("onExit", "_model._onExit()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("title", _simulation.translateString("View.MainWindow.title", "Interference in two dimensions")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("location", "74,0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("size", _simulation.translateString("View.MainWindow.size", "\"760,582\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .getObject();

    // ------------ Control # 2 : RightPanel ---------------
    RightPanel = (JPanel) addElement(new ControlPanel(), "RightPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "east") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "MainWindow") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 3 : ButtonsPanel ---------------
    ButtonsPanel = (JPanel) addElement(new ControlPanel(), "ButtonsPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "north") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "RightPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout", "grid:0,1,0,0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("size", _simulation.translateString("View.ButtonsPanel.size", "\"200,526\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .getObject();

    // ------------ Control # 4 : restart ---------------
    restart = (JButton) addElement(new ControlButton(), "restart") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.restart.text", "Restart")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("action", "_model._method_for_restart_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background", "ORANGE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("foreground", "BLUE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 5 : step ---------------
    step = (JButton) addElement(new ControlButton(), "step") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.step.text", "Step forward")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("action", "_model._method_for_step_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background", "ORANGE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("foreground", "BLUE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 6 : playpause ---------------
    playpause = (JButton) addElement(new ControlTwoStateButton(), "playpause") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "_isPaused") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("textOn", _simulation.translateString("View.playpause.textOn", "Play")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("actionOn", "_model._method_for_playpause_actionOn()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("foreground", "BLUE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background", "ORANGE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("textOff", _simulation.translateString("View.playpause.textOff", "Pause")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("actionOff", "_model._method_for_playpause_actionOff()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("foregroundOff", "BLUE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("backgroundOff", "ORANGE") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 7 : sourceboth ---------------
    sourceboth = (JRadioButton) addElement(new ControlRadioButton(), "sourceboth") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("selected", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.sourceboth.text", "\"both sources on\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("actionon", "_model._method_for_sourceboth_actionon()") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 8 : source_one ---------------
    source_one = (JRadioButton) addElement(new ControlRadioButton(), "source_one") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("selected", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.source_one.text", "\"source 1 on only\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("actionon", "_model._method_for_source_one_actionon()") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 9 : source_two ---------------
    source_two = (JRadioButton) addElement(new ControlRadioButton(), "source_two") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("selected", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.source_two.text", "\"source 2 on only\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("actionon", "_model._method_for_source_two_actionon()") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 10 : frequency ---------------
    frequency = (JSliderDouble) addElement(new ControlSlider(), "frequency") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "f") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", "1.9998999999999998") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimum", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximum", "4.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.frequency.format", "frequency (Hz) = 0.#")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("ticks", "31") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("closest", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("dragaction", "_model._method_for_frequency_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("action", "_model._method_for_frequency_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 11 : showGraph ---------------
    showGraph = (JCheckBox) addElement(new ControlCheckBox(), "showGraph") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "graphFlag") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("selected", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.showGraph.text", "\"show graph\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .getObject();

    // ------------ Control # 12 : xsource ---------------
    xsource = (JSliderDouble) addElement(new ControlSlider(), "xsource") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "xsource") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimum", "-1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximum", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.xsource.format", "x position of source 1 (m) = 0.#")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("ticks", "21") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("closest", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("dragaction", "_model._method_for_xsource_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("action", "_model._method_for_xsource_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 13 : ysource ---------------
    ysource = (JSliderDouble) addElement(new ControlSlider(), "ysource") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "ysource") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimum", "-1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximum", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.ysource.format", "y position of source 1 (m) = 0.#")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("ticks", "21") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("closest", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("dragaction", "_model._method_for_ysource_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("action", "_model._method_for_ysource_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 14 : xsource2 ---------------
    xsource2 = (JSliderDouble) addElement(new ControlSlider(), "xsource2") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "xsource2") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimum", "-1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximum", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.xsource2.format", "x position of source 2 (m) = 0.#")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("ticks", "21") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("closest", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("dragaction", "_model._method_for_xsource2_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("action", "_model._method_for_xsource2_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 15 : ysource2 ---------------
    ysource2 = (JSliderDouble) addElement(new ControlSlider(), "ysource2") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "ysource2") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimum", "-1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximum", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.ysource2.format", "y position of source 2 (m) = 0.#")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("ticks", "21") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("closest", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("dragaction", "_model._method_for_ysource2_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("action", "_model._method_for_ysource2_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 16 : phase2 ---------------
    phase2 = (JSliderDouble) addElement(new ControlSlider(), "phase2") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "phaseAngle") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimum", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximum", "360") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.phase2.format", "\"phase of source 2 (degrees) = 0\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("ticks", "73") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("closest", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("dragaction", "_model._method_for_phase2_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("action", "_model._method_for_phase2_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 17 : reset ---------------
    reset = (JButton) addElement(new ControlButton(), "reset") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.reset.text", "Reset Simulation")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("action", "_model._method_for_reset_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("foreground", "RED") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 18 : instructions ---------------
    instructions = (JButton) addElement(new ControlButton(), "instructions") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.instructions.text", "%helpLabel%")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("action", "_model._method_for_instructions_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background", "BLUE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("foreground", "YELLOW") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 19 : drawingPanel ---------------
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "MainWindow") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("autoscaleX", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("autoscaleY", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumX", "-1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumX", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumY", "-1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumY", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 20 : scalarField ---------------
    scalarField = (Plot2DWrapper) addElement(new ControlScalarField(), "scalarField") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("z", "sum") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumZ", "-2.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumZ", "2.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumX", "-1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumX", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumY", "-1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumY", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("plotType", "INTERPOLATED") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("levels", "255") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("colormode", "REDBLUESHADE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("showgrid", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 21 : source1 ---------------
    source1 = (InteractiveParticle) addElement(new ControlParticle(), "source1") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "xsource") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "ysource") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex", "0.03") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey", "0.03") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("dragaction", "_model._method_for_source1_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("action", "_model._method_for_source1_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("style", "ELLIPSE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("secondaryColor", "RED") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "RED") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 22 : source2 ---------------
    source2 = (InteractiveParticle) addElement(new ControlParticle(), "source2") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "xsource2") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "ysource2") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex", "0.03") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey", "0.03") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("dragaction", "_model._method_for_source2_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("action", "_model._method_for_source2_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("secondaryColor", "RED") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "RED") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 23 : refpoint1 ---------------
    refpoint1 = (InteractiveParticle) addElement(new ControlParticle(), "refpoint1") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "xpoint") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "ypoint") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex", "0.05") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey", "0.05") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "YELLOW") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 24 : path1 ---------------
    path1 = (InteractiveArrow) addElement(new ControlArrow(), "path1") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "xsource") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "ysource") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex", "%_model._method_for_path1_sizex()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey", "%_model._method_for_path1_sizey()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabledSecondary", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("style", "SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "MAGENTA") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("stroke", "2") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 25 : path2 ---------------
    path2 = (InteractiveArrow) addElement(new ControlArrow(), "path2") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "xsource2") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "ysource2") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex", "%_model._method_for_path2_sizex()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey", "%_model._method_for_path2_sizey()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabledSecondary", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("style", "SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "GREEN") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("stroke", "2") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 26 : Table ---------------
    Table = (JPanel) addElement(new ControlPanel(), "Table") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "south") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "MainWindow") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout", "grid:0,3,0,0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("size", _simulation.translateString("View.Table.size", "0,28")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .getObject();

    // ------------ Control # 27 : pathlength1 ---------------
    pathlength1 = (JTextField) addElement(new ControlParsedNumberField(), "pathlength1") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "Table") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "L1") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.pathlength1.format", "Path length 1 (wavelengths) = 0.##")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("foreground", "MAGENTA") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,14") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 28 : pathlength2 ---------------
    pathlength2 = (JTextField) addElement(new ControlParsedNumberField(), "pathlength2") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "Table") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "L2") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.pathlength2.format", "Path length 2 (wavelengths) = 0.##")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("foreground", "GREEN") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,14") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 29 : deltalength ---------------
    deltalength = (JTextField) addElement(new ControlParsedNumberField(), "deltalength") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "Table") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable", "deltaL") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.deltalength.format", "Difference (wavelengths) = 0.##")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("foreground", "YELLOW") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,14") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 30 : helpBox ---------------
    helpBox = (Component) addElement(new ControlFrame(), "helpBox") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("title", _simulation.translateString("View.helpBox.title", "Help")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("layout", "grid:0,1,0,0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "helpFlag") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("onClosing", "_model._method_for_helpBox_onClosing()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("location", "0,0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("size", _simulation.translateString("View.helpBox.size", "\"798,308\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .getObject();

    // ------------ Control # 31 : line1 ---------------
    line1 = (JTextField) addElement(new ControlTextField(), "line1") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "helpBox") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", _simulation.translateString("View.line1.value", "\"Red regions have positive displacement (peaks); blue regions have negative displacements (troughs).\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 32 : line1b ---------------
    line1b = (JTextField) addElement(new ControlTextField(), "line1b") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "helpBox") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", _simulation.translateString("View.line1b.value", "\"The wave speed is fixed, but the frequency can be changed by means of the top slider.\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 33 : line2 ---------------
    line2 = (JTextField) addElement(new ControlTextField(), "line2") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "helpBox") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", _simulation.translateString("View.line2.value", "\"Click-and-drag the yellow point to change its position.\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 34 : line3 ---------------
    line3 = (JTextField) addElement(new ControlTextField(), "line3") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "helpBox") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", _simulation.translateString("View.line3.value", "\"The path-length difference for the yellow point is shown at the bottom.\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 35 : line4 ---------------
    line4 = (JTextField) addElement(new ControlTextField(), "line4") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "helpBox") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", _simulation.translateString("View.line4.value", "\"Path-length difference is the distance to one source minus the distance to the other source.\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 36 : line5 ---------------
    line5 = (JTextField) addElement(new ControlTextField(), "line5") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "helpBox") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", _simulation.translateString("View.line5.value", "\"The positions of the two sources can be adjusted with the sliders.\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 37 : line5b ---------------
    line5b = (JTextField) addElement(new ControlTextField(), "line5b") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "helpBox") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", _simulation.translateString("View.line5b.value", "\"The sources emit identical waves, in phase, unless you adjust the phase of the right-hand source.\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 38 : line5c ---------------
    line5c = (JTextField) addElement(new ControlTextField(), "line5c") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "helpBox") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", _simulation.translateString("View.line5c.value", "\"Select show graph to see the displacement as a function of time at the position of the yellow point.\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 39 : line5d ---------------
    line5d = (JTextField) addElement(new ControlTextField(), "line5d") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "helpBox") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", _simulation.translateString("View.line5d.value", "\"The graph shows the net displacement, and the displacements from the two sources individually.\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 40 : line6 ---------------
    line6 = (JTextField) addElement(new ControlTextField(), "line6") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "helpBox") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", _simulation.translateString("View.line6.value", "Re-start the simulation at any time with the Restart button.")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 41 : line7 ---------------
    line7 = (JTextField) addElement(new ControlTextField(), "line7") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "helpBox") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("value", _simulation.translateString("View.line7.value", "\"You can completely reset the simulation, if necessary, with the Reset Simulation button.\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 42 : graph ---------------
    graph = (Component) addElement(new ControlFrame(), "graph") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("title", _simulation.translateString("View.graph.title", "\"graph\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible", "graphFlag") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("location", "39,307") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("size", _simulation.translateString("View.graph.size", "\"590,239\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .getObject();

    // ------------ Control # 43 : plottingPanel ---------------
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "graph") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("autoscaleX", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("autoscaleY", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"Displacement at the point\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"Time (s)\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY", "\"Displacement (mm)\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .getObject();

    // ------------ Control # 44 : wave1 ---------------
    wave1 = (InteractiveTrace) addElement(new ControlTrace(), "wave1") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "plottingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "t") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "y1") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maxpoints", "75") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("norepeat", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("connected", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "MAGENTA") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("stroke", "3") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 45 : wave2 ---------------
    wave2 = (InteractiveTrace) addElement(new ControlTrace(), "wave2") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "plottingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "t") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "y2") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maxpoints", "75") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("norepeat", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("connected", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "GREEN") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("stroke", "2") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();

    // ------------ Control # 46 : netwave ---------------
    netwave = (InteractiveTrace) addElement(new ControlTrace(), "netwave") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent", "plottingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x", "t") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y", "%_model._method_for_netwave_y()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maxpoints", "75") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("norepeat", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("connected", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "GRAY") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("stroke", "2") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject();
  }

  /**
   * Resets the view
   */
  public void reset() { // reset elements
    // Re-applies the constant properties that createControl set, using the same values. Bound
    // properties are not repeated here: variables, x and y, parents, actions, and the visibility
    // tied to helpFlag and graphFlag. A look changed in createControl must be changed here too, or
    // a reset brings back the old one.
    getElement("MainWindow") //$NON-NLS-1$
        .setProperty("title", _simulation.translateString("View.MainWindow.title", "Interference in two dimensions")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("visible", "true"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("RightPanel"); //$NON-NLS-1$


    // The size is translated again, so a changed language or resource applies after a reset.
    getElement("ButtonsPanel") //$NON-NLS-1$
        .setProperty("size", _simulation.translateString("View.ButtonsPanel.size", "\"200,526\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    getElement("restart") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.restart.text", "Restart")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("background", "ORANGE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("foreground", "BLUE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("step") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.step.text", "Step forward")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("background", "ORANGE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("foreground", "BLUE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("playpause") //$NON-NLS-1$
        .setProperty("font", "Dialog,BOLD,16") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("textOn", _simulation.translateString("View.playpause.textOn", "Play")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("foreground", "BLUE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background", "ORANGE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("textOff", _simulation.translateString("View.playpause.textOff", "Pause")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("foregroundOff", "BLUE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("backgroundOff", "ORANGE"); //$NON-NLS-1$ //$NON-NLS-2$

    // Restores the starting choice: sourceboth selected, and source_one and source_two cleared.
    getElement("sourceboth") //$NON-NLS-1$
        .setProperty("selected", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.sourceboth.text", "\"both sources on\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    getElement("source_one") //$NON-NLS-1$
        .setProperty("variable", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("selected", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.source_one.text", "\"source 1 on only\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    getElement("source_two") //$NON-NLS-1$
        .setProperty("selected", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.source_two.text", "\"source 2 on only\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    // Must stay equal to createControl: 1.0 to 4.0 with 31 ticks, giving a 0.1 step.
    getElement("frequency") //$NON-NLS-1$
        .setProperty("value", "1.9998999999999998") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimum", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximum", "4.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.frequency.format", "frequency (Hz) = 0.#")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("ticks", "31") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("closest", "true"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("showGraph") //$NON-NLS-1$
        .setProperty("selected", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.showGraph.text", "\"show graph\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    // Position sliders return to -1.0 to 1.0 with 21 ticks, in step with the drawingPanel box.
    getElement("xsource") //$NON-NLS-1$
        .setProperty("minimum", "-1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximum", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.xsource.format", "x position of source 1 (m) = 0.#")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("ticks", "21") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("closest", "true"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("ysource") //$NON-NLS-1$
        .setProperty("minimum", "-1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximum", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.ysource.format", "y position of source 1 (m) = 0.#")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("ticks", "21") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("closest", "true"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("xsource2") //$NON-NLS-1$
        .setProperty("minimum", "-1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximum", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.xsource2.format", "x position of source 2 (m) = 0.#")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("ticks", "21") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("closest", "true"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("ysource2") //$NON-NLS-1$
        .setProperty("minimum", "-1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximum", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.ysource2.format", "y position of source 2 (m) = 0.#")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("ticks", "21") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("closest", "true"); //$NON-NLS-1$ //$NON-NLS-2$

    // 0 to 360 with 73 ticks keeps the 5-per-tick step for phaseAngle.
    getElement("phase2") //$NON-NLS-1$
        .setProperty("minimum", "0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximum", "360") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.phase2.format", "\"phase of source 2 (degrees) = 0\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("ticks", "73") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("closest", "true"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("reset") //$NON-NLS-1$
        .setProperty("text", _simulation.translateString("View.reset.text", "Reset Simulation")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("background", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("foreground", "RED") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$

    // The text is left out because it is bound to helpLabel.
    getElement("instructions") //$NON-NLS-1$
        .setProperty("background", "BLUE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("foreground", "YELLOW") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$

    // Autoscaling stays off and the box stays at -1 to 1, matching the position sliders and
    // scalarField.
    getElement("drawingPanel") //$NON-NLS-1$
        .setProperty("autoscaleX", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("autoscaleY", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumX", "-1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumX", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumY", "-1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumY", "1.0"); //$NON-NLS-1$ //$NON-NLS-2$

    // The z range of -2.0 to 2.0 fixes the colour scale. The x and y ranges must stay equal to
    // drawingPanel's so that the field lines up with the markers.
    getElement("scalarField") //$NON-NLS-1$
        .setProperty("minimumZ", "-2.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumZ", "2.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumX", "-1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumX", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumY", "-1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumY", "1.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("plotType", "INTERPOLATED") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("levels", "255") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("colormode", "REDBLUESHADE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("showgrid", "false"); //$NON-NLS-1$ //$NON-NLS-2$

    // Only size, colour, style and enabled state are restored here; the positions follow the bound
    // source variables.
    getElement("source1") //$NON-NLS-1$
        .setProperty("sizex", "0.03") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey", "0.03") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("style", "ELLIPSE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("secondaryColor", "RED") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "RED"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("source2") //$NON-NLS-1$
        .setProperty("sizex", "0.03") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey", "0.03") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("secondaryColor", "RED") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "RED"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("refpoint1") //$NON-NLS-1$
        .setProperty("sizex", "0.05") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey", "0.05") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "YELLOW"); //$NON-NLS-1$ //$NON-NLS-2$

    // Both arrows stay disabled. Their sizes are not set here because they come from model methods
    // on each update.
    getElement("path1") //$NON-NLS-1$
        .setProperty("enabledSecondary", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("style", "SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "MAGENTA") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("stroke", "2"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("path2") //$NON-NLS-1$
        .setProperty("enabledSecondary", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("style", "SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "GREEN") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("stroke", "2"); //$NON-NLS-1$ //$NON-NLS-2$

    // The path-length row keeps its translated height of 28.
    getElement("Table") //$NON-NLS-1$
        .setProperty("size", _simulation.translateString("View.Table.size", "0,28")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    getElement("pathlength1") //$NON-NLS-1$
        .setProperty("format", _simulation.translateString("View.pathlength1.format", "Path length 1 (wavelengths) = 0.##")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("foreground", "MAGENTA") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,14"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("pathlength2") //$NON-NLS-1$
        .setProperty("format", _simulation.translateString("View.pathlength2.format", "Path length 2 (wavelengths) = 0.##")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("foreground", "GREEN") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,14"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("deltalength") //$NON-NLS-1$
        .setProperty("format", _simulation.translateString("View.deltalength.format", "Difference (wavelengths) = 0.##")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background", "BLACK") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("foreground", "YELLOW") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,14"); //$NON-NLS-1$ //$NON-NLS-2$

    // Only the title is reset; visibility follows helpFlag.
    getElement("helpBox") //$NON-NLS-1$
        .setProperty("title", _simulation.translateString("View.helpBox.title", "Help")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    getElement("line1") //$NON-NLS-1$
        .setProperty("value", _simulation.translateString("View.line1.value", "\"Red regions have positive displacement (peaks); blue regions have negative displacements (troughs).\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("line1b") //$NON-NLS-1$
        .setProperty("value", _simulation.translateString("View.line1b.value", "\"The wave speed is fixed, but the frequency can be changed by means of the top slider.\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("line2") //$NON-NLS-1$
        .setProperty("value", _simulation.translateString("View.line2.value", "\"Click-and-drag the yellow point to change its position.\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("line3") //$NON-NLS-1$
        .setProperty("value", _simulation.translateString("View.line3.value", "\"The path-length difference for the yellow point is shown at the bottom.\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("line4") //$NON-NLS-1$
        .setProperty("value", _simulation.translateString("View.line4.value", "\"Path-length difference is the distance to one source minus the distance to the other source.\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("line5") //$NON-NLS-1$
        .setProperty("value", _simulation.translateString("View.line5.value", "\"The positions of the two sources can be adjusted with the sliders.\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("line5b") //$NON-NLS-1$
        .setProperty("value", _simulation.translateString("View.line5b.value", "\"The sources emit identical waves, in phase, unless you adjust the phase of the right-hand source.\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("line5c") //$NON-NLS-1$
        .setProperty("value", _simulation.translateString("View.line5c.value", "\"Select show graph to see the displacement as a function of time at the position of the yellow point.\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("line5d") //$NON-NLS-1$
        .setProperty("value", _simulation.translateString("View.line5d.value", "\"The graph shows the net displacement, and the displacements from the two sources individually.\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("line6") //$NON-NLS-1$
        .setProperty("value", _simulation.translateString("View.line6.value", "Re-start the simulation at any time with the Restart button.")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("line7") //$NON-NLS-1$
        .setProperty("value", _simulation.translateString("View.line7.value", "\"You can completely reset the simulation, if necessary, with the Reset Simulation button.\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("editable", "false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("font", "Dialog,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$

    // Only the title is reset; visibility follows graphFlag.
    getElement("graph") //$NON-NLS-1$
        .setProperty("title", _simulation.translateString("View.graph.title", "\"graph\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    getElement("plottingPanel") //$NON-NLS-1$
        .setProperty("autoscaleX", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("autoscaleY", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"Displacement at the point\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"Time (s)\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY", "\"Displacement (mm)\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    // Each trace keeps at most 75 points. Changing this here without changing createControl would
    // make a reset alter the trace length.
    getElement("wave1") //$NON-NLS-1$
        .setProperty("maxpoints", "75") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("norepeat", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("connected", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "MAGENTA") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("stroke", "3"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("wave2") //$NON-NLS-1$
        .setProperty("maxpoints", "75") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("norepeat", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("connected", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "GREEN") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("stroke", "2"); //$NON-NLS-1$ //$NON-NLS-2$

    getElement("netwave") //$NON-NLS-1$
        .setProperty("maxpoints", "75") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("norepeat", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("connected", "true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color", "GRAY") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("stroke", "2"); //$NON-NLS-1$ //$NON-NLS-2$

    // Every block is lifted, so no variable stays frozen after a reset.
    __v_canBeChanged__ = true;
    __xsource_canBeChanged__ = true;
    __xsource2_canBeChanged__ = true;
    __ysource_canBeChanged__ = true;
    __ysource2_canBeChanged__ = true;
    __xobserver_canBeChanged__ = true;
    __yobserver_canBeChanged__ = true;
    __f_canBeChanged__ = true;
    __delta_canBeChanged__ = true;
    __lambda_canBeChanged__ = true;
    __omega_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __A1_canBeChanged__ = true;
    __A2_canBeChanged__ = true;
    __L1_canBeChanged__ = true;
    __L2_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __deltaL_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __helpFlag_canBeChanged__ = true;
    __helpLabel_canBeChanged__ = true;
    __graphFlag_canBeChanged__ = true;
    __xpoint_canBeChanged__ = true;
    __ypoint_canBeChanged__ = true;
    __number_canBeChanged__ = true;
    __i_canBeChanged__ = true;
    __j_canBeChanged__ = true;
    __sum_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __d2_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __phase_canBeChanged__ = true;
    __phaseAngle_canBeChanged__ = true;
    // Runs last, after the constant properties and all flags have been restored.
    super.reset();
  }

}
