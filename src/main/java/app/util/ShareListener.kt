/*
 * Reacts to share results by platform. A completed share to SharePlatform.Contact shows a success
 * toast, and any other completed share sends a shareSuccess trace with the platform name. A failed
 * Contact share shows a failure toast, and every other callback does nothing.
 */
package app.util

import app.share.poster.ShareCallback
import app.toast.ToastStyle
import app.toast.Toaster

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure
import com.ralsavex.base.share.model.SharePlatform
import com.ralsavex.base.share.proxy.ShareInfoProxy

class ShareListener : ShareCallback() {
    override fun onPreShare(info: ShareInfoProxy?) {
    }

    override fun onPostShare(info: ShareInfoProxy?) {
    }

    override fun beforeShareCancel(info: ShareInfoProxy?) {
    }

    override fun onComplete(info: ShareInfoProxy?) {
        // When a replacement installed through changeQuickRedirect reports isSupported, it runs
        // instead of this body.
        if (!PatchProxy.proxy(
                arrayOf<Any?>(info),
                this,
                changeQuickRedirect,
                false,
                28733,
                arrayOf<Class<*>>(ShareInfoProxy::class.java),
                Void.TYPE
            ).isSupported
        ) {
            if (info != null && info.platform == SharePlatform.Contact) {
                Toaster.showToast("发送成功~", ToastStyle.SUCCESS).isShowing()
            } else {
                // This branch is also taken when info is null, and getSharePlatformName1 then
                // receives null.
                LegoUtils2.sendTraceWith3Params(
                    "shareSuccess",
                    "U1062",
                    "sectionId",
                    "746",
                    "shareType",
                    "text",
                    "sortName",
                    EagleGoodsDetailActivityRestructure.getSharePlatformName1(info)
                )
            }
        }
    }

    override fun onError(info: ShareInfoProxy?, msg: String) {
        if (!PatchProxy.proxy(
                arrayOf<Any?>(info, msg),
                this,
                changeQuickRedirect,
                false,
                28734,
                arrayOf<Class<*>>(
                    ShareInfoProxy::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            // Failures on any platform other than Contact produce no feedback here.
            if (info != null && info.platform == SharePlatform.Contact) {
                Toaster.showToast("分享失败", ToastStyle.FAIL).isShowing()
            }
        }
    }

    override fun onCancel(info: ShareInfoProxy?) {

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
