package app.main.core;

import com.dortefen.ralsavex.R;

/**
 * Styleable attribute arrays read by the main screen's custom views. Each field is the app's
 * R.styleable field of the same name.
 */
public final class Styleable {

    public static final int[] MainNavigationBarBgView = R.styleable.MainNavigationBarBgView;

    private Styleable() {
    }
}
