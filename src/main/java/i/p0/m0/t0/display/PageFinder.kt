/*
 * Finds the page a reach item should appear on by walking the visible fragments of a fragment
 * manager depth first, and returns a page id paired with the fragment found. The three searches
 * differ in where a fragment's id comes from (an arguments key or the page annotation) and in how
 * they pick among matches. findPageInActivity runs the arguments search only when the activity's
 * intent carries a page id.
 */
package i.p0.m0.t0.display

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ralsavex.module.reach.vo.ReachVo
import app.track2.PageTracker

object PageFinder {

    fun findPageInActivity(
        activity: Activity,
        vo: ReachVo
    ): Pair<String?, Any>? {
        // An activity without a support fragment manager gives null without any search.
        return if (activity !is FragmentActivity) {
            null
        } else {
            val initPageId = PageTracker.getIntentPageId(activity)
            // With a null or empty intent page id the result is null, even if a fragment's
            // arguments would match.
            if (initPageId.isNullOrEmpty()) {
                null
            } else {
                findFragmentWithPageId(vo, activity.supportFragmentManager)
            }
        }
    }

    /**
     * 递归找到最深层的可见且有 pageId 的 fragment
     */
    fun findTopVisibleFragment(manager: FragmentManager): Pair<String?, Fragment>? {
        val set = manager.fragments
        // Only the first visible fragment at each level is explored, because the loop returns on
        // it whether or not an id is found.
        set.forEach {
            if (it?.isVisible == true) {
                val result = findTopVisibleFragment(it.childFragmentManager)
                // The child's result wins only when it has an id; otherwise this fragment's
                // annotation id is returned, and that id can be null, so a pair with a null id can
                // come out.
                if (result != null && result.first != null) {
                    return result
                } else {
                    val pageId = PageTracker.getPageAnnotation(it)
                    return (pageId?.id to it)
                }
            }
        }
        return null
    }

    /**
     * 递归找到 arguments 中设置的 pageId 符合的 fragment 并返回
     */
    fun findFragmentWithPageId(vo: ReachVo, manager: FragmentManager): Pair<String?, Fragment>? {
        val set = manager.fragments
        set.forEach {
            if (it?.isVisible == true) {
                val fragmentCurrentId = it.arguments?.getString("setWebViewPageId_pageId_to_fragment")
                // A fragment is tested before its children, so the shallowest match wins; if a
                // branch fails, later visible siblings are still searched.
                if (vo.containsPageId(fragmentCurrentId)) {
                    return (fragmentCurrentId to it)
                }
                val result = findFragmentWithPageId(vo, it.childFragmentManager)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    /**
     * 递归找到符合的 fragmentPageId 而不是setFragmentPageId 并返回
     */
    fun findFragmentByPageId(vo: ReachVo, manager: FragmentManager): Pair<String?, Fragment>? {
        val set = manager.fragments
        set.forEach {
            if (it?.isVisible == true) {
                val pageId = PageTracker.getPageAnnotation(it)
                // Same order as findFragmentWithPageId, but the id comes from the page annotation,
                // not from the arguments.
                if (vo.containsPageId(pageId?.id)) {
                    return (pageId?.id to it)
                }
                val result = findFragmentByPageId(vo, it.childFragmentManager)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }
}
