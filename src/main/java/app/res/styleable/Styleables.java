package app.res.styleable;

import com.dortefen.ralsavex.R;

/**
 * Styleable attribute arrays read by the home views. Each field is the app's R.styleable array of the same name.
 */
public final class Styleables {

    public static final int[] HideIncompletelyTextView = R.styleable.HideIncompletelyTextView;

    private Styleables() {
    }
}
