/*
 * Applies a numeric font weight to a TextView on API 28 and later, keeping the current typeface
 * and its italic style; on older versions the call does nothing. LIGHT is a shared weight-300
 * instance.
 */
package app.search.filter.image

import android.graphics.Typeface
import android.os.Build
import android.widget.TextView

object TypefaceUtils {
	
	@JvmField
	val LIGHT = FontWeight.Light()
	
	@Suppress("NewApi")
	@JvmStatic
	fun applyFontWeight(view: TextView, weight: FontWeight) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			view.run { 
				val oldFont = typeface
				if (oldFont == null) {
					typeface = Typeface.create(null as Typeface?, weight.weight, false)
				} else {
					typeface = Typeface.create(oldFont, weight.weight, oldFont.isItalic)
				}
			}
		}
	}
	
}
