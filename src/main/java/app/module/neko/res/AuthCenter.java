package app.module.neko.res;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids of the neko list framework. Each field is the app's R field of the same name.
 */
public final class AuthCenter {

    public static int adapter_child_loading = R.layout.adapter_child_loading;

    private AuthCenter() {
    }
}
