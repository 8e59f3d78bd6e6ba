package app.lib.community.module;

import com.dortefen.ralsavex.R;

/**
 * Styleable resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class StyleableIds {

    public static final int[] AbsCyLikeTextView = R.styleable.AbsCyLikeTextView;
    public static final int AbsCyLikeTextView_textColorLike = R.styleable.AbsCyLikeTextView_textColorLike;
    public static final int AbsCyLikeTextView_textColorUnlike = R.styleable.AbsCyLikeTextView_textColorUnlike;
    public static final int AbsCyLikeTextView_zeroLikeText = R.styleable.AbsCyLikeTextView_zeroLikeText;

    private StyleableIds() {
    }
}
