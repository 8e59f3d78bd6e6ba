/*
 * Declares an empty singleton object with no state or members.
 */
package home.sell.privilege

object SharedInstance
