/*
 * Connects the model to its view and sets up how the run loop drives it. The constructor creates
 * translation and video helpers, decides whether the program runs under EJS, and registers the
 * model. It then builds and registers the view, sets the frame rate and steps per display, resets
 * with autoplay off, and adds two description pages. getWindowsList and getMainWindow name the
 * windows the library manages. setViewLocale pushes localized text into view elements by key,
 * using the built-in English text when no translation exists.
 */
package EP.EP_chapter21.TwoD_Interference_v7e_pkg;

import org.colos.ejs.library.View;

class TwoD_Interference_v7eSimulation extends org.colos.ejs.library.Simulation {

	public TwoD_Interference_v7eSimulation(TwoD_Interference_v7e _model, String _vName_, java.awt.Frame _vFrame_, java.net.URL _vURL_, boolean _vUnder_ejs_) {
		// The helpers are created before anything else, ahead of any view or locale work.
		translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();

		// Decide if the Simulation runs under EJS
		try {
			// Only the exact string "true" counts here, while the model's start-up accepts any
			// non-null osp_ejs value. A failure while reading the property means the program is
			// not running under EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch(Exception exc) { setUnderEjs(false); }

		// The codebase is null when launched as an application, and the description-page paths are
		// relative to it.
		setCodebase(_vURL_);		// set the document base directory

		setModel(_model);			// set the model for this simulation
		// The model's fields are set directly as well as through setModel. The model's restart
		// calls _view.resetTraces(), so _view is assigned here before the reset further down.
		_model._simulation = this;
		_model._view = new TwoD_Interference_v7eView(this,_vName_,_vFrame_); // Build the view
		setView(_model._view);
		// Only when launched from an applet is the main window captured into it.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"MainWindow");
		// 25 frames per second at one step each, with dt=0.02, move t forward by 0.5 s per second
		// of display, if frames keep pace.
		setFPS(25);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches reset and turn autoplay off; only the order differs. Under EJS, autoplay
		// is off before the reset runs.
		if(_vUnder_ejs_) {
			setAutoplay(false);
			reset();
		}
		else {
			this.reset();
			setAutoplay(false);
		}
		// Each page gets a title, an HTML file relative to the codebase, and a 558 by 355 display
		// size.
		addDescriptionPage("Interference in 2D","./TwoD_Interference_v7e_Intro 1.html",558,355);
		addDescriptionPage("Activities","./TwoD_Interference_v7e_Intro 2.html",558,355);

	}

	// --------------------------------------------
	// Methods that return information
	// --------------------------------------------

	public java.util.List<String> getWindowsList() {
		// These names must match the view's element names; setViewLocale sets the titles of the
		// same three windows.
		java.util.List<String> windowList = new java.util.ArrayList<String>();
		windowList.add("MainWindow");
		windowList.add("helpBox");
		windowList.add("graph");
		return windowList;
	}

	public String getMainWindow() {
		return "MainWindow";
	}

	
	// --------------------------------------------
	// Translation methods for the Simulation
	// --------------------------------------------

	protected void setViewLocale() {
		View theView = getView();
		// translateString takes a resource key and the default text used when no translation is
		// found. Some size values keep their embedded quotes as part of the property string.
		theView.getElement("MainWindow").setProperty("title", translateString("View.MainWindow.title","Interference in two dimensions")).setProperty("size", translateString("View.MainWindow.size","\"760,582\""));
		// Elements fetched without setProperty have no translatable property here.
		theView.getElement("RightPanel");
		theView.getElement("ButtonsPanel").setProperty("size", translateString("View.ButtonsPanel.size","\"200,526\""));
		theView.getElement("restart").setProperty("text", translateString("View.restart.text","Restart"));
		theView.getElement("step").setProperty("text", translateString("View.step.text","Step forward"));
		theView.getElement("playpause").setProperty("textOn", translateString("View.playpause.textOn","Play")).setProperty("textOff", translateString("View.playpause.textOff","Pause"));
		theView.getElement("sourceboth").setProperty("text", translateString("View.sourceboth.text","\"both sources on\""));
		theView.getElement("source_one").setProperty("text", translateString("View.source_one.text","\"source 1 on only\""));
		theView.getElement("source_two").setProperty("text", translateString("View.source_two.text","\"source 2 on only\""));
		theView.getElement("frequency").setProperty("format", translateString("View.frequency.format","frequency (Hz) = 0.#"));
		theView.getElement("showGraph").setProperty("text", translateString("View.showGraph.text","\"show graph\""));
		theView.getElement("xsource").setProperty("format", translateString("View.xsource.format","x position of source 1 (m) = 0.#"));
		theView.getElement("ysource").setProperty("format", translateString("View.ysource.format","y position of source 1 (m) = 0.#"));
		theView.getElement("xsource2").setProperty("format", translateString("View.xsource2.format","x position of source 2 (m) = 0.#"));
		theView.getElement("ysource2").setProperty("format", translateString("View.ysource2.format","y position of source 2 (m) = 0.#"));
		theView.getElement("phase2").setProperty("format", translateString("View.phase2.format","\"phase of source 2 (degrees) = 0\""));
		theView.getElement("reset").setProperty("text", translateString("View.reset.text","Reset Simulation"));
		theView.getElement("instructions");
		theView.getElement("drawingPanel");
		theView.getElement("scalarField");
		theView.getElement("source1");
		theView.getElement("source2");
		theView.getElement("refpoint1");
		theView.getElement("path1");
		theView.getElement("path2");
		// Unlike the quoted sizes above, this size string has no embedded quotes.
		theView.getElement("Table").setProperty("size", translateString("View.Table.size","0,28"));
		theView.getElement("pathlength1").setProperty("format", translateString("View.pathlength1.format","Path length 1 (wavelengths) = 0.##"));
		theView.getElement("pathlength2").setProperty("format", translateString("View.pathlength2.format","Path length 2 (wavelengths) = 0.##"));
		theView.getElement("deltalength").setProperty("format", translateString("View.deltalength.format","Difference (wavelengths) = 0.##"));
		theView.getElement("helpBox").setProperty("title", translateString("View.helpBox.title","Help")).setProperty("size", translateString("View.helpBox.size","\"798,308\""));
		// Help lines are set through the same key and default mechanism, so each line can be
		// translated separately.
		theView.getElement("line1").setProperty("value", translateString("View.line1.value","\"Red regions have positive displacement (peaks); blue regions have negative displacements (troughs).\""));
		theView.getElement("line1b").setProperty("value", translateString("View.line1b.value","\"The wave speed is fixed, but the frequency can be changed by means of the top slider.\""));
		theView.getElement("line2").setProperty("value", translateString("View.line2.value","\"Click-and-drag the yellow point to change its position.\""));
		theView.getElement("line3").setProperty("value", translateString("View.line3.value","\"The path-length difference for the yellow point is shown at the bottom.\""));
		theView.getElement("line4").setProperty("value", translateString("View.line4.value","\"Path-length difference is the distance to one source minus the distance to the other source.\""));
		theView.getElement("line5").setProperty("value", translateString("View.line5.value","\"The positions of the two sources can be adjusted with the sliders.\""));
		theView.getElement("line5b").setProperty("value", translateString("View.line5b.value","\"The sources emit identical waves, in phase, unless you adjust the phase of the right-hand source.\""));
		theView.getElement("line5c").setProperty("value", translateString("View.line5c.value","\"Select show graph to see the displacement as a function of time at the position of the yellow point.\""));
		theView.getElement("line5d").setProperty("value", translateString("View.line5d.value","\"The graph shows the net displacement, and the displacements from the two sources individually.\""));
		theView.getElement("line6").setProperty("value", translateString("View.line6.value","Re-start the simulation at any time with the Restart button."));
		theView.getElement("line7").setProperty("value", translateString("View.line7.value","\"You can completely reset the simulation, if necessary, with the Reset Simulation button.\""));
		theView.getElement("graph").setProperty("title", translateString("View.graph.title","\"graph\"")).setProperty("size", translateString("View.graph.size","\"590,239\""));
		theView.getElement("plottingPanel").setProperty("title", translateString("View.plottingPanel.title","\"Displacement at the point\"")).setProperty("titleX", translateString("View.plottingPanel.titleX","\"Time (s)\"")).setProperty("titleY", translateString("View.plottingPanel.titleY","\"Displacement (mm)\""));
		theView.getElement("wave1");
		theView.getElement("wave2");
		theView.getElement("netwave");
		// The base class call runs last, after every element above has its text.
		super.setViewLocale();
	}
}
