package app.module.uilib.res;

import com.dortefen.ralsavex.R;

/**
 * Styleable attributes of the auto-resize text view. Each field is the app's R field of the same name.
 */
public final class Styleables {

    public static final int[] AutoResizeTextView = R.styleable.AutoResizeTextView;
    public static final int AutoResizeTextView_maxTextLength = R.styleable.AutoResizeTextView_maxTextLength;

    private Styleables() {
    }
}
