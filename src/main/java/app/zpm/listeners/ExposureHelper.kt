/*
 * Helpers for a heat overlay: filling label and value rows, installing or clearing touch listeners
 * across a whole view subtree, formatting ratios as percentages, and finding the page being shown.
 * findPage prefers a page from a visible fragment of the activity and falls back to the activity's
 * own page annotation.
 */
package app.zpm.listeners

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.exposure.dialog.ViewIds
import app.track2.PageTrack
import app.track2.PageTracker
import com.ralsavex.zpm.zpmheat.ZPMHeatManager
import com.ralsavex.zpm.zpmheat.bean.HeatBean

internal object ExposureHelper {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    val metricLabels = mutableListOf(
        "曝光率", "曝光uv", "曝光pv", "曝光人次",
        "点击率", "点击uv", "点击pv", "点击人次",
        "曝光点击率",
    )

    /**
     * Throws a NullPointerException if the row or either of its text views is missing.
     */
    @JvmStatic
    fun bindLabelRow(view: View, rowId: Int, label: String, value: String) {
        val rowView = view.findViewById<View>(rowId)!!
        rowView.findViewById<TextView>(ViewIds.labelTextView)!!.text = label
        rowView.findViewById<TextView>(ViewIds.valueTextView)!!.text = value
    }

    /**
     * Covers every descendant but not viewGroup itself. Each child gets its own listener instance,
     * all tied to the top viewGroup and the same heatBean.
     */
    fun attachHeatListeners(viewGroup: ViewGroup, heatBean: HeatBean) {
        for (i in 0 until viewGroup.childCount) {
            val childView = viewGroup.getChildAt(i)
            childView.setOnTouchListener(ZPMHeatManager.HeatTouchListener(viewGroup, heatBean))
            if (childView is ViewGroup) {
                attachHeatListeners(childView, heatBean)
            }
        }
    }

    /**
     * Example: "0.1234" gives "12.34%". The default locale is used, so the decimal mark can
     * differ, and a non-numeric string throws NumberFormatException.
     */
    @SuppressLint("DefaultLocale")
    fun formatPercent(value: String) = "%.2f%%".format(value.toDouble() * 100)

    fun findPage(activity: Activity): PageTrack? {
        // from fragment
        var pageFromFragment: PageTrack? = null
        // A fragment that yields no page keeps the earlier result. Null comes back when neither
        // the fragments nor the activity give a page.
        if (activity is FragmentActivity) {
            // the last top-level fragment that yields a page wins
            activity.supportFragmentManager.fragments.forEach { fragment ->
                getPageFromFragment(fragment)?.let { pageFromFragment = it }
            }
        }

        // from activity
        return pageFromFragment ?: PageTracker.instance.getPageAnnotation(activity)
    }

    // visible child fragment first, then a visible sibling, then the fragment itself;
    // the "show() ..." texts are built for debugging only and never logged
    @JvmStatic
    private fun getPageFromFragment(fragment: Fragment): PageTrack? {
        for (child in fragment.childFragmentManager.fragments) {
            "show() getPageFromFragment childFragmentManager $child"
            val page = PageTracker.instance.getPageAnnotation(child)
            if (page != null && child.isVisible) {
                "show() pageFromFragment0 $child"
                return page
            }
        }
        // Once added, the fragment itself is also in its parent manager's list, so it can already
        // be returned here, in list order, before the final check.
        for (sibling in fragment.parentFragmentManager.fragments) {
            "show() parentFragmentManager childFragmentManager $sibling"
            val page = PageTracker.instance.getPageAnnotation(sibling)
            if (page != null && sibling.isVisible) {
                "show() pageFromFragment1 $sibling"
                return page
            }
        }
        "show() parentFragmentManager itself $fragment"
        val page = PageTracker.instance.getPageAnnotation(fragment)
        if (page != null && fragment.isVisible) {
            "show() pageFromFragment2 $fragment"
            return page
        }
        return null
    }

    fun findPageId(activity: Activity): String? {
        val page = findPage(activity)
        return page?.id
    }

    /**
     * Clears the touch listener on every descendant, including listeners set by other code, while
     * viewGroup's own listener is left as is.
     */
    fun detachHeatListeners(viewGroup: ViewGroup) {
        for (i in 0 until viewGroup.childCount) {
            val childView = viewGroup.getChildAt(i)
            childView.setOnTouchListener(null)
            if (childView is ViewGroup) {
                detachHeatListeners(childView)
            }
        }
    }
}
