package com.dortefen.ralsavex.fragment.info.eagle

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.util.DisplayUtils
import com.dortefen.ralsavex.vo.info.InfoDetailFavoritePopup
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import kotlinx.coroutines.launch

/**
 * The favorite bubble of the goods detail page: the bubble's picture in a popup just above the
 * favorite button. A tap closes it; otherwise it closes after the bubble's duration.
 */
object PopupTipsUtil {

    @JvmStatic
    fun showFavoritePopup(anchor: View, bubbleInfo: InfoDetailFavoritePopup.BubbleInfo) {
        // Nothing to show without a picture, or once the anchor has left the window.
        if (bubbleInfo.picUrl.isNullOrEmpty() || anchor.windowToken == null) {
            return
        }
        // width and height are dp; a missing or malformed size wraps the picture instead.
        val width = bubbleInfo.width?.toFloatOrNull()?.let { DisplayUtils.dpToPx(it) } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        val height = bubbleInfo.height?.toFloatOrNull()?.let { DisplayUtils.dpToPx(it) } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        val image = ZZSimpleDraweeView(anchor.context)
        image.layoutParams = ViewGroup.LayoutParams(width, height)
        UIImageUtils.displayImage(image, bubbleInfo.picUrl)
        val popupWindow = PopupWindow(image, width, height)
        popupWindow.isOutsideTouchable = true
        image.setOnClickListener { popupWindow.dismiss() }
        val yOffset = -anchor.height - (if (height > 0) height else 0)
        popupWindow.showAsDropDown(anchor, 0, yOffset)
        // The wait runs in the page's lifecycle scope: if the page goes first, the wait stops there.
        anchor.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            FavoritePopupAutoDismiss.dismissAfterDuration(bubbleInfo, popupWindow)
        }
    }
}
