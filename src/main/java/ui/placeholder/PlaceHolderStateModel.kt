/*
 * Mutable holder for what a placeholder shows in one state: an animation, texts, a button and a
 * tip, the last two with optional click listeners.
 */
package ui.placeholder

import android.view.View
import androidx.annotation.RawRes
import com.meituan.robust.ChangeQuickRedirect

/**
 * 占位图某一状态下展示的内容
 *
 */
class PlaceHolderStateModel @JvmOverloads constructor(
    @RawRes var animationRes: Int = 0,
    var title: String? = null,
    var subtitle: String? = null,
    var message: String? = null,
    var buttonText: String? = null,
    var buttonListener: View.OnClickListener? = null,
    var tip:CharSequence?=null,
    var tipListener:View.OnClickListener?=null
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
