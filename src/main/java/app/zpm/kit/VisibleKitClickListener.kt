/*
 * Draws a debug overlay over the current activity when the kit's view is clicked. It reuses or
 * creates a full-size FrameLayout on top of the window's decor view, finds the page tracking info,
 * and places one labelled TextView at the bounds of each block that BlockFinder collects. Page
 * info comes first from the activity's fragments, with the last fragment that yields one winning,
 * and only then from the activity itself. With no page, a single clickable message fills the
 * overlay; with no blocks, only the page label and a message appear.
 */
package app.zpm.kit

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.exposure.dialog.BlockFinder
import app.exposure.dialog.PageClickListener
import app.exposure.dialog.PageNotFoundClickListener
import app.exposure.dialog.SectionClickListener
import app.exposure.dialog.SortClickListener
import app.exposure.dialog.ViewIds
import app.track2.PageTrack
import app.track2.PageTracker

class VisibleKitClickListener(private val kitView: ZpmVisibleKit) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = kitView.activity
        // The cast assumes the decor view is a FrameLayout; any other type throws
        // ClassCastException here.
        val decorView = activity.window.decorView as FrameLayout
        val rootId = ViewIds.zpm_visible_root_view
        // Looking the overlay up by its fixed id lets repeated clicks reuse one overlay instead of
        // stacking new ones.
        var visibleRoot: FrameLayout? = decorView.findViewById(rootId)
        if (visibleRoot == null) {
            visibleRoot = FrameLayout(activity)
            visibleRoot.id = rootId
            visibleRoot.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Adding at index childCount puts the overlay last among the decor view's children, so
            // it draws above the existing content.
            decorView.addView(visibleRoot, decorView.childCount)
        } else {
            // An existing overlay is emptied so labels from the previous click don't linger.
            visibleRoot.removeAllViews()
        }

        // 优先使用 Fragment 上的 Page 信息，最后一个找到的为准
        var page: PageTrack? = null
        if (activity is FragmentActivity) {
            // Each fragment that yields a page overwrites the earlier result, so the last match in
            // the manager's list wins.
            for (fragment in activity.supportFragmentManager.fragments) {
                val fragmentPage = getPageFromFragment(fragment)
                if (fragmentPage != null) {
                    page = fragmentPage
                }
            }
        }
        if (page == null) {
            page = PageTracker.findPage(activity)
        }

        if (page == null) {
            val notFoundView = TextView(activity)
            notFoundView.textSize = 10f
            notFoundView.setTextColor(Color.BLACK)
            notFoundView.text = "没有找到 Page 信息"
            notFoundView.setOnClickListener(PageNotFoundClickListener(activity))
            visibleRoot.addView(
                notFoundView,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
            return
        }

        // BlockFinder gets the overlay as well as the decor view; its rootGroup receives the block
        // labels below and its colours style every label.
        val blockFinder = BlockFinder(activity, decorView, visibleRoot)

        val pageView = TextView(activity)
        pageView.textSize = 10f
        pageView.setTextColor(Color.BLACK)
        pageView.text = "PageId=${page.id}，level=${page.level}"
        pageView.setBackgroundColor(blockFinder.bgColor)
        pageView.setOnClickListener(PageClickListener(blockFinder, page))
        visibleRoot.addView(pageView)

        // Collection starts at the decor view with offsets 0,0 and a null parent; a null or empty
        // result ends the pass after the page label.
        val blocks = blockFinder.collectBlocks(decorView, 0, 0, page, null)
        if (blocks.isNullOrEmpty()) {
            val emptyView = TextView(activity)
            emptyView.textSize = 10f
            emptyView.setTextColor(Color.BLACK)
            emptyView.text = "没有找到 Section 信息"
            visibleRoot.addView(emptyView)
            return
        }

        for (block in blocks) {
            val blockView = TextView(blockFinder.activity)
            // A block without a sort is a section heading, shown bold in the highlight colour; a
            // block with a sort shows section id, sort id and sort name in the sort colour.
            if (block.sort == null) {
                blockView.textSize = 11f
                blockView.setTextColor(Color.BLACK)
                blockView.typeface = Typeface.DEFAULT_BOLD
                blockView.text = block.section.sectionId
                blockView.setBackgroundColor(blockFinder.highlightColor)
                blockView.setOnClickListener(SectionClickListener(blockFinder, block))
            } else {
                blockView.textSize = 10f
                blockView.setTextColor(Color.BLACK)
                blockView.text = "${block.section.sectionId}:${block.sort?.sortId},${block.sort?.sortName}"
                blockView.setBackgroundColor(blockFinder.sortColor)
                blockView.setOnClickListener(SortClickListener(blockFinder, block))
            }
            // Size and left/top margins come straight from block.bounds, so a 100x40 block at left
            // 30, top 200 gets a 100x40 label 30px right of and 200px below the container's
            // top-left.
            val params = FrameLayout.LayoutParams(block.bounds.width(), block.bounds.height())
            val bounds = block.bounds
            params.leftMargin = bounds.left
            params.topMargin = bounds.top
            blockView.layoutParams = params
            val container = blockFinder.rootGroup
            container.addView(blockView, container.childCount)
        }
    }

    /**
     * 依次在子 Fragment、同级 Fragment 和自身中查找可见的 Page 信息
     */
    private fun getPageFromFragment(fragment: Fragment): PageTrack? {
        for (child in fragment.childFragmentManager.fragments) {
            val page = PageTracker.findPage(child)
            // A child counts only if it has a page and is visible right now; the first such child
            // returns at once.
            if (page != null && child.isVisible) {
                return page
            }
        }
        // The parent manager's list includes this fragment itself, so a visible page on it can
        // already be returned here, before the final self check.
        for (sibling in fragment.parentFragmentManager.fragments) {
            val page = PageTracker.findPage(sibling)
            if (page != null && sibling.isVisible) {
                return page
            }
        }
        val page = PageTracker.findPage(fragment)
        return if (page != null && fragment.isVisible) page else null
    }
}
