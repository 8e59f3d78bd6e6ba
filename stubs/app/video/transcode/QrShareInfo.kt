// Stand-in for the video transcoder of the media SDK (shrunk name QrShareInfo), which no registry serves and which
// would outgrow its one caller: start() does not re-encode, it copies the source file to outputPath unchanged, so the
// upload that follows sends the original video. The size, rotation, duration and bitrate settings are kept only.
package app.video.transcode

import android.content.Context
import java.io.File

class QrShareInfo(private val context: Context) {
    var source: VideoSource? = null
    var outputPath: String? = null
    var width: Int = 0
    var height: Int = 0
    var rotation: Int = 0
    var duration: Int = 0
    var bitrate: Int = 0

    /** Writes the output file; false when there is no source or output path, or the copy fails. */
    fun start(): Boolean {
        val input = source?.path ?: return false
        val output = outputPath ?: return false
        return try {
            File(input).copyTo(File(output), overwrite = true)
            true
        } catch (e: Exception) {
            false
        }
    }
}
