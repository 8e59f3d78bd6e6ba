// Typefaces of money figures; used by the V4 my page wallet section (MySelfMyWalletFragment), the same font the V5 wallet uses.
package app.common.ui.font

import android.graphics.Typeface
import app.ui.text.AppFonts

object Typefaces {

    /** The font of money amounts. */
    @JvmStatic
    val moneyTypeface: Typeface?
        get() = AppFonts.akrobatExtraBoldWoffFont
}
