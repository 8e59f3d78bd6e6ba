/*
 * Declares an empty singleton object that has no members.
 */
package fenrotec.floatwindow.support

object InstanceHolder
