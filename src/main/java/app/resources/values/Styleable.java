package app.resources.values;

import com.dortefen.ralsavex.R;

/**
 * Styleable attributes of the second carousel view. The field is the app's R.styleable field of the same name.
 */
public final class Styleable {

    public static final int[] CarouselViewV2 = R.styleable.CarouselViewV2;

    private Styleable() {
    }
}
