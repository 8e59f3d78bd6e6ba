/*
 * Empty class with no members or behavior of its own.
 */
package app.home.placeholder;

public class PlaceholderMarker {
}
