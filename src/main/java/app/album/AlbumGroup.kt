package app.album

import android.net.Uri

/**
 * 相册分组数据模型
 *
 * 表示一个相册，包含该相册下的媒体文件。
 *
 * @property bucketId 相册的唯一标识，用于区分不同相册
 * @property name 相册名称
 * @property count 相册中的文件数量
 * @property coverUri 相册封面的 URI
 * @property items 相册中包含的媒体文件列表
 */
data class AlbumGroup(
    val bucketId: String,
    val name: String,
    val count: Int,
    val coverUri: Uri,
    val items: List<MediaItem>
)
