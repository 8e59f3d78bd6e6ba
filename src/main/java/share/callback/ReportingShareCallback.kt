/*
 * Wraps another share callback and passes success, cancel and error straight through. An error
 * that is an unsupported-share-type exception is also filed as a failure report, using the stored
 * type, source and data.
 */
package share.callback

import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.ShareReport
import com.ralsavex.module.share.channel.IAnonymousShare

class ReportingShareCallback(
    private val callback: IShareCallback,
    private val shareType: String,
    private val shareSource: String,
    private val shareData: IAnonymousShare.ShareData
) : IShareCallback {
    override fun onSuccess() {
        callback.onSuccess()
    }

    override fun onCancel() {
        callback.onCancel()
    }

    override fun onError(exception: ShareException) {
        callback.onError(exception)
        // The wrapped callback hears the error first. Only this one exception type is reported;
        // other errors go unreported here.
        if (exception is IAnonymousShare.UnSupportShareTypeException) {
            ShareReport.reportFailure(shareType, shareSource, "unsupportContentType", "不支持该分享类型", shareData)
        }
    }
}
