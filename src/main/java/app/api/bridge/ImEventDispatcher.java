package app.api.bridge;

import com.dortefen.ralsavex.R;

/**
 * Styleable attribute arrays read by the custom views. Each field is the app's R.styleable field of the same name.
 */
public final class ImEventDispatcher {

    public static final int[] BorderHorizontalScrollView = R.styleable.BorderHorizontalScrollView;
    public static final int[] BorderTextView = R.styleable.BorderTextView;
    public static final int[] TabItemView = R.styleable.TabItemView;

    private ImEventDispatcher() {
    }
}
