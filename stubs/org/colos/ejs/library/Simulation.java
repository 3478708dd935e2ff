/*
 * This program's replacement for the library's Simulation: runs the model (step, play, pause,
 * reset), passes the view's changes on to it, and keeps the description pages.
 */
package org.colos.ejs.library;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public class Simulation {
  private static String pathToLibrary = null;

  protected TranslatorUtilClass translatorUtil = null;
  protected VideoUtilClass videoUtil = null;
  private boolean underEjs = false;
  private boolean autoplay = false;
  private URL codebase = null;
  private Model model = null;
  private View view = null;
  private int fps = 25;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(1000 / fps, (ActionEvent event) -> step());
  private final JPopupMenu descriptionMenu = new JPopupMenu();

  /**
   * Records the folder of the library's own files
   */
  public static void setPathToLibrary(String path) {
    pathToLibrary = path;
  }

  /**
   * Whether the simulation runs under its authoring tool
   */
  public void setUnderEjs(boolean underEjs) {
    this.underEjs = underEjs;
  }

  /**
   * The base that description pages are resolved against
   */
  public void setCodebase(URL codebase) {
    this.codebase = codebase;
  }

  public void setModel(Model model) {
    this.model = model;
  }

  public Model getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }

  public void setFPS(int fps) {
    this.fps = fps;
    timer.setDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  /**
   * Steps the model, then shows it
   */
  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    model._updateModel();
    view.update();
  }

  /**
   * Steps FPS times a second, on the Swing thread
   */
  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._resetSolvers();
    model._updateModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  /**
   * Copies the view's value of the variable into the model
   */
  public void apply(String variable) {
    view.read(variable);
  }

  /**
   * Runs after every user action on the view
   */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /**
   * This program ships no translations: the default
   */
  public String translateString(String key, String defaultValue) {
    return defaultValue;
  }

  /**
   * Sets the texts of the view in the current language
   */
  protected void setViewLocale() {}

  public String getMainWindow() {
    return null;
  }

  /**
   * The program knows no arguments beyond those the model's start consumes
   */
  public void processArguments(String[] args) {}

  /**
   * Adds an entry for the page to the description menu; choosing it shows the page in a window of
   * the given size
   */
  public void addDescriptionPage(String title, String path, int width, int height) {
    URL url;
    try {
      url = codebase != null ? new URL(codebase, path) : ResourceLoader.getResource(path);
    } catch (MalformedURLException exc) {
      url = null;
    }
    if (url == null) {
      System.err.println("Description page not found: " + path);
      return;
    }
    final URL page = url;
    JMenuItem item = new JMenuItem(title);
    item.addActionListener((ActionEvent event) -> {
      JFrame window = new JFrame(title);
      try {
        JEditorPane pane = new JEditorPane(page);
        pane.setEditable(false);
        window.getContentPane().add(new JScrollPane(pane));
      } catch (IOException exc) {
        System.err.println("Description page not read: " + page);
      }
      window.setSize(width, height);
      window.setVisible(true);
    });
    descriptionMenu.add(item);
  }

  /**
   * The menu of the description pages
   */
  public JPopupMenu getDescriptionMenu() {
    return descriptionMenu;
  }
}
