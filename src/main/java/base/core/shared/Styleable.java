package base.core.shared;

import com.dortefen.ralsavex.R;

/**
 * Styleable attribute arrays read by the custom views. Each field is the app's R.styleable field of the same name.
 */
public final class Styleable {

    public static final int[] EditTextWithDel = R.styleable.EditTextWithDel;

    private Styleable() {
    }
}
