/*
 * Declares an empty singleton object with no state or behavior.
 */
package app.teldatro

object TeldaTroConfigHolder
