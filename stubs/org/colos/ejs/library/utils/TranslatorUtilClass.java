/*
 * Stand-in for the library's TranslatorUtilClass, the translation of a simulation's texts. This
 * program ships no translations, so it holds none.
 */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {}
}
