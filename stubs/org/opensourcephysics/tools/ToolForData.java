/*
 * Stand-in for the library's ToolForData, the tool that data of a simulation can be sent to.
 * This program sends none; it only keeps the tool it is given.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool = null;

  public static void setTool(ToolForData newTool) {
    tool = newTool;
  }
}
