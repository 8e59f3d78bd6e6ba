package app.apibridge;

import com.dortefen.ralsavex.R;

/**
 * Holds the styleables of RoundConstraintLayout and the publish IndicatorView, each under its
 * resource name.
 */
public final class ImEventDispatcher {

    public static int[] RoundConstraintLayout = R.styleable.RoundConstraintLayout;
    public static int RoundConstraintLayout_rcl_roundLayoutRadius = R.styleable.RoundConstraintLayout_rcl_roundLayoutRadius;
    public static int RoundConstraintLayout_rcl_topLeftRadius = R.styleable.RoundConstraintLayout_rcl_topLeftRadius;
    public static int RoundConstraintLayout_rcl_topRightRadius = R.styleable.RoundConstraintLayout_rcl_topRightRadius;
    public static int RoundConstraintLayout_rcl_bottomLeftRadius = R.styleable.RoundConstraintLayout_rcl_bottomLeftRadius;
    public static int RoundConstraintLayout_rcl_bottomRightRadius = R.styleable.RoundConstraintLayout_rcl_bottomRightRadius;
    public static int[] IndicatorView = R.styleable.IndicatorView;

    private ImEventDispatcher() {
    }
}
