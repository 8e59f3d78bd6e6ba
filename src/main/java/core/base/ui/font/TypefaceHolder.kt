// Typefaces of the my page's sections (MyselfRecyclingFragment prices): the built app fonts.
package core.base.ui.font

import android.graphics.Typeface
import app.ui.text.AppFonts

object TypefaceHolder {
    val priceTypeface: Typeface get() = AppFonts.akrobatExtraBoldFont
}
