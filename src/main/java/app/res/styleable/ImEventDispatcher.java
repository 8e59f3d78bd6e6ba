package app.res.styleable;

import com.dortefen.ralsavex.R;

/**
 * Styleable attribute arrays read by the title views. Each field is the app's R.styleable array of the same name.
 */
public final class ImEventDispatcher {

    public static int[] ElementDraweeTitle = R.styleable.ElementDraweeTitle;

    private ImEventDispatcher() {
    }
}
