package app.core.im.module;

import com.dortefen.ralsavex.R;

/**
 * The app's styleable resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StyleableIds {

    public static final int[] ZZChatVideoLoadingView = R.styleable.ZZChatVideoLoadingView;
    public static final int ZZChatVideoLoadingView_circleWidth = R.styleable.ZZChatVideoLoadingView_circleWidth;
    public static final int ZZChatVideoLoadingView_viewSize = R.styleable.ZZChatVideoLoadingView_viewSize;

    private StyleableIds() {
    }
}
