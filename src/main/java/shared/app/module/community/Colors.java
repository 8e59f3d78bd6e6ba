package shared.app.module.community;

import com.dortefen.ralsavex.R;

/**
 * Color resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class Colors {

    public static final int colorMain = R.color.colorMain;

    private Colors() {
    }
}
