/*
 * Shows the X-Ray intro as a bottom sheet built on the dialog base class, with a title, a long
 * intro image and a close button that fires callBack. register adds the sheet to the dialog
 * registry under DIALOG_TYPE, once per process. initView sizes the root view, fills in the title
 * and keeps the image view. initData then loads the image url from the params into it.
 */
package com.ralsavex.base.imagepreviewer.luxury.xray

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.Keep

import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils

import app.infra.util.log.impl.output.XRayLogger
import app.dialog.config.DialogRegistry as DialogConfig
import com.ralsavex.uilib.dialog.base.BaseDialog as TabTextHelper
import app.core.ui.preview.R

/**
 * X-Ray 介绍弹窗：显示标题和一张介绍长图，点关闭按钮时回调。
 */
@Keep
class XRayIntroSheet : TabTextHelper<String>() {

    companion object {
        const val DIALOG_TYPE = "xRayIntroSheet"
        private const val TAG = "XRay2"
        private const val DEFAULT_TITLE = "\u8f6c X-Ray \u4ecb\u7ecd"

        // 弹窗高度占屏幕高度的比例
        private const val SHEET_HEIGHT_RATIO = 0.67f

        /**
         * Volatile so the unlocked fast-path check in register sees a write made by another thread
         * inside the lock.
         */
        @Volatile
        private var registered = false

        // 向 DialogConfig 注册本弹窗，只注册一次
        @JvmStatic
        fun register() {
            if (registered) {
                return
            }
            synchronized(this) {
                // Checked again under the lock, so two threads racing past the first check
                // register only once.
                if (!registered) {
                    DialogConfig.register(DIALOG_TYPE, XRayIntroSheet::class.java, String::class.java)
                    registered = true
                    XRayLogger.info("$TAG XRayIntroSheet registered to DialogConfig")
                }
            }
        }
    }

    private var sdvLongImage: SimpleDraweeView? = null

    override fun getLayoutId(): Int {
        return R.layout.image_previewer_xray_intro_sheet
    }

    /**
     * 给 [rootView] 设置屏幕高度 [SHEET_HEIGHT_RATIO] 倍的高度；拿不到屏幕高度时保持原布局。
     */
    private fun applySheetHeight(rootView: View) {
        val defaultValue = 0
        val screenHeight = rootView.resources?.displayMetrics?.heightPixels ?: defaultValue
        if (screenHeight <= 0) {
            XRayLogger.warn("$TAG XRayIntroSheet screen height unavailable, keep wrap_content")
            return
        }
        // Example: a 2400 px tall screen gives a sheet height of 1608 px.
        val targetHeight = (screenHeight * SHEET_HEIGHT_RATIO).toInt()
        // Existing layout params keep their width; only when none exist is a MATCH_PARENT width
        // supplied.
        val layoutParams = rootView.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            targetHeight,
        )
        layoutParams.height = targetHeight
        rootView.layoutParams = layoutParams
    }

    override fun initView(helper: TabTextHelper<String>, view: View) {
        applySheetHeight(view)
        val params = getParams()
        // A null, empty or whitespace-only title falls back to DEFAULT_TITLE.
        val title = params?.title?.takeIf { it.isNotBlank() } ?: DEFAULT_TITLE
        view.findViewById<TextView>(R.id.tv_xray_intro_title)?.text = title
        // initData reads this field, so initView must run before it, or the image load is skipped
        // with a warning.
        sdvLongImage = view.findViewById(R.id.sdv_intro_long_image)
        view.findViewById<View>(R.id.iv_close)?.setOnClickListener {
            XRayLogger.info("$TAG XRayIntroSheet close clicked")
            callBack()
        }
    }

    override fun initData() {
        // Unlike the title, a whitespace-only url passes this check; only null or empty stops the
        // load.
        val imageUrl = getParams()?.imageUrl?.takeIf { it.isNotEmpty() } ?: run {
            XRayLogger.warn("$TAG XRayIntroSheet intro image url empty, nothing to show")
            return
        }
        val iv = sdvLongImage ?: run {
            XRayLogger.warn("$TAG XRayIntroSheet sdv null, skip load intro image")
            return
        }
        XRayLogger.info("$TAG XRayIntroSheet load intro long image")
        // The load is posted to the view's queue instead of running inline in initData.
        iv.post {
            UIImageUtils.displayImage(iv, UIImageUtils.getImageUrl(imageUrl, 0))
        }
    }
}
