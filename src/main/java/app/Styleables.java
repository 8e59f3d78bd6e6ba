package app;

import com.dortefen.ralsavex.R;

/**
 * Styleable attributes of the carousel view. The field is the app's R.styleable field of the same name.
 */
public final class Styleables {

    public static final int[] CarouselView = R.styleable.CarouselView;

    private Styleables() {
    }
}
