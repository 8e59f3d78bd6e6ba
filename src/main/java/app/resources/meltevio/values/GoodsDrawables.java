package app.resources.meltevio.values;

import com.dortefen.ralsavex.R;

/**
 * Holds the drawables of the goods card (meltevio) elements, each under its resource name.
 */
public final class GoodsDrawables {

    public static final int meltevio_bg_billion_sub_left = R.drawable.meltevio_bg_billion_sub_left;
    public static final int meltevio_bg_billion_sub_left_only = R.drawable.meltevio_bg_billion_sub_left_only;
    public static final int meltevio_bg_search_result_item_border_grey = R.drawable.meltevio_bg_search_result_item_border_grey;
    public static final int meltevio_para_line_transparent_dp4 = R.drawable.meltevio_para_line_transparent_dp4;

    private GoodsDrawables() {
    }
}
