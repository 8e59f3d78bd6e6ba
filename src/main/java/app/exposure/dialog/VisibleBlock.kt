/*
 * Holds one tagged block found in the view tree: its root-space bounds plus the page, section,
 * optional sort and optional click params, with value equality over all five fields.
 */
package app.exposure.dialog

import android.graphics.Rect
import app.track2.PageTrack
import app.track2.SectionBox
import app.track2.SortBox
import com.ralsavex.zpm.ClickCommonParams

internal class VisibleBlock(
    val bounds: Rect, // 当前元素在根 View 中的可见区域
    @JvmField val page: PageTrack,
    @JvmField val section: SectionBox,
    @JvmField val sort: SortBox?,
    @JvmField val clickParams: ClickCommonParams?,
) {
    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        // Prints ids and the sort name rather than whole objects; an absent sort or absent params
        // show as null.
        return StringBuilder("VisibleBlock(rect=")
            .append(bounds)
            .append(", page=")
            .append(page.id)
            .append(", section=")
            .append(section.sectionId)
            .append(", sort=")
            .append(sort?.sortId)
            .append(", sortOther=")
            .append(sort?.other)
            .append(", clickCommonParams=")
            .append(clickParams?.sortName)
            .append(')')
            .toString()
    }

    /**
     * Bounds are compared by coordinates. Rect is mutable, so changing the bounds after putting a
     * block in a hash set or map breaks lookup.
     */
    override fun equals(other: Any?): Boolean {
        // check for reference equality.
        if (this === other) return true

        // check for type equality.
        if (other !is VisibleBlock) return false

        // compare field-by-field
        if (bounds != other.bounds) return false
        if (page != other.page) return false
        if (section != other.section) return false
        if (sort != other.sort) return false
        if (clickParams != other.clickParams) return false

        // else return true
        return true
    }

    /**
     * Combines the same five fields as equals with the usual multiplier 31; a null sort or null
     * params contribute 0.
     */
    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + page.hashCode()
        result = 31 * result + section.hashCode()
        result = 31 * result + (sort?.hashCode() ?: 0)
        result = 31 * result + (clickParams?.hashCode() ?: 0)
        return result
    }
}
