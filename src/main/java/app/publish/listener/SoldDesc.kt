/*
 * Describes the on-sale line: its text, the final and starting counts as strings, and an optional
 * position for the count within the text.
 */
package app.publish.listener

/**
 * Both counts and the index are nullable, so the text may come with no count or position.
 */
data class SoldDesc(
    //在售将售描述
    val desc: String,
    /**
     * 动画结束后的数量
     */
    //在售将售数字
    val count: String?,
//    最初动画开始时的数量
    val animStartCount: String?,
//    在售多少件部分描述的index
    val descCountIndex: Int?
) {
        override fun toString(): String {
            return "SoldDesc(desc=${desc}, count=${count}, animStartCount=${animStartCount}, descCountIndex=${descCountIndex})"
        }
}
