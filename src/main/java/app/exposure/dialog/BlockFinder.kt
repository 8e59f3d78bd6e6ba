/*
 * Walks a view tree depth-first and turns views carrying tracking tags into VisibleBlock records
 * with bounds in root-view coordinates. collectBlocks reads the section, sort and click params
 * stored as view tags and adds each ancestor's left and top to the offset it passes down. It also
 * hands the nearest section down, so a view tagged with only a sort still forms a block.
 * buildDebugInfo renders a page and its optional parts as headed plain text.
 */
package app.exposure.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.track2.PageTrack
import app.track2.SectionBox
import app.track2.SortBox
import com.ralsavex.zpm.ClickCommonParams

internal class BlockFinder(
    @JvmField val activity: Activity,
    val rootView: View,
    val rootGroup: ViewGroup,
) {

    val bgColor = Color.parseColor("#20000000")

    val highlightColor = Color.parseColor("#A0FFFF99")
    val sortColor = Color.parseColor("#A0CCFF99")

    /**
     * Returns null only when the view is not shown, which drops its whole subtree. Otherwise it
     * returns a list, possibly empty, in pre-order, so a view's own block comes before any block
     * from its descendants.
     */
    fun collectBlocks(
        view: View,
        x: Int, // 父 View 在根 View 中的 left
        y: Int, // 父 View 在根 View 中的 top
        page: PageTrack,
        parentSection: SectionBox?,
    ): List<VisibleBlock>? {
        // skip invisible element
        if (!view.isShown) return null

        // Each lookup yields null when the tag is absent or holds another type, because of the
        // safe cast.
        val section = findSectionFromView(view)
        val sort = findSortFromView(view)
        val clickParams = findParamsFromView(view)

        val debug = buildString {
            append("findSectionAndSort ViewGroup sectionId=")
                .append(section?.sectionId)
                .append(" parentSectionId=")
                .append(parentSection?.sectionId)
                .append(" sort=")
                .append(sort?.sortId)
                .append(' ')
                .append(view)
        }

        val list = mutableListOf<VisibleBlock>()

        // A view's own section always makes a block, with or without a sort. A sort alone borrows
        // the inherited section. A view with neither, or with a sort but no section above it, adds
        // no block, but its children are still searched.
        if (section != null) {
            // Example: with offset (10, 20) and left 5, top 8, right 105, bottom 48, the block is
            // Rect(15, 28, 115, 68).
            list += VisibleBlock(
                Rect(x + view.left, y + view.top, x + view.right, y + view.bottom),
                page,
                section,
                sort,
                clickParams,
            )
        } else if (parentSection != null && sort != null) {
            list += VisibleBlock(
                Rect(x + view.left, y + view.top, x + view.right, y + view.bottom),
                page,
                parentSection,
                sort,
                clickParams,
            )
        }

        if (view is ViewGroup) {
            // Children are positioned relative to this view, so its left and top join the offset.
            // The nearest section, this view's own or the inherited one, is passed down.
            view.children.forEach { child ->
                val children = collectBlocks(
                    // 当跳出 ViewGroup 后，重新以当前的 ViewGroup 容器层级为基准层级
                    child,
                    x + view.left, // x
                    y + view.top, // y
                    page,
                    section ?: parentSection,
                )
                if (children != null) list += children
            }
        }
        return list
    }

    private fun findSectionFromView(view: View): SectionBox? =
        view.getTag(ViewIds.view_section_box) as? SectionBox

    private fun findSortFromView(view: View): SortBox? =
        view.getTag(ViewIds.view_sort_box) as? SortBox

    private fun findParamsFromView(view: View): ClickCommonParams? =
        view.getTag(ViewIds.view_click_common_params) as? ClickCommonParams

    /**
     * The page part is always present; the section and sort parts are added only when non-null.
     */
    fun buildDebugInfo(
        activity: Activity,
        page: PageTrack,
        section: SectionBox?,
        sort: SortBox?,
        params: ClickCommonParams?,
    ): String {
        val pageText = buildString {
            append("pageId=").append(page.id)
            append("\n").append("level=").append(page.level)
        }
        var debug = "\n----- PAGE -----\n" + pageText
        if (section != null) {
            val sectionText = buildString {
                append("sectionId=").append(section.sectionId)
            }
            debug += "\n----- SECTION -----\n" + sectionText
        }
        if (sort != null) {
            val sortText = buildString {
                append("sortId=").append(sort.sortId)
                append("\n").append("other=").append(sort.other)
            }
            debug += "\n----- SORT -----\n" + sortText
        }
        // The click part repeats the section and sort ids, so a null section or sort shows as null
        // there. Each extra custom parameter follows on its own key=value line, and a null map
        // adds none.
        if (params != null) {
            val zpm = buildString {
                append("sectionId=").append(section?.sectionId)
                append("\n").append("sortId=").append(sort?.sortId)
                append("\n").append("other=").append(sort?.other)
                append("\n").append("sortName=").append(params.sortName)
                append("\n").append("postId=").append(params.postId)
                append("\n").append("infoId=").append(params.infoId)
                append("\n").append("jumpUrl=").append(params.jumpUrl)
                append("\n").append("jumpPageQuery=").append(params.jumpPageQuery)
                append('\n')
                params.extraCustomParams?.forEach { (key, value) ->
                    append(key).append('=').append(value).append('\n')
                }
            }
            debug += "\n----- ZPMCLICK 参数 -----\n" + zpm
        }
        return debug
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
