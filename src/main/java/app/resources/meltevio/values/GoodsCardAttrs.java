package app.resources.meltevio.values;

import com.dortefen.ralsavex.R;

/**
 * Holds the styleable attributes of the goods card (meltevio) elements, each under its resource name.
 */
public final class GoodsCardAttrs {

    public static final int[] MelteVioElementAct = R.styleable.MelteVioElementAct;
    public static final int MelteVioElementAct_meltevio_act_bg_radius = R.styleable.MelteVioElementAct_meltevio_act_bg_radius;
    public static final int MelteVioElementAct_meltevio_act_style = R.styleable.MelteVioElementAct_meltevio_act_style;
    public static final int[] MelteVioElementTitle = R.styleable.MelteVioElementTitle;
    public static final int MelteVioElementTitle_meltevio_font_weight = R.styleable.MelteVioElementTitle_meltevio_font_weight;
    public static final int MelteVioElementTitle_meltevio_title_size = R.styleable.MelteVioElementTitle_meltevio_title_size;
    /** The placeholder stub's android:id and android:inflatedId, in attribute-id order as aapt lays them out. */
    public static final int[] MelteVioViewStub = {android.R.attr.id, android.R.attr.inflatedId};
    public static final int MelteVioViewStub_android_id = 0;
    public static final int MelteVioViewStub_android_inflatedId = 1;

    private GoodsCardAttrs() {
    }
}
