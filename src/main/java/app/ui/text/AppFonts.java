package app.ui.text;

import android.graphics.Typeface;

import com.meituan.robust.ChangeQuickRedirect;

import app.util.impl.UtilRegistry;

/**
 * All three font files are loaded once, from assets, when this class is first used, so the app util
 * context must already be available by then. A missing asset makes class initialization fail, and
 * every later use then throws NoClassDefFoundError.
 */
public class AppFonts {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final Typeface akrobatExtraBoldFont;
    public static final Typeface akrobatExtraBoldWoffFont;
    public static final Typeface alataRegularFont;
    /** The typeface for prices and other figures: the same object as akrobatExtraBoldFont. */
    public static final Typeface numberTypeface;
    /** Other callers' name for numberTypeface. */
    public static final Typeface typeface;

    static {
        akrobatExtraBoldFont =
                Typeface.createFromAsset(UtilRegistry.getAppUtil().getApplicationContext().getAssets(), "fonts/Akrobat-Extrabold.ttf");
        akrobatExtraBoldWoffFont =
                Typeface.createFromAsset(UtilRegistry.getAppUtil().getApplicationContext().getAssets(), "fonts/akrobat_extrabold_woff.ttf");
        alataRegularFont =
                Typeface.createFromAsset(UtilRegistry.getAppUtil().getApplicationContext().getAssets(), "fonts/Alata-Regular.ttf");
        numberTypeface = akrobatExtraBoldFont;
        typeface = akrobatExtraBoldFont;
    }
}
