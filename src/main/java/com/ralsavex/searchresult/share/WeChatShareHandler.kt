/*
 * Handles a tap on the WeChat channel in a share dialog. It logs a click event, asks
 * SearchResultShareUtil to share the search keyword as text, and then closes the dialog. The share
 * callback logs a success event when sharing completes and shows an error toast ("share failed")
 * when it fails. The pre-share, post-share and cancel stages do nothing.
 */
package com.ralsavex.searchresult.share

import app.share.poster.ShareCallback
import app.track2.LegoTracker
import app.share.info.ChannelClickContext
import app.toast.ToastStyle
import app.toast.Toaster
import com.ralsavex.base.share.proxy.ShareInfoProxy
import com.ralsavex.uilib.moredialog.ChannelItemClickHandler
import com.ralsavex.uilib.moredialog.SearchResultShareUtil

class WeChatShareHandler(
    private val keyword: String,
    private val searchParamKeyProvider: () -> String,
    private val isDebug: Boolean,
    private val uid: String,
    private val zpmPageId: String
) : ChannelItemClickHandler {

    override fun onClick(ctx: ChannelClickContext) {
        val map = mutableMapOf(
            "sortId" to "0",
            "sortName" to "微信",
            "shareType" to "text",
            "sectionId" to MORE_DIALOG,
        )
        LegoTracker.log("shareClick", zpmPageId, map)

        // The provider is called on every click, so the key reflects the state at the moment of
        // sharing, not at construction.
        val searchParamKey = searchParamKeyProvider.invoke()
        val baseActivity = ctx.activity
        SearchResultShareUtil.shareToWeChat(
            baseActivity,
            keyword,
            object : ShareCallback() {
                // These stages are left empty, so they produce no tracking or UI.
                override fun onPreShare(shareInfo: ShareInfoProxy?) {}
                override fun onPostShare(shareInfo: ShareInfoProxy?) {}
                override fun onComplete(shareInfoProxy: ShareInfoProxy?) {
                    val map = mutableMapOf(
                        "sortName" to "微信",
                        "shareType" to "text",
                        "sectionId" to MORE_DIALOG,
                    )
                    LegoTracker.log("shareSuccess", zpmPageId, map)
                }

                override fun onError(shareInfo: ShareInfoProxy?, msg: String?) {
                    Toaster.make("分享失败", ToastStyle.ERROR).show()
                }

                override fun beforeShareCancel(shareInfoProxy: ShareInfoProxy?) {}

                override fun onCancel(shareInfo: ShareInfoProxy?) {}
            },
            searchParamKey,
            isDebug,
            uid
        )
        // The dialog is dismissed right after sharing is started, without waiting for any callback
        // result.
        ctx.onDismiss()
    }

    companion object {
        /**
         * This is the sectionId value sent in both the click and the success tracking events.
         */
        private const val MORE_DIALOG = "745"
    }
}
