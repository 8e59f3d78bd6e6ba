package app.activity.tracker;

import com.dortefen.ralsavex.R;

/**
 * The app's color resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ChatColors {

    public static final int black_alpha_30 = R.color.black_alpha_30;
    public static final int black_alpha_60 = R.color.black_alpha_60;
    public static final int btn_second_color = R.color.btn_second_color;
    public static final int btn_strong_color = R.color.btn_strong_color;
    public static final int chat_face_downloading_bg = R.color.chat_face_downloading_bg;
    public static final int chat_plus_func_bg_color = R.color.chat_plus_func_bg_color;
    public static final int code_parting_line_color = R.color.code_parting_line_color;
    public static final int colorMain = R.color.colorMain;
    public static final int colorTextFirst = R.color.colorTextFirst;
    public static final int colorTextFirstOpacity20 = R.color.colorTextFirstOpacity20;
    public static final int colorTextLink = R.color.colorTextLink;
    public static final int colorTextSecond = R.color.colorTextSecond;
    public static final int colorTextSub = R.color.colorTextSub;
    public static final int colorTranslucentTextSecond = R.color.colorTranslucentTextSecond;
    public static final int colorViewBgGray = R.color.colorViewBgGray;
    public static final int colorViewBgWhite = R.color.colorViewBgWhite;
    public static final int colorViewLineSeparator = R.color.colorViewLineSeparator;
    public static final int color_c6c6c6 = R.color.color_c6c6c6;
    public static final int color_f69a42 = R.color.color_f69a42;
    public static final int color_f7f7f7 = R.color.color_f7f7f7;
    public static final int color_ff0000 = R.color.color_ff0000;
    public static final int color_fffaed = R.color.color_fffaed;
    public static final int normal_bg_color = R.color.normal_bg_color;
    public static final int quick_reply_setting_item_text_color = R.color.quick_reply_setting_item_text_color;
    public static final int text_hint_color = R.color.text_hint_color;
    public static final int white = R.color.white;
    public static final int zzBlackColorForText = R.color.zzBlackColorForText;
    public static final int zzBlueColorForLink = R.color.zzBlueColorForLink;
    public static final int zzGrayColorForBackground = R.color.zzGrayColorForBackground;
    public static final int zzGrayColorForSeparatorLine = R.color.zzGrayColorForSeparatorLine;
    public static final int zzLightGrayColorForText = R.color.zzLightGrayColorForText;

    private ChatColors() {
    }
}
