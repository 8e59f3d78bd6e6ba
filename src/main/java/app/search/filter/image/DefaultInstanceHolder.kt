/*
 * Declares an empty singleton object with no members or behavior.
 */
package app.search.filter.image

object DefaultInstanceHolder
