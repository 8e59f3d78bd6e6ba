package app.common.publish.res;

import com.dortefen.ralsavex.R;

/**
 * The app's array resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ArrayIds {

    public static final int loop_hours = R.array.loop_hours;

    private ArrayIds() {
    }
}
