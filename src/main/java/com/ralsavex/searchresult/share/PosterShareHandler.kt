/*
 * Handles the poster channel of a search result more dialog. A click logs a share click, asks
 * SearchResultShareUtil to build a poster from the keyword, the current search parameters and uid,
 * then dismisses the dialog. SearchPosterCallback switches the activity's busy state on loading
 * and off on error or success. On success it opens a share dialog holding the poster bytes, whose
 * ShareCompleteListener logs share success under this handler's page id.
 */
package com.ralsavex.searchresult.share

import share.holder.ShareHolder
import app.share.log.ShareLogger
import app.track2.LegoTracker
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.event.DialogResult
import app.share.info.ChannelClickContext
import app.toast.ToastStyle
import app.toast.Toaster
import com.ralsavex.base.poster.manager.SharePosterManager
import com.ralsavex.base.share.proxy.ShareInfoProxy
import com.ralsavex.uilib.moredialog.ChannelItemClickHandler
import com.ralsavex.uilib.moredialog.SearchResultShareUtil

class PosterShareHandler(
    private val keyword: String?,
    private val searchParamKeyProvider: () -> String,
    private val uid: String?,
    val zpmPageId:String?,
) : ChannelItemClickHandler {

    companion object {
        /**
         * The share success event carries this section id, while the click event carries
         * MORE_DIALOG, so the two events report different sections.
         */
        private const val POSTER_SECTION_ID = "747"
        private const val MORE_DIALOG = "745"
    }

    /**
     * This class is nested rather than inner, so it holds no handler reference and the completion
     * listener is passed in instead.
     */
    class SearchPosterCallback(
        val clickContext: ChannelClickContext,
        private val shareCompleteListener: ShareCompleteListener,
    ) : SharePosterManager.PosterCallback {
        /**
         * Clears the busy state and shows a fixed timeout toast; the message argument is not used.
         */
        override fun onError(message: String?) {
            clickContext.activity.setOnBusy(false)
            Toaster.makeWithStyle("海报生成超时", ToastStyle.ERROR).show()
        }

        override fun onLoading() {
            clickContext.activity.setOnBusy(true)
        }

        override fun onSuccess(imageBytes: ByteArray?, title: String?) {
            clickContext.activity.setOnBusy(false)
            // Wraps the poster bytes in a share proxy bound to the activity, then in a ShareHolder
            // whose presenter is the completion listener; the dialog receives that holder as its
            // params data.
            val prx = ShareInfoProxy().apply {
                setActivity(clickContext.activity)
                shareData.imageBytes = imageBytes
            }
            val data = ShareHolder().apply {
                this.shareInfoProxy = prx
                presenter = shareCompleteListener
            }
            DialogLauncher.create()
                .apply {
                    token = "posterShareDialog"
                    config = DialogConfig().apply {
                        type = 7
                        showMask = true
                        canceledOnTouch = true
                    }
                    callback = PosterResultCallback()
                    params = ArgsBuilder<ShareHolder>().apply {
                        this.data = data
                    }
                }
                .show(clickContext.fragmentManager)
        }

        class PosterResultCallback: DialogCallback<DialogResult>() {
            override fun callback(result: DialogResult?) {
                super.callback(result)
            }
        }
    }


    /**
     * This is an inner class so it can read the outer zpmPageId when a share completes.
     */
    inner class ShareCompleteListener : ShareLogger() {
        override fun onComplete(shareInfoProxy: ShareInfoProxy?) {
            val params = mutableMapOf<String, String>().apply {
                put("sortName", "分享海报")
                put("shareType", "image")
                put("sectionId", POSTER_SECTION_ID)
            }
            LegoTracker.log("shareSuccess", zpmPageId, params)
        }
    }

    override fun onClick(clickContext: ChannelClickContext) {
        val params = mutableMapOf<String, String>().apply {
            put("sortId", "1")
            put("sortName", "分享海报")
            put("shareType", "text")
            put("sectionId", MORE_DIALOG)
        }
        LegoTracker.log("shareClick", zpmPageId, params)

        // The provider is read at click time, so the poster uses the search parameters current
        // then rather than those at construction.
        val searchParamString = searchParamKeyProvider.invoke()
        val listener = ShareCompleteListener()
        SearchResultShareUtil.generateSearchPoster(
            clickContext.activity,
            keyword.orEmpty(),
            searchParamString,
            SearchPosterCallback(clickContext, listener),
            uid
        )
        // Dismisses the more dialog right after generation starts; onSuccess later shows the
        // poster dialog through the same fragment manager.
        clickContext.onDismiss()
    }
}
