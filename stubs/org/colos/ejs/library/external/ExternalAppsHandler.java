/*
 * Stand-in for the library's ExternalAppsHandler, which keeps a model's links to programs outside
 * it. This program has none, so there are no initial conditions to reset.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) {}

  public void resetIC() {}
}
