/*
 * Checks that a Weibo share can start, testing the SDK API object first and then the installed
 * app. On the first failure it reports an error to the callback and returns false.
 */
package app.share.weibo2

import android.app.Activity
import app.share.weibo.WeiboShareHelper
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException

object WeiboShareChecker {
    fun isShareReady(activity: Activity, callback: IShareCallback): Boolean {
        if (WeiboShareHelper.weiboApi == null) {
            callback.onError(ShareException("微博SDK未初始化"))
            return false
        }
        if (!WeiboShareHelper.isWeiboInstalled()) {
            callback.onError(ShareException("微博未安装，请安装后再试"))
            return false
        }
        return true
    }
}
