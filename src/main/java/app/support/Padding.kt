/*
 * Holds four non-null padding sides; the no-argument constructor zeroes all four.
 */
package app.support

class Padding(val start: Float, val top: Float, val end: Float, val bottom: Float) {
    constructor() : this(0f, 0f, 0f, 0f)

    companion object
}
