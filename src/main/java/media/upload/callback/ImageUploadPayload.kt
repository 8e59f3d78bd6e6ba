package media.upload.callback

/**
 * 图片上传成功后返回给业务层的信息封装。
 *
 * @param imageUrl 图片在服务器上的地址。
 * @param md5 图片文件的MD5校验值。
 * @param width 图片宽度。
 * @param height 图片高度。
 * @param phash 图片的感知哈希值。
 * @param fromCamera 标记图片是否来自相机拍摄。
 */
data class ImageUploadPayload(
    val imageUrl: String,
    val md5: String,
    val width: Int,
    val height: Int,
    val phash: String?,
    val fromCamera: Boolean
)
