/*
 * Declares an empty class with no members, state or behaviour.
 */
package dau.holder

class Placeholder2
