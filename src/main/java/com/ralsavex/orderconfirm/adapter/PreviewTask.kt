/*
 * Adapts image URLs to the preview container: show hands them to MediaUtils as media items and
 * opens the preview at the first item.
 */
package com.ralsavex.orderconfirm.adapter

import androidx.fragment.app.FragmentManager

import com.ralsavex.base.preview.MediaUtils
import com.ralsavex.uilib.vo.VideoVo
import com.ralsavex.module.webview.ability.app.browser.PreviewContainerActivity

class PreviewTask(private val urls: List<String>?) : PreviewContainerActivity.IPreviewTask {
    override fun show(fm: FragmentManager) {
        MediaUtils.showMediaReviewV2(
            fm,
            MediaUtils.combineMediaVos<VideoVo>(null, urls),
            0,
            null
        )
    }

}
