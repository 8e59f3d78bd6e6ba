/*
 * Declares an empty object that holds no members or state.
 */
package im.login

object Singleton
