package media.upload.base

import android.content.Context
import java.io.File

/**
 * 一个上传操作。
 */
open class UploadRequest(
    /**
     * 上下文
     */
    val context: Context,
    /**
     * 上传场景
     */
    val uploadScene: String,
    /**
     * 待上传的文件
     */
    val uploadFile: File
)
