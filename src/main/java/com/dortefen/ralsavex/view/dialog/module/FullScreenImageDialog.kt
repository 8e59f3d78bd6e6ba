/*
 * Shows Images data as a full-screen layer of images, each at its own offset and size, that closes
 * when tapped. initView builds the layer and reports that it was shown, and initData does nothing.
 */
package com.dortefen.ralsavex.view.dialog.module

import android.view.View
import android.widget.FrameLayout
import com.facebook.drawee.drawable.ScalingUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import app.track2.PageTracker
import app.tracking.zpm.ZpmTracker
import app.dialog.builder.BaseDialog

/**
 *
 * Description: 全屏带图弹框
 *
 */
@NBSInstrumented
class FullScreenImageDialog : BaseDialog<Images>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_image_layer
    }

    override fun initView(baseDialog: BaseDialog<Images>?, inflate: View) {
        if (PatchProxy.proxy(arrayOf(baseDialog, inflate), this, changeQuickRedirect, false, 31344, arrayOf(
                        BaseDialog::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        // If the inflated root is not a FrameLayout the dialog closes at once, though the show
        // event below is still tracked.
        if (inflate is FrameLayout) {
            // baseDialog must be non-null here. An empty list gives a blank layer that still
            // closes on tap.
            baseDialog!!.params.data.images.forEach {
                val draweeView = ZZSimpleDraweeView(inflate.context)
                draweeView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
                UIImageUtils.loadImageNoAutoPlay(draweeView, it.imageUrl)
                // These offsets are measured from the container's top-left corner.
                draweeView.x = it.x
                draweeView.y = it.y
                inflate.addView(draweeView, it.width, it.height)
            }
            // The listener is on the whole container, so a tap anywhere, on an image or not,
            // closes the dialog.
            inflate.setOnClickListener { v: View? ->
                NBSActionInstrumentation.onClickEventEnter(v)
                AutoTrackClick.autoTrackOnClick(v)
                closeDialog()
                NBSActionInstrumentation.onClickEventExit()
            }
        } else {
            closeDialog()
        }
        // The tracked page is the fragment when it has a page annotation, otherwise the fragment's
        // activity.
        ZpmTracker.trackPopupShow(if (PageTracker.getPageAnnotation(fragment) != null) fragment else fragment?.activity,
                baseDialog!!.params.title, "3")
    }

    override fun initData() {
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
