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

    private GoodsCardAttrs() {
    }
}
