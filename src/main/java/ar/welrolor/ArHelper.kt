/*
 * Declares an empty singleton object with no members or behavior.
 */
package ar.welrolor

object ArHelper
