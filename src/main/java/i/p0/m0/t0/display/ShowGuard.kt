/*
 * Declares an empty singleton object that has no members or behavior.
 */
package i.p0.m0.t0.display

object ShowGuard
