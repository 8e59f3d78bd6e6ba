package photo.pick.model

/**
 * 相册系统类多选能力时的限制
 *
 * 设置null则为不限制
 */
data class PhotoPickLimit(
    val maxTotal: Int? = null,

    val maxImages: Int? = null,

    val maxVideos: Int? = null
)
