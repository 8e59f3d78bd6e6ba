/*
 * Declares an empty singleton object with no members or state.
 */
package home.lemon.util

object LemonCardHolder
