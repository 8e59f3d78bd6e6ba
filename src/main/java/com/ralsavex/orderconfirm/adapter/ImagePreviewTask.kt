/*
 * Shows the given picture URLs in a media preview; the preview container activity receives it as
 * its preview task and calls show with a FragmentManager.
 */
package com.ralsavex.orderconfirm.adapter

import androidx.fragment.app.FragmentManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.base.preview.MediaUtils
import com.ralsavex.uilib.vo.VideoVo
import com.ralsavex.module.webview.ability.app.browser.PreviewContainerActivity

class ImagePreviewTask(private val pics: List<String>?) : PreviewContainerActivity.IPreviewTask {
    override fun show(fm: FragmentManager) {
        // If the patch proxy reports the call as supported, show returns at once and no preview is
        // opened.
        if (PatchProxy.proxy(arrayOf(fm), this, changeQuickRedirect, false, 78395, arrayOf(FragmentManager::class.java), Void.TYPE).isSupported) {
            return
        }
        // The pics list is passed to combineMediaVos with null beside it, and a null list is
        // passed through unchanged.
        MediaUtils.showMediaReviewV2(fm, MediaUtils.combineMediaVos<VideoVo>(null, pics), 0, null)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
