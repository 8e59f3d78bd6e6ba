/*
 * Declares an empty object that has no members and no state.
 */
package app.melnefen.viewmanager

object SingletonHolder
