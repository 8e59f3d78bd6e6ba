package app.common.ui.res;

import com.dortefen.ralsavex.R;

/**
 * Styleable resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class ImagePresenter {

    public static final int[] CyHomePostLikeTextView = R.styleable.CyHomePostLikeTextView;
    public static final int CyHomePostLikeTextView_likeTextColor = R.styleable.CyHomePostLikeTextView_likeTextColor;
    public static final int CyHomePostLikeTextView_noneLikeText = R.styleable.CyHomePostLikeTextView_noneLikeText;
    public static final int CyHomePostLikeTextView_unlikeTextColor = R.styleable.CyHomePostLikeTextView_unlikeTextColor;
    public static final int[] RoundFrameLayout = R.styleable.RoundFrameLayout;
    public static final int RoundFrameLayout_roundBottomLeft = R.styleable.RoundFrameLayout_roundBottomLeft;
    public static final int RoundFrameLayout_roundBottomRight = R.styleable.RoundFrameLayout_roundBottomRight;
    public static final int RoundFrameLayout_roundRadius = R.styleable.RoundFrameLayout_roundRadius;
    public static final int RoundFrameLayout_roundTopLeft = R.styleable.RoundFrameLayout_roundTopLeft;
    public static final int RoundFrameLayout_roundTopRight = R.styleable.RoundFrameLayout_roundTopRight;

    private ImagePresenter() {
    }
}
