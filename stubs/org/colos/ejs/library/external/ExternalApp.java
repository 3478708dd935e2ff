/*
 * Stand-in for the library's ExternalApp, a link to a program outside this one. This program
 * links to none.
 */
package org.colos.ejs.library.external;

public class ExternalApp {
}
