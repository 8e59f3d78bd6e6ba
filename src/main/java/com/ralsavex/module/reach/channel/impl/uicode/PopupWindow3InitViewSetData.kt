/*
 * When invoked, this builds the third popup layout inside a ReachDialogActivity: an image, an
 * optional Lottie animation and a close button. The shared PopupViewState is reset first. The same
 * state object is then passed to the Lottie listeners, the image load listener, the jump click
 * listener and the close listener, which all work on it. An animation URL starts a remote Lottie
 * load with success, callback and failure handlers, and an image URL starts a separate image load.
 * The jump click is attached only when a jump URL exists, while close is always wired before
 * setViewData.
 */
package com.ralsavex.module.reach.channel.impl.uicode

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView
import app.apm.log.ApmLog
import app.reach.ViewIds
import app.reach.ReachLayoutIds
import app.reach.task.view.CloseClickListener
import app.reach.task.view.LottieButtonClickListener
import app.reach.task.view.LottieLoadCallback
import app.reach.task.view.LottieLoadFailListener
import app.reach.task.view.LottieLoadSuccessListener
import app.reach.task.view.PopupImageLoadListener
import app.reach.task.view.PopupViewState
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.reach.show.ChannelStateListener
import com.ralsavex.module.reach.vo.ReachVo
import com.ralsavex.module.reach.vo.RenderVo
import com.ralsavex.uilib.lottie.LottieRemoteAnimateView
import com.ralsavex.uilib.util.UIImageUtils

internal class PopupWindow3InitViewSetData(
    private val viewState: PopupViewState,
    private val renderVo: RenderVo,
    private val reachVo: ReachVo,
    private val showPageActivity: Activity,
    private val channelStateListener: ChannelStateListener
) : Function1<ReachDialogActivity, Unit> {

    override fun invoke(dialogActivity: ReachDialogActivity) {
        val rootView =
            dialogActivity.inflateContentView(ReachLayoutIds.reach_popupwindow_3)
        val sdvImage =
            rootView.findViewById<SimpleDraweeView>(ViewIds.sdv_image)
        val ivClose = rootView.findViewById<ImageView>(ViewIds.iv_close)
        val lottieView =
            rootView.findViewById<LottieRemoteAnimateView>(ViewIds.lottie_view)

        // This is cleared before either load starts, so the listeners attached below begin from a
        // not-loaded state.
        viewState.imageLoaded = false

        val animateUrl = renderVo.content?.animateResUrl
        if (renderVo.content != null && animateUrl != null) {
            ApmLog.logInfoArgs("OCDLottie", "loadAnimate", "postid", reachVo.postId)
            // The success listener receives this time, taken just before the URL load begins.
            val startTimeMs = System.currentTimeMillis()
            lottieView.setAnimationFromUrl(animateUrl)
            lottieView.addLottieOnCompositionLoadedListener(
                LottieLoadSuccessListener(startTimeMs, reachVo, lottieView, sdvImage, viewState)
            )
            lottieView.loadCallback =
                LottieLoadCallback(
                    lottieView, sdvImage, reachVo, viewState, dialogActivity
                )
            lottieView.setFailureListener(
                LottieLoadFailListener(
                    lottieView, sdvImage, viewState, reachVo
                )
            )
        }

        val imgUrl = renderVo.content?.imgUrl
        val listener = PopupImageLoadListener(
            viewState, reachVo, renderVo
        )
        // A null or empty URL hides the image view; the listener is still built but never
        // attached.
        if (imgUrl.isNullOrEmpty()) {
            sdvImage.setVisibility(View.GONE)
        } else {
            sdvImage.setVisibility(View.VISIBLE)
            // The URL is passed through getImageUrl with 0. If the result counts as empty to
            // UtilExport.STRING.isEmpty, a null Uri is loaded instead of a parsed one.
            val snapImg = UIImageUtils.getImageUrl(imgUrl, 0)
            UIImageUtils.loadUriWithListener(
                sdvImage,
                if (!UtilExport.STRING.isEmpty(snapImg, true)) Uri.parse(snapImg) else null,
                listener
            )
        }
        ApmLog.logInfoArgs(
            "ocdPopUpWindow",
            "windowPicStartShow",
            "homePagePopUpWindowAB",
            reachVo.homePagePopupWindowAB
        )

        // Without a jump URL, neither view gets a click listener. One listener instance serves
        // both the animation and the image.
        renderVo.jumpUrl?.let {
            val buttonClickListener = LottieButtonClickListener(
                renderVo,
                showPageActivity,
                dialogActivity,
                viewState,
                lottieView,
                channelStateListener
            )
            lottieView.setOnClickListener(buttonClickListener)
            sdvImage.setOnClickListener(buttonClickListener)
        }

        // Unlike the jump click, this is wired in every case, with the same view state and Lottie
        // view as the other listeners.
        val closeClickListener = CloseClickListener(
            viewState,
            lottieView,
            dialogActivity,
            channelStateListener,
            reachVo
        )
        ivClose.setOnClickListener(closeClickListener)
        dialogActivity.setViewData(rootView, channelStateListener)
    }
}
