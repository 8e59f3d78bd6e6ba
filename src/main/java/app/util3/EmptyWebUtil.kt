package app.util3

/**
 * Singleton object with no members declared in this file.
 */
object EmptyWebUtil
