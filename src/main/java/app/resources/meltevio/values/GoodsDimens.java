package app.resources.meltevio.values;

import com.dortefen.ralsavex.R;

/**
 * Holds the dimensions of the goods card (meltevio) elements, each under its resource name.
 */
public final class GoodsDimens {

    public static final int dp8 = R.dimen.dp8;

    private GoodsDimens() {
    }
}
