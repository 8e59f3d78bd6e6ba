package app.login;

import com.dortefen.ralsavex.R;

/**
 * The app's integer resource ids under the names these files use: each field is the R value of the same name.
 */
public final class IntegerIds {

    public static final int validate_code_length = R.integer.validate_code_length;

    private IntegerIds() {
    }
}
