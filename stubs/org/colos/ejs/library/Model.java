/*
 * This program's replacement for the library's Model: the base of the generated model, which
 * hands play, pause, step, reset and exit on to its simulation.
 */
package org.colos.ejs.library;

public abstract class Model {
  protected String[] __theArguments = null;
  protected LauncherApplet __theApplet = null;

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _resetSolvers();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public abstract int _getPreferredStepsPerDisplay();

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  public void _play() {
    _getSimulation().play();
  }

  public void _pause() {
    _getSimulation().pause();
  }

  public void _step() {
    _getSimulation().step();
  }

  public void _reset() {
    _getSimulation().reset();
  }

  /**
   * The main window closes: the simulation stops and the model frees its memory
   */
  public void _onExit() {
    _getSimulation().pause();
    _freeMemory();
  }
}
