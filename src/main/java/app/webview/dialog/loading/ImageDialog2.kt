/*
 * Shows a dialog holding one image taken from a BackInterceptPopVo, plus a close button. initView
 * has to run before initData and onClick, because it assigns the lateinit views and registers this
 * class as their click listener. initData then sizes the image and loads it from params.data. A
 * tap on the close button reports 1000 and a tap on the image reports 1005; in both cases the code
 * goes through callBack and then the dialog closes.
 */
package app.webview.dialog.loading

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.ability.app.callback.BackInterceptAbility.BackInterceptPopVo
import com.ralsavex.uilib.util.UIImageUtils
import app.dialog.builder.BaseDialog
import app.resources.WebContainerSettings
import app.resources.WebViewIds
import app.util.impl.UtilRegistry

@NBSInstrumented
class ImageDialog2 : BaseDialog<BackInterceptPopVo?>(), View.OnClickListener {
    lateinit var close: View
    lateinit var imageView: SimpleDraweeView
    override fun getLayoutId(): Int {
        return WebContainerSettings.webmodule_dialog_normal_image
    }

    override fun initView(dialog: BaseDialog<BackInterceptPopVo?>, view: View) {
        if (PatchProxy.proxy(arrayOf(dialog, view), this, changeQuickRedirect, false, 75596,
                arrayOf(BaseDialog::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        close = view.findViewById(WebViewIds.common_dialog_close_btn)
        imageView = view.findViewById(WebViewIds.common_dialog_top_image)
        close.setOnClickListener(this)
        imageView.setOnClickListener(this)
    }

    override fun initData() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 75597,
                arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // A null payload leaves the image view in the state the layout inflated it with.
        val popVo = params.data as BackInterceptPopVo?
        if (popVo != null) {
            val bubbleImgUrl = popVo.imageUrl
            // An empty or null URL hides the image and leaves its layout size untouched.
            if (!TextUtils.isEmpty(bubbleImgUrl)) {
                val layoutParams: ViewGroup.LayoutParams = imageView.getLayoutParams()
                // The size strings are parsed with fallbacks of 900 and 1200, divided by 3, and
                // converted from dp to pixels. The fallbacks give 300 by 400 dp. The existing
                // LayoutParams object is changed in place.
                layoutParams.width = UtilRegistry.getMathUtil().dp2px(UtilRegistry.getParseUtil().
                        parseInt(popVo.imageWidth, 900) * 1.0f / 3)
                layoutParams.height = UtilRegistry.getMathUtil().dp2px(UtilRegistry.getParseUtil().
                        parseInt(popVo.imageHeight, 1200) * 1.0f / 3)
                imageView.visibility = View.VISIBLE
                UIImageUtils.loadImageNoAutoPlay(imageView, popVo.imageUrl)
            } else {
                imageView.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 75598,
                arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // This enter call is paired with the exit call at the end. The PatchProxy check comes
        // before it, so an early return leaves neither call made.
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // Each code is reported before the dialog is closed. Clicks on any other id only pass
        // through tracking.
        if (v.id == WebViewIds.common_dialog_close_btn) {
            callBack(1000)
            closeDialog()
        } else if (v.id == WebViewIds.common_dialog_top_image) {
            callBack(1005)
            closeDialog()
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
