package app.login;

import com.dortefen.ralsavex.R;

/**
 * Color resource ids used by the login pages that import this class. Each field is the app's R field
 * of the same name.
 */
public final class QrShareInfo {

    public static final int colorMain = R.color.colorMain;

    private QrShareInfo() {
    }
}
