/*
 * Fetches a user-guidance popup for a page and builds the code that fills the dialog page with it.
 * showUserGuidance enqueues the request with a GuidanceCallback, and on success that callback
 * calls generateInitViewSetDataFunction. DialogActivity later runs the returned lambda with itself
 * to inflate the layout, bind the image and click listeners, and pass the view to setViewData. The
 * API service is created on first use.
 */
package com.ralsavex.c2cbyebye.dialog

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import c2c.dialog.click.ChannelJumpClickListener
import c2c.dialog.click.DialogCloseClickListener
import c2c.dialog.click.ImageControllerListener
import app.module.network.client.factory.ApiFactory
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.dortefen.ralsavex.R
import com.ralsavex.c2cbyebye.dialog.api.UserGuidanceApi
import com.ralsavex.c2cbyebye.dialog.vo.UserGuidanceInfo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils

object DialogWindow {

    var enabled = true

    /**
     * Lazy with no locking: if two threads both touch this for the first time at once, each may
     * create its own service instance.
     */
    private val apiService: UserGuidanceApi by lazy(LazyThreadSafetyMode.NONE) { ApiFactory.instance.create(UserGuidanceApi::class.java) }

    fun showUserGuidance(pageId: String, activity: Activity, lifecycle: LifecycleOwner) {
        // Returns at once; all response handling, including starting the dialog page, happens in
        // GuidanceCallback.
        apiService.getUserGuidancePop(pageId).enqueue(GuidanceCallback(lifecycle, activity, pageId))
    }

    /**
     * Builds the function that inflates and fills the dialog page's content view.
     */
    internal fun generateInitViewSetDataFunction(
        data: UserGuidanceInfo,
        showPageActivity: Activity,
        channelStateListener: ChannelStateListener
    ): (DialogActivity) -> Unit = { dialogActivity ->
        val view = dialogActivity.inflateContentView(R.layout.m_)
        initViewSetData(view, dialogActivity, data, showPageActivity, channelStateListener)
        dialogActivity.setViewData(view, channelStateListener)
    }

    private fun initViewSetData(
        view: View,
        dialogActivity: DialogActivity,
        data: UserGuidanceInfo,
        showPageActivity: Activity,
        channelStateListener: ChannelStateListener
    ) {
        val imageView = view.findViewById<SimpleDraweeView>(R.id.dpc)
        val closeView = view.findViewById<ImageView>(R.id.bmr)
        val imgUrl = data.imgUrl
        // Only positive sizes set a ratio, which also avoids dividing by zero (750 by 1000 gives
        // 0.75); otherwise the layout's own sizing stands.
        if (data.imgWidth > 0 && data.imgHeight > 0) {
            imageView.setAspectRatio(data.imgWidth * 1.0f / data.imgHeight)
        }
        @Suppress("UNCHECKED_CAST")
        showImage(imageView, imgUrl, ImageControllerListener() as BaseControllerListener<ImageInfo>)
        val jumpURL = data.jumpURL
        // With no jumpURL, tapping the image does nothing; the close view gets its listener either
        // way.
        if (jumpURL != null) {
            imageView.setOnClickListener(ChannelJumpClickListener(jumpURL, dialogActivity, channelStateListener))
        }
        closeView.setOnClickListener(DialogCloseClickListener(dialogActivity, channelStateListener))
    }

    /**
     * Hides the view when there is no url, otherwise shows it and loads the image.
     */
    private fun showImage(view: SimpleDraweeView, url: String?, listener: BaseControllerListener<ImageInfo>): Boolean {
        // Covers both null and "". The Boolean result is ignored by initViewSetData.
        if (url.isNullOrEmpty()) {
            view.visibility = View.GONE
            return false
        }
        view.visibility = View.VISIBLE
        val convertedUrl = UIImageUtils.convertImageUrl(url, 0)
        // An empty converted url loads a null uri (no image) with the listener still attached.
        UIImageUtils.loadImageWithControllerListener(view, convertedUrl, listener)
        return true
    }
}
