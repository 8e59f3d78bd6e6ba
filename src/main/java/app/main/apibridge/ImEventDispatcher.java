package app.main.apibridge;

import com.dortefen.ralsavex.R;

/**
 * Styleable attribute arrays read by the custom views. Each field is the app's R.styleable field of the same name.
 */
public final class ImEventDispatcher {

    public static final int[] LinePotView = R.styleable.LinePotView;
    public static final int[] LineView = R.styleable.LineView;
    public static final int[] MaxHeightView = R.styleable.MaxHeightView;

    private ImEventDispatcher() {
    }
}
