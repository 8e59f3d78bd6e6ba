/*
 * Accepts upload progress percentages and ignores them.
 */
package media.upload.callback

import com.ralsavex.module.media.upload.base.IUploadProgressListener

class UploadProgressListener : IUploadProgressListener {
    override fun onProgress(percent: Double) {
    }
}
