// Number parsing and price text of the recycling card (MyselfRecyclingFragment); prices are in cents.
package core.base.ext

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.ralsavex.module.zzutils.impl.UtilExport

object TextFormatUtils {
    fun parseLong(text: String?, defaultValue: Long): Long = text?.trim()?.toLongOrNull() ?: defaultValue

    /**
     * "¥" plus the price in yuan; symbolSize/priceSize (dp) size the symbol and the figure, color (#RRGGBB) tints the text.
     */
    fun formatPrice(priceInCent: String?, symbolSize: Float = 0f, priceSize: Float = 0f, color: String = ""): CharSequence? {
        if (priceInCent.isNullOrEmpty()) {
            return null
        }
        val text = SpannableString("¥" + UtilExport.PRICE.getPriceByCentIgnoreInt(priceInCent))
        if (symbolSize > 0f) {
            text.setSpan(AbsoluteSizeSpan(symbolSize.toInt(), true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (priceSize > 0f) {
            text.setSpan(AbsoluteSizeSpan(priceSize.toInt(), true), 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (color.isNotEmpty()) {
            text.setSpan(ForegroundColorSpan(Color.parseColor(color)), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }
}
