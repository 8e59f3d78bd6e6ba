/*
 * Logs a failure to normalize an image's EXIF orientation as an APM error, tagged with scene,
 * local path and rotation degree.
 */
package app.image.compress

import com.meituan.robust.ChangeQuickRedirect
import app.apm.log.ApmLog

object ExifReporter {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun reportNormalizeFailure(scene: String?, localPath: String?, degree: Int, errorMsg: String?) {
        // The degree is sent as text, and a null errorMsg is logged as an empty string.
        ApmLog.logErrorArgs("zzimage", "exif_normalize_fail",
            "scene", scene,
            "localpath", localPath,
            "degree", degree.toString(),
            "errormsg", errorMsg ?: ""
        )
    }
}
