/*
 * Holds card pixel sizes read once from dimension resources, and a shared string-keyed Boolean
 * cache.
 */
package app.goods.card.feed

import app.home.DraweeImageUtils
import com.dortefen.ralsavex.R

object MelteVioConfig {
    val cardSpacing = DraweeImageUtils.getDimenPixel(R.dimen.a37)
    val labelHeight = DraweeImageUtils.getDimenPixel(R.dimen.lw)
    val labelMargin = DraweeImageUtils.getDimenPixel(R.dimen.a4v)

    val boolCache = HashMap<String, Boolean>()
}
