/*
 * Stand-in for the library's ToolForDataFull, the full data tool.
 */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
