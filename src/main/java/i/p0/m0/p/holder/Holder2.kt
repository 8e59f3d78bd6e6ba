/*
 * Declares an empty class with no members, state or behavior.
 */
package i.p0.m0.p.holder

class Holder2
