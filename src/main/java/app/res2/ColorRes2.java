package app.res2;

import com.dortefen.ralsavex.R;

/**
 * The app's color resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ColorRes2 {

    public static final int black_alpha_30 = R.color.black_alpha_30;
    public static final int black_alpha_50 = R.color.black_alpha_50;
    public static final int colorMain = R.color.colorMain;
    public static final int colorMainOpacity20 = R.color.colorMainOpacity20;
    public static final int colorMainOpacity66 = R.color.colorMainOpacity66;
    public static final int colorSub = R.color.colorSub;
    public static final int colorTextFirst = R.color.colorTextFirst;
    public static final int colorTextSecond = R.color.colorTextSecond;
    public static final int colorTextSub = R.color.colorTextSub;
    public static final int colorTextUnclickable = R.color.colorTextUnclickable;
    public static final int hot_word_text_color = R.color.hot_word_text_color;
    public static final int ralsavex_color = R.color.ralsavex_color;
    public static final int real_person_verify_dialog_btn_color = R.color.real_person_verify_dialog_btn_color;
    public static final int record_progress = R.color.record_progress;
    public static final int record_progress_bg = R.color.record_progress_bg;
    public static final int record_progress_pending = R.color.record_progress_pending;
    public static final int text_hard_gray_color = R.color.text_hard_gray_color;
    public static final int transparent = R.color.transparent;
    public static final int white = R.color.white;
    public static final int yellow_FFD744 = R.color.yellow_FFD744;

    private ColorRes2() {
    }
}
