/*
 * Holds an optional text entry and an optional image entry, each with its own jump URL. The image
 * also carries a badge and an active flag, its only field that can change after construction.
 */
package operation.model

data class RightOperationModel(
    val text: TextItem? = null,
    val image: ImageItem? = null
){

    override fun toString(): String = "MGDRightOperationModel(text=$text, image=$image)"

    data class TextItem(
        val text: String? = null,
        val jumpUrl: String? = null
    ) {
        override fun toString(): String = "Text(text=$text, jumpUrl=$jumpUrl)"
    }

    data class ImageItem(
        val iconUrl: String? = null,
        val badge: String? = null,
        var active:Boolean = false,
        val jumpUrl:String? = null
    ) {
        override fun toString(): String =
            "Image(iconUrl=$iconUrl, badge=$badge, active=$active, jumpUrl=$jumpUrl)"
    }
}
