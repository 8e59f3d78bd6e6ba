@file:JvmName("GradientTextExt")

package app.support

import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

/**
 * Paints this text with a gradient of the given colours (hex strings), spread evenly from start
 * to end with the clamp tile mode: the extension form of [ImagePresenter.addGradientListener] with
 * its defaults (mask 0x10 selects the clamp mode there).
 */
fun ExcludeFontPaddingTextView.addGradientListener(colors: Array<String>?) {
    ImagePresenter.addGradientListener(this, colors, null, null, null, null, 0x10, null)
}
