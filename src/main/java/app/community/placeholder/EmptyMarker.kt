/*
 * Declares a class with no members or behaviour of its own.
 */
package app.community.placeholder

class EmptyMarker
