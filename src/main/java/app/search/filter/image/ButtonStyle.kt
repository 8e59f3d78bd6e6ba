/*
 * Shared border stroke width: half a dp converted to pixels.
 */
package app.search.filter.image

import app.resources.dimen.DimenUtil

object ButtonStyle {
    // 边框
    val borderWidth = DimenUtil.dpToPxInt(0.5f)
}
