/*
 * Scales a color's alpha by alpha/255 and keeps RGB; an alpha outside 0..254 returns the color
 * unchanged.
 */
package app.ui.util

object ColorUtils2 {
    fun applyAlpha(color: Int, alpha: Int): Int {
        if (alpha < 0 || alpha >= 255) return color
        val originalAlpha = (color shr 24) and 0xFF
        val newAlpha = originalAlpha * alpha / 255
        return (color and 0x00FFFFFF) or (newAlpha shl 24)
    }
}
