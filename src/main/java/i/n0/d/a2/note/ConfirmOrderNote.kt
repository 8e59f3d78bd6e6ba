/*
 * Pairs a title with content text; both default to empty strings and are never null.
 */
package i.n0.d.a2.note

data class ConfirmOrderNote(
    val title: String = "",
    val content: String = "",
) {
    override fun toString(): String {
        return buildString {
            append("ConfirmOrderNote(title=")
            append(title)
            append(", content=")
            append(content)
            append(')')
        }
    }
}
