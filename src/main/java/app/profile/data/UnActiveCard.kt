/*
 * Carries ten nullable fields of one card (titles, model texts, an image, button text and two jump
 * URLs) and gives it a fixed one-line text form. Equality and copy still come from the generated
 * data class members.
 */
package app.profile.data

data class UnActiveCard(
    val title: String?,
    val model: String?,
    val modelTag: String?, // 型号的 tag 信息
    val modelImg: String?,
    val modelDesc1: String?,
    val modelDesc2: String?,
    val cardTitle: String?,
    val buttonText: String?,
    val cardJumpUrl: String?,
    val buttonJumpUrl: String?
) : BaseCard() {
    override fun toString(): String {
        return buildString {
            // The text starts with UnActive( rather than the class name, and a null field prints
            // as null, so title = null gives UnActive(title=null, ...).
            append("UnActive(title=")
            append(title)
            append(", model=")
            append(model)
            append(", modelTag=")
            append(modelTag)
            append(", modelImg=")
            append(modelImg)
            append(", modelDesc1=")
            append(modelDesc1)
            append(", modelDesc2=")
            append(modelDesc2)
            append(", cardTitle=")
            append(cardTitle)
            append(", buttonText=")
            append(buttonText)
            append(", cardJumpUrl=")
            append(cardJumpUrl)
            append(", buttonJumpUrl=")
            append(buttonJumpUrl)
            append(')')
        }
    }
}
