/*
 * Shows a loading dialog over a web page in one of two looks, chosen from its data: a plain layout
 * with an animated icon, a background colour and text, or a single full-screen image. initView
 * caches the child views by id and initData then fills them from the dialog's data, so initData
 * relies on initView having run first. Closing by the back key or by the close icon reports -1
 * through callBack, closes the dialog and logs one trace event.
 */
package app.webview.dialog.loading

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.webview.dialog.WebviewLoadingDialogVo
import com.ralsavex.uilib.util.UIImageUtils
import app.core.module.webview.R
import app.ui.helper.LegoTraceUtils
import app.dialog.builder.BaseDialog
import com.ralsavex.module.coreutils.impl.UtilExport

@NBSInstrumented
class LoadingWebDialog : BaseDialog<WebviewLoadingDialogVo>(), View.OnClickListener {
    /**
     * Each view field stays null until initView runs, and every use in initData checks for null,
     * so a view missing from the layout is skipped instead of failing.
     */
    private var normalLayout: View? = null

    private var leftCloseIcon: SimpleDraweeView? = null

    private var middleGifIcon: SimpleDraweeView? = null

    private var webViewLoadingBg: FrameLayout? = null

    private var middleText: TextView? = null
    private var fullScreenIcon: SimpleDraweeView? = null

    override fun getLayoutId(): Int {
        return R.layout.webmodule_dialog_loading
    }

    override fun initView(dialog: BaseDialog<WebviewLoadingDialogVo>, view: View) {
        normalLayout = view.findViewById(R.id.layout_normal)
        leftCloseIcon = view.findViewById(R.id.left_close_icon)
        middleGifIcon = view.findViewById(R.id.middle_gif_icon)
        webViewLoadingBg = view.findViewById(R.id.web_view_loading_bg)
        middleText = view.findViewById(R.id.middle_text)
        fullScreenIcon = view.findViewById(R.id.sdv_full)
    }

    override fun initData() {
        if (leftCloseIcon != null) {
            leftCloseIcon!!.setOnClickListener(this)
            // Sets the close icon's top margin to the status bar height, moving the icon below
            // that bar.
            val params = leftCloseIcon!!.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = UtilExport.DEVICE.statusBarHeight
        }
        // Without dialog params or data nothing further is set, so the views keep their inflated
        // state, though the close icon is already wired to close the dialog.
        val dialogParams = params ?: return
        val data = dialogParams.data ?: return
        val loadingVo = dialogParams.data
        // 没有全屏背景图时展示普通加载样式，否则展示全屏背景图
        if (UtilExport.STRING.isEmpty(data.bgImageUrlFullScreen, false)) {
            if (normalLayout != null) {
                normalLayout!!.visibility = View.VISIBLE
            }
            if (fullScreenIcon != null) {
                fullScreenIcon!!.visibility = View.GONE
            }
            if (middleGifIcon != null) {
                // Loads picName with autoplay, so an animated image such as a GIF starts playing
                // at once; 0 is passed as the second argument of normalizeImageUrl, unlike the
                // full-screen branch.
                val draweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(
                        UIImageUtils.normalizeImageUrl(
                            loadingVo!!.picName,
                            0
                        )
                    )
                    .setAutoPlayAnimations(true)
                    .build()
                middleGifIcon!!.controller = draweeController
            }
            if (webViewLoadingBg != null) {
                webViewLoadingBg!!.setBackgroundColor(loadingVo!!.color)
            }
            if (middleText != null) {
                // Text is replaced only when non-empty, so a null or empty text keeps whatever the
                // layout holds; the text colour below is applied in both cases.
                if (!UtilExport.STRING.isNullOrEmpty(loadingVo!!.text, false)) {
                    middleText!!.text = loadingVo.text
                }
            }
            if (middleText != null) {
                middleText!!.setTextColor(loadingVo!!.textColor)
            }
        } else {
            if (normalLayout != null) {
                normalLayout!!.visibility = View.GONE
            }
            if (fullScreenIcon != null) {
                fullScreenIcon!!.visibility = View.VISIBLE
                // The URL is normalised with the display height, and setOldController hands Fresco
                // the view's current controller so it can be reused instead of built anew.
                val draweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(
                        UIImageUtils.normalizeImageUrl(
                            data.bgImageUrlFullScreen,
                            UtilExport.DEVICE.displayHeight
                        )
                    )
                    .setAutoPlayAnimations(true)
                    .setOldController(fullScreenIcon!!.controller)
                    .build()
                fullScreenIcon!!.controller = draweeController
            }
        }
    }

    /**
     * The back key and the close icon give the same result, -1, so the caller cannot tell them
     * apart.
     */
    override fun onBackPress() {
        callBack(-1)
        closeDialog()
        LegoTraceUtils.trace("ZHUANZHUANM", "loadDialogClose")
    }

    override fun onClick(v: View) {
        callBack(-1)
        closeDialog()
        LegoTraceUtils.trace("ZHUANZHUANM", "loadDialogClose")
    }
}
