/*
 * Converts an integer dp size to pixels by delegating to DimenUtil.dpIntToPx.
 */
package app.search.filter.image

import android.content.res.Resources
import app.resources.dimen.DimenUtil

object ResourceUtils {
	
	@JvmStatic
	fun toPixelSize(size: Int, res: Resources?): Int {
		return DimenUtil.dpIntToPx(size)
	}
	
}
