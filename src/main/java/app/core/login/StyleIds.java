package app.core.login;

import com.dortefen.ralsavex.R;

/**
 * The app's style resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StyleIds {

    public static final int zz_LoginCompat_Privacy = R.style.zz_LoginCompat_Privacy;

    private StyleIds() {
    }
}
