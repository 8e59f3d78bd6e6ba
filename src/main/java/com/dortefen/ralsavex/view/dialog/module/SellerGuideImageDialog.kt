/*
 * Shows a seller guide layer built from Images data, with one image view per entry at its own
 * offset and size. Only tapping an image closes the layer, and a click is tracked first. The
 * area's exposure is tracked once the layer is built.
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
import app.tracking.zpm.ZpmTracker
import app.dialog.builder.BaseDialog

/**
 *
 * Description:卖家端引导浮层弹框
 *
 */
@NBSInstrumented
class SellerGuideImageDialog : BaseDialog<Images>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_image_layer
    }

    override fun initView(baseDialog: BaseDialog<Images>?, inflate: View) {
        if (PatchProxy.proxy(arrayOf(baseDialog, inflate), this, changeQuickRedirect, false, 31588, arrayOf(
                        BaseDialog::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        // A root that is not a FrameLayout closes the dialog at once, yet the exposure below is
        // still reported.
        if (inflate is FrameLayout) {
            baseDialog!!.params.data.images.forEach {
                val draweeView = ZZSimpleDraweeView(inflate.context)
                draweeView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
                UIImageUtils.loadImageNoAutoPlay(draweeView, it.imageUrl)
                draweeView.x = it.x
                draweeView.y = it.y
                draweeView.apply {
                    // Each image gets its own listener, so taps on empty parts of the layer do
                    // nothing, and with an empty list no view in this layer closes it.
                    setOnClickListener { v: View? ->
                        NBSActionInstrumentation.onClickEventEnter(v)
                        AutoTrackClick.autoTrackOnClick(v)
                        // The click is reported under the same page and area codes as the
                        // exposure, with a fixed label.
                        ZpmTracker.trackClick("P1006", "201", 0, "我知道了", null, null)
                        closeDialog()
                        NBSActionInstrumentation.onClickEventExit()
                    }
                }
                inflate.addView(draweeView, it.width, it.height)
            }
        } else {
            closeDialog()
        }
        ZpmTracker.trackAreaExposure("P1006", "201", null, null, null, null)
    }

    override fun initData() {
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
