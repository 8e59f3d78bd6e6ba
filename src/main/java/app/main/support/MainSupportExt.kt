package app.main.support

import android.text.Spanned
import app.common.support.formatPrice as commonFormatPrice
import app.support.setImageDefaults
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Kotlin helpers of the home cards: price text and image loading under the names those cards use.
 */

/**
 * This price in hundredths as "¥" + yuan (see [app.common.support.formatPrice]): "¥" drawn
 * [intTextSize] dp smaller, decimals [floatTextSize] dp smaller; [needPriceDel] drops trailing
 * zero decimals ("12.50" -> "12.5", "12.00" -> "12").
 */
fun String?.formatPrice(
    needPriceDel: Boolean = true,
    intTextSize: Float = 0f,
    floatTextSize: Float = 0f,
): Spanned = commonFormatPrice(
    symbolSizeOffset = intTextSize, decimalSizeOffset = floatTextSize, dropZeroDecimals = needPriceDel
)

/** Loads url (original size); [lazy] defers the load until the view has been laid out. */
fun SimpleDraweeView.loadImageDefaults(url: String?, lazy: Boolean = false) {
    if (lazy) {
        post { setImageDefaults(url) }
    } else {
        setImageDefaults(url)
    }
}
