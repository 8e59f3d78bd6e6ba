/*
 * Shows a dialog with one image, a button and a close view, filled from DialogParams. initView
 * finds the views and registers this dialog as their click listener. initData writes into those
 * views, skipping any field that is null or empty so the layout's defaults remain. The jump URL is
 * stored in the button's tag and read back in onClick. There the button closes the dialog, reports
 * 1004 and then routes, while the close view closes the dialog and reports 1000.
 */
package com.ralsavex.uilib.dialog.module

import android.view.View

import androidx.annotation.Keep

import app.init.plugins.LayoutResourceIds
import app.init.plugins.ResId
import app.dialog.builder.BaseDialog
import app.dialog.builder.BaseDialog2
import app.router.RouteHelper

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

/**
 * 奢品新人专属弹窗
 *
 */
@NBSInstrumented
class LuxuryNewComerDialog : BaseDialog2<LuxuryNewComerDialog.DialogParams>() {
    
    private var mainImage: ZZSimpleDraweeView? = null
    private var buttonView: ExcludeFontPaddingTextView? = null
    private var closeView: View? = null
    
    @Keep
    class DialogParams {
        var imageUrl: String? = null
        var buttonText: String? = null
        var jumpUrl: String? = null
    }

    override fun getLayoutId(): Int {
        return LayoutResourceIds.luxury_new_comer_dialog
    }

    override fun initView(dialog: BaseDialog<DialogParams>, view: View) {
        mainImage = view.findViewById(ResId.sdv_luxury_main_image)
        buttonView = view.findViewById(ResId.tv_luxury_button)
        closeView = view.findViewById(ResId.view_close)
        
        buttonView?.setOnClickListener(this)
        closeView?.setOnClickListener(this)
    }

    override fun initData() {
        // Returns before touching any view when either the params or their data are missing.
        val params = getParams() ?: return
        val data = params.data ?: return
        
        // 设置主图
        if (!data.imageUrl.isNullOrEmpty()) {
            UIImageUtils.loadImageNoAutoPlay(mainImage, UIImageUtils.getImageUrl(data.imageUrl, 0))
        }
        
        // 设置按钮文字
        if (!data.buttonText.isNullOrEmpty()) {
            buttonView?.text = data.buttonText
        }
        
        // 设置跳转链接
        if (!data.jumpUrl.isNullOrEmpty()) {
            // If there is no URL the tag stays unset, so tapping the button only closes the dialog
            // and reports.
            buttonView?.tag = data.jumpUrl
        }
    }

    override fun onClick(v: View) {


        val id = v.getId()
        if (id == ResId.tv_luxury_button) {
            // 点击按钮
            closeDialog()
            callBack(1004)
            // Only a String tag is routed. Closing and the callback both happen before navigation,
            // which uses the clicked view's context.
            val url = v.tag
            if (url is String) {
                RouteHelper.parseRouteBusFromString(url).navigate(v.context)
            }
        } else if (id == ResId.view_close) {
            // 点击关闭
            closeDialog()
            callBack(1000)
        }

    }
}
