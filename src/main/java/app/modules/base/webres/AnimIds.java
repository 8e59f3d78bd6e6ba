package app.modules.base.webres;

import com.dortefen.ralsavex.R;

/**
 * The app's anim resource ids under the names these files use: each field is the R value of the same name.
 */
public final class AnimIds {

    public static final int skeleton_anim_hide = R.anim.skeleton_anim_hide;
    public static final int skeleton_anim_show = R.anim.skeleton_anim_show;

    private AnimIds() {
    }
}
