package app.common.publish.res;

import com.dortefen.ralsavex.R;

/**
 * The app's anim resource ids under the names these files use: each field is the R value of the same name.
 */
public final class AnimIds {

    public static final int pangu_publish_guide_fake_anim = R.anim.pangu_publish_guide_fake_anim;
    public static final int slide_in_from_bottom = R.anim.slide_in_from_bottom;
    public static final int slide_out_to_bottom = R.anim.slide_out_to_bottom;

    private AnimIds() {
    }
}
