// Head bar controller of the V4 my page (MyselfFragmentV4): fits the page's top areas and guide label under the status bar.
package base.app.core.fragment.myself

import android.content.Context
import android.view.View
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.fragment.myself.v4.MyselfFragmentV4
import com.meituan.robust.ChangeQuickRedirect

class MyselfHeadBarController(view: View?) {

    var host: MyselfFragmentV4? = null

    /** The pull-down header area and the section list; both sit under the status bar in immersive mode. */
    val topBar = BarHolder(view?.findViewById(R.id.myself_ptr_layout))
    val floatBar = BarHolder(view?.findViewById(R.id.feed_container_rv))

    val headerMetrics = HeaderMetrics()

    /** The new-user guide label, moved below the status bar in immersive mode. */
    val labelView: View = view!!.findViewById<View>(R.id.new_user_guide)!!

    class BarHolder(val root: View?) {
        companion object {
            /**
             * In immersive mode the status bar height becomes the bar's top padding, otherwise none.
             */
            @JvmStatic
            fun updateStyle(bar: BarHolder, immersive: Boolean, context: Context?) {
                val root = bar.root ?: return
                val top = if (immersive) app.ui.text.StatusBarHelper.getStatusBarHeight() else 0
                root.setPadding(root.paddingLeft, top, root.paddingRight, root.paddingBottom)
            }
        }
    }

    /** Sizes the head bar is laid out with: avatar centre offset, its two sizes and whether the page is immersive. */
    class HeaderMetrics {
        var topOffset = 0
        var firstSize = 0
        var secondSize = 0
        var immersive = false

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
