package app.base.common;

import com.dortefen.ralsavex.R;

/**
 * Styleable attribute arrays read by the custom views. Each field is the app's R.styleable field of the same name.
 */
public final class Styleable {

    public static final int[] ConditionIndicator = R.styleable.ConditionIndicator;

    private Styleable() {
    }
}
