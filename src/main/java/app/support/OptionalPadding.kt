/*
 * Holds four nullable padding sides; uniform sets all four to one value.
 */
package app.support

class OptionalPadding(
    val start: Float? = null,
    val top: Float? = null,
    val end: Float? = null,
    val bottom: Float? = null
) {
    companion object {
        fun uniform(value: Float) = OptionalPadding(value, value, value, value)
    }
}
