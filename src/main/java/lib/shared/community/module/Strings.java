package lib.shared.community.module;

import com.dortefen.ralsavex.R;

/**
 * String resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class Strings {

    public static final int cy_interest_choice_prompt = R.string.cy_interest_choice_prompt;

    private Strings() {
    }
}
