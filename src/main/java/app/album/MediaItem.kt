package app.album

import android.net.Uri

/**
 * 媒体项数据模型
 *
 * 表示相册中的一个媒体文件，包含文件的基本信息和所属相册信息。
 *
 * @property id 媒体文件的 ID
 * @property uri 媒体文件的内容 URI
 * @property displayName 媒体文件的显示名称
 * @property size 媒体文件的大小
 * @property mimeType 媒体文件的 MIME 类型
 * @property dateAdded 媒体文件的添加时间
 * @property bucketId 所属相册的唯一标识
 *                    用于将 MediaItem 关联到对应的 AlbumGroup
 * @property bucketDisplayName 所属相册的显示名称
 */
data class MediaItem(
    val id: Long,
    val uri: Uri,
    val displayName: String,
    val size: Long,
    val mimeType: String,
    val dateAdded: Long,
    val bucketId: String,
    val bucketDisplayName: String
)
