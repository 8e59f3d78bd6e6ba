/*
 * Shrinks the dialog's round layout to fit above the soft keyboard while it shows, then restores
 * the saved height and hides the keyboard spacer when it closes.
 */
package app.dialog

import android.view.View
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import kotlin.math.min
import dordalio.statusbar.StatusBarHeight

internal class KeyboardShowingHandler(private val owner: LegacyWebDialog): KeyboardUtil.OnKeyboardShowingListener
{
    override fun onKeyboardShowing(isShowing: Boolean)
    {
        if (isShowing)
        {
            val fragment = owner.hostFragment ?: return
            val parentView = fragment.view
            if (parentView != null)
            {
                var curValue = owner.roundLayout!!.height
                var params = owner.roundLayout!!.layoutParams

                // 键盘弹出时, 将布局高度限制在父视图剩余的可用高度内
                var newValue = parentView.height - StatusBarHeight.getStatusBarHeight(parentView.context) - KeyboardUtil.getKeyboardHeight(parentView.context) - parentView.paddingBottom
                // Parent 2000, status bar 80, keyboard 800, padding 0 gives 1120: a 1500 layout
                // shrinks to 1120, a 900 one is kept.
                var suitValue = min(newValue, curValue)
                if (curValue != suitValue)
                {
                    // Saved only when the height changes, so the hide branch restores it.
                    owner.lastValue = curValue
                    params.height =suitValue
                    owner.roundLayout!!.setLayoutParams(params)
                }

                owner.kbSpace.visibility = View.VISIBLE
            }
        }
        else
        {
            // lastValue is never cleared here, so later hides restore it again.
            if (owner.lastValue != null)
            {
                val params = owner.roundLayout!!.layoutParams
                params.height = owner.lastValue!!
                owner.roundLayout!!.setLayoutParams(params)
            }
            owner.kbSpace.visibility = View.GONE
        }
    }
}
