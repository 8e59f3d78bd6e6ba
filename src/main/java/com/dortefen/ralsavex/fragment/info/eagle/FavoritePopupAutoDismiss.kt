/*
 * Keeps a favorite popup open for the bubble's configured duration and then dismisses it; it
 * suspends, so callers must run it in a coroutine.
 */
package com.dortefen.ralsavex.fragment.info.eagle

import android.widget.PopupWindow
import com.dortefen.ralsavex.vo.info.InfoDetailFavoritePopup
import com.ralsavex.video.init.ShortVideoConfig

object FavoritePopupAutoDismiss {

    suspend fun dismissAfterDuration(bubbleInfo: InfoDetailFavoritePopup.BubbleInfo, popupWindow: PopupWindow) {
        // A null or non-numeric duration falls back to 3000, while "1500" gives 1500.
        ShortVideoConfig.delay(bubbleInfo.duration?.toLongOrNull() ?: 3000)
        popupWindow.dismiss()
    }
}
