package photo.pick.model

import android.net.Uri
import com.ralsavex.module.picker.photo.PhotoPickMediaType

/**
 * 相册类启动配置
 */
data class PhotoPickRequest(
    val mediaType: PhotoPickMediaType = PhotoPickMediaType.IMAGE_AND_VIDEO,

    val limit: PhotoPickLimit? = null,

    val selectedUris: ArrayList<Uri>? = null
)
