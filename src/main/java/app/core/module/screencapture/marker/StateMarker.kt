/*
 * Declares an empty marker class with no members or behavior.
 */
package app.core.module.screencapture.marker

class StateMarker
