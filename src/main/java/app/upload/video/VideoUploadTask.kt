/*
 * Describes a video upload. The video file is passed to UploadRequest, and the cover file is kept
 * beside it.
 */
package app.upload.video

import android.content.Context
import media.upload.base.UploadRequest
import java.io.File

class VideoUploadTask(
    context: Context,
    uploadScene: String,
    val videoFile: File,
    var coverFile: File
) : UploadRequest(context, uploadScene, videoFile) {

    /**
     * Starts empty; callers set it after construction.
     */
    var extraInfo: String = ""
}
