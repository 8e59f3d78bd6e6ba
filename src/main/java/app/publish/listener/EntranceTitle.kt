/*
 * Holds the heading of the entrance block: its text, a learn-more label and that label's jump
 * link.
 */
package app.publish.listener

data class EntranceTitle(
    //文本
    val titleText: String,
    val learnMoreText: String,
    val jumpUrl: String
) {
        override fun toString(): String {
            return "EntranceTitle(titleText=${titleText}, learnMoreText=${learnMoreText}, jumpUrl=${jumpUrl})"
        }
}
