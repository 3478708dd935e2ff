/*
 * This program's replacement for the library's ResourceLoader: the folders of the class path that
 * resources are looked up in.
 */
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /**
   * The resource in the first search path that holds it, or null
   */
  public static URL getResource(String name) {
    if (name.startsWith("./")) name = name.substring(2);
    for (String path : searchPaths) {
      URL url = ResourceLoader.class.getClassLoader().getResource(path + name);
      if (url != null) return url;
    }
    return null;
  }
}
