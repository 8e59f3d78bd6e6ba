package shared.module.ui.font;

import android.graphics.Typeface;

import app.ui.text.AppFonts;

/**
 * The typefaces of the goods cards.
 */
public final class FontTypefaces {

    /** The typeface for prices: the app's number typeface. */
    public static final Typeface priceTypeface = AppFonts.numberTypeface;

    private FontTypefaces() {
    }
}
