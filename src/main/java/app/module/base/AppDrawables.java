package app.module.base;

import com.dortefen.ralsavex.R;

/**
 * Drawable resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class AppDrawables {

    public static final int icon_my_self_portrait = R.drawable.icon_my_self_portrait;

    private AppDrawables() {
    }
}
