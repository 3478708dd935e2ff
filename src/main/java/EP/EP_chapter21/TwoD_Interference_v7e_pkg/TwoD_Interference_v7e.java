/*
 * Computes two circular waves on a 100 by 100 grid covering the square from -1 to 1, plus the
 * displacement and path lengths at one probe point. restart caches each grid node's distance to
 * each source in d and d2 and sets t back to zero. Each step then advances t by dt and rebuilds
 * sum from those cached distances, so any change to a source position or to the wavenumber must go
 * through restart. _constraints1 turns the probe point's distances into wavelengths. The slider,
 * drag and radio handlers update derived values or amplitudes, and the position, frequency and
 * phase handlers then call restart.
 */
package EP.EP_chapter21.TwoD_Interference_v7e_pkg;

import org.colos.ejs.library.Model;

// Simulates the interference of two sets of circular waves. Properties of the waves can be changed interactively. 

public class TwoD_Interference_v7e extends Model
{

  // --------------------------
  // Variables Section
  // --------------------------
	public TwoD_Interference_v7eSimulation _simulation = null;
	public TwoD_Interference_v7eView _view = null;
	public TwoD_Interference_v7e _model = this;
	/**
	 * Paths and the applet size (760 by 605) the EJS library uses to locate and lay out this
	 * model.
	 */
	public static String _getEjsModel() { return "/EP/EP_chapter21/TwoD_Interference_v7e.xml"; }
	public static String _getModelDirectory() { return "EP/EP_chapter21/"; }
	  public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(760,605); }


	/**
	 * Returns a new, empty set on each call, so the model declares no extra resources.
	 */
	public static java.util.Set<String> _getEjsResources(){
		java.util.Set<String> _ejsResources = new java.util.HashSet<String>();
		return _ejsResources;
	}

	// --------------------------
	// Main methods for Simulation
	// --------------------------
	  static {
		    // Runs once when the class loads, before any model is built, and installs the full
		    // data tool for the library.
		    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
		  }
	  
	  /**
	   * Parses launch flags. "-_lookAndFeel" takes the next argument as its value, so it must not
	   * be the last argument. Of the decorate flags, the last one given wins. Whenever this method
	   * returns, it returns true.
	   */
	  public static boolean _common_initialization(String[] _input_args_) {
			String _look_and_feel = null;
			boolean _decorate_windows = true;
			if(_input_args_!=null) {
				for(int i = 0;i<_input_args_.length;i++) {
				    if(_input_args_[i].equals("-_lookAndFeel")) {
				        _look_and_feel = _input_args_[++i];
				    }
				    else if(_input_args_[i].equals("-_decorateWindows")) {
				    	_decorate_windows = true;
				    }
				    else if(_input_args_[i].equals("-_doNotDecorateWindows")) {
				    	_decorate_windows = false;
				    }
				}
			}
			if(_look_and_feel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorate_windows, _look_and_feel);
			org.opensourcephysics.tools.ResourceLoader.addSearchPath("EP/EP_chapter21/");
			
			  String _path_ = "C:/Documents and Settings/user/Desktop/Desktop Docs/EJS_4.2.7/bin/config/";
			  boolean _runningEJS_ = false;
			  // Under EJS (osp_ejs set to any value), the library path is set here and _path_ is
			  // cleared, which skips the fallback below. Otherwise the fallback sets the same
			  // path, so it is set exactly once.
			  try {
				  if(System.getProperty("osp_ejs")!=null) {
					  _runningEJS_ = true;
				      org.colos.ejs.library.Simulation.setPathToLibrary(_path_);
				      _path_ = null;
				  }
			  } catch(Exception exc) { }
			  try {
			    // The screen index comes from the "screen" system property; a value that is not an
			    // integer is ignored by the empty catch.
			    if(System.getProperty("screen")!=null) {
			      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
			    }
			  } catch(Exception exc) { }
			  // Fall back to the library path when it was not set above
			  if(_path_!=null) {
			    org.colos.ejs.library.Simulation.setPathToLibrary(_path_);
			  }
		    return true;
		}

	  public static void main(String[] _input_args_) {
		    if (_common_initialization(_input_args_)==false) {
		    	if(org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
		    	System.exit(-1);
		    }
		    new TwoD_Interference_v7e(_input_args_);
		  }
	  
	  /**
	   * Builds the model inside the caller's frame as "MainWindow" and returns that window's
	   * component for embedding; returns null only if initialization reports failure.
	   */
	  public static javax.swing.JComponent getModelPane(String[] _input_args_, javax.swing.JFrame frame) {
			if (_common_initialization(_input_args_)==false) {
				return null;
			}
		    TwoD_Interference_v7e _ejs_model_ = new TwoD_Interference_v7e("MainWindow",frame,null,null,_input_args_,true);
		    return (javax.swing.JComponent) _ejs_model_._getView().getComponent("MainWindow");
		}
	  
	// --------------------------------------------------
	// Constructor method 1 -- launched as a single application
	// --------------------------------------------------
	public TwoD_Interference_v7e(){
		// Without arguments, the model is built with _under_ejs_ false; the argument form below
		// passes true.
		this(null,null,null,null,null,false);
	}

	// --------------------------------------------------
	// Constructor method 2 -- launched as a single application with parameters
	// --------------------------------------------------
	public TwoD_Interference_v7e(String[] _start_args_) {
		this(null,null,null,null,_start_args_,true);
	}

	// --------------------------------------------------
	// Constructor method 3 -- launched from applet
	// --------------------------------------------------
	public TwoD_Interference_v7e(String _window_name_,
			java.awt.Frame _frame_, java.net.URL _codebase_,
			org.colos.ejs.library.LauncherApplet _launcher_applet_,
			String[] _start_args_, boolean _under_ejs_) {
		// Order matters: the simulation builds the view and assigns _view, and this line then
		// reads it back from the simulation. Arguments are processed only once both exist.
		super();
		__theArguments = _start_args_;
		__theApplet = _launcher_applet_;
	    java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
	    if (nf instanceof java.text.DecimalFormat) ((java.text.DecimalFormat) nf).getDecimalFormatSymbols().setDecimalSeparator('.');
	    _simulation = new TwoD_Interference_v7eSimulation(this,_window_name_,_frame_,_codebase_,_under_ejs_);
	    _view = (TwoD_Interference_v7eView) _simulation.getView();
	    _simulation.processArguments(_start_args_);
	}

	// --------------------------
	// Basic methods of the Simulation
	// --------------------------

	public int _getPreferredStepsPerDisplay() { return 1; }
	public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }
	public org.colos.ejs.library.View _getView() { return _view; }
	/**
	 * Its resetIC is called from _resetSolvers.
	 */
	private org.colos.ejs.library.external.ExternalAppsHandler _external = new org.colos.ejs.library.external.ExternalAppsHandler(this);

	@SuppressWarnings("unused") public double v=0.500000; // the speed of the wave, in our case the same for both waves
	@SuppressWarnings("unused") public double xsource=-0.312500; //the initial x-value of the source of the wave
	@SuppressWarnings("unused") public double xsource2=0.312500; //the initial x-value of the source of the wave
	@SuppressWarnings("unused") public double ysource=0.000000; //the initial y-value of the source of the wave
	@SuppressWarnings("unused") public double ysource2=0.000000; //the initial y-value of the source of the wave
	@SuppressWarnings("unused") public double xobserver=0.000000; //the initial x-value of the observer
	@SuppressWarnings("unused") public double yobserver=0.000000; //the initial y-value of the observer (wave displacement zero)
	@SuppressWarnings("unused") public double f=2.000000; // the frequency in Hz of 1st wave
	/**
	 * Derived from f and v only at field setup; the frequency handlers recompute lambda, omega and
	 * k. With v=0.5 and f=2: delta=0.5 s, lambda=0.25 m, omega=4π≈12.57 rad/s, k=8π≈25.13 rad/m.
	 */
	@SuppressWarnings("unused") public double delta=1/f; // the period of 1st wave in seconds
	@SuppressWarnings("unused") public double lambda=v/f; // the wavelength of the 1st wave
	@SuppressWarnings("unused") public double omega=2*Math.PI*f; // the angular velocity or angular frequency of the 1st wave -2 pi times freq
	@SuppressWarnings("unused") public double k=2*Math.PI/lambda; //the wave number (angular wavenumber) of the 1st wave
	@SuppressWarnings("unused") public double A1=1.000000; // the amplitude of 1st wave
	@SuppressWarnings("unused") public double A2=1.000000; // the amplitude of the 2nd wave
	/**
	 * Set by _constraints1 from the probe point (xpoint, ypoint).
	 */
	@SuppressWarnings("unused") public double L1=0.000000; // the distance that the 1st wave has traveled, in wavelengths
	@SuppressWarnings("unused") public double L2=0.000000; // the distance that the 2nd wave has traveled, in wavelengths
	@SuppressWarnings("unused") public double y1=0.000000; // the displacement of 1st wave at the observer
	@SuppressWarnings("unused") public double y2=0.000000; // the displacement of 2nd wave at the observer
	@SuppressWarnings("unused") public double deltaL=0.000000; // the difference in path lengths, in wavelengths
	@SuppressWarnings("unused") public double t=0.000000; // time
	@SuppressWarnings("unused") public double dt=0.020000; //time step
	@SuppressWarnings("unused") public boolean helpFlag=false;
	  @SuppressWarnings("unused") public String helpLabel="Show Help";
	  @SuppressWarnings("unused") public boolean graphFlag=false;
	  /**
	   * The probe point whose path lengths, displacements and graph are computed.
	   */
	  @SuppressWarnings("unused") public double xpoint=0.000000;
	  @SuppressWarnings("unused") public double ypoint=0.600000;
	/**
	 * Grid size on each axis; the arrays are allocated at this size in _resetModel and the loops
	 * run up to it, so the two must match.
	 */
	@SuppressWarnings("unused") public int number=100;
	/**
	 * Shared loop counters, overwritten by both restart and _evolution1.
	 */
	public int i=0;
	public int j=0;
	/**
	 * Indexed [i][j], with i stepping x and j stepping y. d and d2 hold each node's distance to
	 * source 1 and source 2.
	 */
	public double[][] sum;
	public double[][] d;
	public double[][] d2;
	public double x=0.000000;
	public double y=0.000000;
	@SuppressWarnings("unused") public double xmin=-1.000000;
	@SuppressWarnings("unused") public double xmax=1.000000;
	@SuppressWarnings("unused") public double ymin=-1.000000;
	@SuppressWarnings("unused") public double ymax=1.000000;
	/**
	 * phase is in radians and is applied only to the second wave; phaseAngle is the slider value
	 * in degrees.
	 */
	@SuppressWarnings("unused") public double phase=0.000000;
	@SuppressWarnings("unused") public double phaseAngle=0.000000;

	// ---------------------------------------
	// Reset Model
	// ---------------------------------------
	public void _resetModel() {
		// A reset turns all three action pages back on, whatever _setPageEnabled set.
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		v=0.500000;
		xsource=-0.312500;
		xsource2=0.312500;
		ysource=0.000000;
		ysource2=0.000000;
		xobserver=0.000000;
		yobserver=0.000000;
		f=2.000000;
		delta=1/f;
		lambda=v/f;
		omega=2*Math.PI*f;
		k=2*Math.PI/lambda;
		A1=1.000000;
		A2=1.000000;
		L1=0.000000;
		L2=0.000000;
		y1=0.000000;
		y2=0.000000;
		deltaL=0.000000;
		t=0.000000;
		dt=0.020000;
		helpFlag=false;
		helpLabel="Show Help";
		graphFlag=false;
		xpoint=0.000000;
		ypoint=0.600000;
		number=100;
		i=0;
		j=0;
		// The arrays are reallocated at the current grid size. sum starts at 2, the value two
		// in-phase unit cosines give.
		sum = new double[number][number];
		for (int _i0=0; _i0<number; _i0++) {
			for (int _i1=0; _i1<number; _i1++) sum[_i0][_i1] = 2;
		}
		d = new double[number][number];
		for (int _i0=0; _i0<number; _i0++) {
			for (int _i1=0; _i1<number; _i1++) d[_i0][_i1] = 0;
		}
		d2 = new double[number][number];
		for (int _i0=0; _i0<number; _i0++) {
			for (int _i1=0; _i1<number; _i1++) d2[_i0][_i1] = 0;
		}
		x=0.000000;
		y=0.000000;
		xmin=-1.000000;
		xmax=1.000000;
		ymin=-1.000000;
		ymax=1.000000;
		phase=0.000000;
		phaseAngle=0.000000;
	}

	// ---------------------------------------
	// Initialize Model (only by user action)
	// ---------------------------------------
	public void _initializeSolvers() {
	}

	// ---------------------------------------
	// External Apps
	// ---------------------------------------
	public String _externalInitCommand(String _appName_) {
	  return null;
	}

	public void _externalSetValues(boolean _set_all_, org.colos.ejs.library.external.ExternalApp _app_) {
	}

	public void _externalGetValues(boolean _all_, org.colos.ejs.library.external.ExternalApp _app_) {
	}

	// ---------------------------------------
	// Destroy Model
	// ---------------------------------------
	public void _freeMemory() {
      // The arrays are dropped here, so stepping or restarting after this point would need
      // _resetModel to allocate them again.
      sum=null;
        d=null;
        d2=null;
	  { System.gc(); }
	}

	// ---------------------------------------
	// Model Cycle
	// ---------------------------------------

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	/**
	 * The initialization page runs before the empty solver setup.
	 */
	public void _initializeModel() {
		if (_isEnabled_initialization1) _initialization1();
		_initializeSolvers();
	}
	public void _resetSolvers() {
		_external.resetIC();
	}

	public void _stepModel() {
		if (_isEnabled_evolution1) _evolution1();
	}

	@SuppressWarnings("unchecked") public void _updateModel() {
		if (_isEnabled_constraints1) _constraints1();
	}

	/**
	 * Page IDs are matched exactly. An unknown ID only prints a warning and leaves every flag
	 * unchanged.
	 */
	public void _setPageEnabled(String _pageID_, boolean _enabled_) {
		boolean _found_ = false;
		if ("Init Page".equals(_pageID_)) {_found_ = true; _isEnabled_initialization1 = _enabled_;}
		if ("Evol Page".equals(_pageID_)) {_found_ = true; _isEnabled_evolution1 = _enabled_;}
		if ("Cons Page".equals(_pageID_)) {_found_ = true; _isEnabled_constraints1 = _enabled_;}
		if (!_found_ ) System.out.println("_setPageEnabled() warning. Page not found: "+_pageID_);
	}

	// ---------------------------------------
	// Actions
	// ---------------------------------------
	public void _initialization1() {
	restart();
	}
	public void _evolution1() {
		// t advances before evaluation, so the first step evaluates at t=dt=0.02.
		t = t+dt;
		// L1 is in wavelengths, so L1*lambda is the distance in meters. With the defaults,
		// L1≈2.706 and L1*lambda≈0.677 m.
		y1 = A1*Math.cos(omega*t-k*L1*lambda);
		y2 = A2*Math.cos(omega*t- k*L2*lambda + phase);
		for(i=0;i<number;i++) {
		  // The spacing is (xmax-xmin)/number=0.02. i=0 gives -1 and i=99 gives 0.98, so xmax
		  // itself is never sampled; y behaves the same way.
		  x = xmin + (xmax-xmin) * i / number;
		  for(j=0;j<number;j++) {
		  	y= ymin + (ymax-ymin) * j / number;
		  	// Only t changes from step to step; the distances come from the cache that restart
		  	// filled.
		  	sum[i][j] = A1*Math.cos(omega*t - k*d[i][j]) + A2*Math.cos(omega*t - k*d2[i][j] + phase);
		  }
		}

	}
	public void _constraints1() {
	// Euclidean distance from the probe point to each source, divided by lambda. Defaults:
	// dx=0.3125, dy=0.6, distance≈0.6765 m, L1≈2.706; L2 is equal by symmetry, so deltaL=0.
	L1 = Math.sqrt((xpoint-xsource)*(xpoint-xsource)+(ypoint-ysource)*(ypoint-ysource))/lambda;
	L2 = Math.sqrt((xpoint-xsource2)*(xpoint-xsource2)+(ypoint-ysource2)*(ypoint-ysource2))/lambda;
	// The absolute value makes the result the same whichever source is nearer.
	deltaL = Math.abs(L1-L2);
	


	}

	// ---------------------------------------
	// Custom Methods
	// ---------------------------------------
	  public void restart() {
		  t=0.000000;
		  // Also clears the plotted traces, so a restarted graph begins empty.
		  _view.resetTraces();

		  for(i=0;i<number;i++) {
			  x = xmin + (xmax-xmin) * i / number;
			  for(j=0;j<number;j++) {
				  y= ymin + (ymax-ymin) * j / number;
				  // Caches both distances for every node; _evolution1 reads them on every step.
				  d[i][j] = Math.sqrt((x-xsource)*(x-xsource)+(y-ysource)*(y-ysource));
				  d2[i][j]= Math.sqrt((x-xsource2)*(x-xsource2)+(y-ysource2)*(y-ysource2));
				  sum[i][j] = Math.cos(-k*d[i][j]) + Math.cos(-k*d2[i][j]);
			  }
		  }
	  
	  }

	// ---------------------------------------
	// Inputs to Internal Methods
	// ---------------------------------------

	public void _method_for_restart_action() {
	restart();
	}

	// ---------------------------------------
	// Inputs to Buttons
	// ---------------------------------------

	public void _method_for_step_action() {
	_step();
	}

	public void _method_for_playpause_actionOn() {
	_play();
	}

	public void _method_for_playpause_actionOff() {
	_pause();
	}

	// ---------------------------------------
	// Inputs to Radio Buttons
	// ---------------------------------------

	public void _method_for_sourceboth_actionon() {
	// Alone, a source runs at amplitude 1.4 and the other at 0; the graph's y1 and y2 use the same
	// amplitudes.
	A1=1;
	A2=1;
	}

	public void _method_for_source_one_actionon() {
	A1=1.4;
	A2=0;

	}

	public void _method_for_source_two_actionon() {
	A1=0;
	A2=1.4;

	}

	// ---------------------------------------
	// Inputs to Sliders
	// ---------------------------------------

	public void _method_for_frequency_dragaction() {
	// lambda, omega and k must be refreshed in this order, because k depends on the new lambda.
	// The restart is needed because sum depends on k.
	lambda=v/f;
	omega=2*Math.PI*f;
	k=2*Math.PI/lambda;
	restart();
	}

	public void _method_for_frequency_action() {
	lambda=v/f;
	omega=2*Math.PI*f;
	k=2*Math.PI/lambda;
	restart();
	}

	/**
	 * Moving a source invalidates the cached distances in d or d2, so every position handler
	 * rebuilds them through restart.
	 */
	public void _method_for_xsource_dragaction() {
	restart();
	}

	public void _method_for_xsource_action() {
	restart();
	}

	public void _method_for_ysource_dragaction() {
	restart();
	}

	public void _method_for_ysource_action() {
	restart();
	}

	public void _method_for_xsource2_dragaction() {
	restart();
	}

	public void _method_for_xsource2_action() {
	restart();
	}

	public void _method_for_ysource2_dragaction() {
	restart();
	}

	public void _method_for_ysource2_action() {
	restart();
	}

	public void _method_for_phase2_dragaction() {
	// Degrees to radians: a phaseAngle of 90 gives phase=π/2≈1.571.
	phase=phaseAngle*Math.PI/180;
	restart();
	}

	public void _method_for_phase2_action() {
	phase=phaseAngle*Math.PI/180;
	restart();
	}

	// ---------------------------------------
	// Inputs to Clickable Interactives
	// ---------------------------------------

	public void _method_for_reset_action() {
	_reset(); //Perform default reset
	}

	// ---------------------------------------
	// Inputs to Checkboxes
	// ---------------------------------------

	public void _method_for_instructions_action() {
	// The flag and the label are always flipped together, so the label names the next action.
	if (helpFlag==true){
	      helpFlag=false;
	      helpLabel="Show Help";}
	    else{
	      helpFlag=true;
	      helpLabel="Hide Help";}
	}

	// ---------------------------------------
	// Inputs to Visualizations
	// ---------------------------------------

	public void _method_for_source1_dragaction() {
	restart();
	}

	public void _method_for_source1_action() {
	restart();
	}

	public void _method_for_source2_dragaction() {
	restart();
	}

	public void _method_for_source2_action() {
	restart();
	}

	// ---------------------------------------
	// Inputs to Paths
	// ---------------------------------------

	public double _method_for_path1_sizex() {
	// Components of the vector from source 1 to the probe point; the path2 methods measure it from
	// source 2.
	return  xpoint - xsource ;
	}

	public double _method_for_path1_sizey() {
	return  ypoint - ysource ;
	}

	public double _method_for_path2_sizex() {
	return  xpoint - xsource2 ;
	}

	public double _method_for_path2_sizey() {
	return  ypoint - ysource2 ;
	}

	// ---------------------------------------
	// Inputs to Windows
	// ---------------------------------------

	public void _method_for_helpBox_onClosing() {
	// Closing the window by its frame resets the flag and label as well, so the checkbox state
	// stays consistent.
	helpFlag=false;
	  helpLabel="Show Help";
	}

	/**
	 * Net displacement at the probe point, using the y1 and y2 from the latest step.
	 */
	public double _method_for_netwave_y() {
	return  y1 + y2 ;
	}

}
