package app.res5;

import com.dortefen.ralsavex.R;

/**
 * The app's color resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ColorRes2 {

    public static final int black = R.color.black;
    public static final int colorMain = R.color.colorMain;
    public static final int colorTextFirst = R.color.colorTextFirst;
    public static final int colorTextSecond = R.color.colorTextSecond;
    public static final int colorTextSub = R.color.colorTextSub;
    public static final int colorViewBgGray = R.color.colorViewBgGray;
    public static final int color_2CB4AA = R.color.color_2CB4AA;
    public static final int color_7895CD = R.color.color_7895CD;
    public static final int color_F09035 = R.color.color_F09035;
    public static final int color_FAFAFA = R.color.color_FAFAFA;
    public static final int color_add_new_topic = R.color.color_add_new_topic;
    public static final int color_prompt_input_default = R.color.color_prompt_input_default;
    public static final int color_prompt_input_highlight = R.color.color_prompt_input_highlight;
    public static final int dea_comment_gray_black = R.color.dea_comment_gray_black;
    public static final int gray = R.color.gray;
    public static final int publish_search_recommend_group_right_text_color = R.color.publish_search_recommend_group_right_text_color;
    public static final int publish_search_recommend_group_right_text_color_hover = R.color.publish_search_recommend_group_right_text_color_hover;
    public static final int publish_trade_price_text_color = R.color.publish_trade_price_text_color;
    public static final int publish_verify_bg = R.color.publish_verify_bg;
    public static final int text_hard_gray_color = R.color.text_hard_gray_color;
    public static final int white = R.color.white;
    public static final int yellow_red = R.color.yellow_red;
    public static final int zzBlueColorForLink = R.color.zzBlueColorForLink;

    private ColorRes2() {
    }
}
