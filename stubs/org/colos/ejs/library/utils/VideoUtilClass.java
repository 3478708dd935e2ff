/*
 * Stand-in for the library's VideoUtilClass, the video capture of a simulation. This program
 * captures no video.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
