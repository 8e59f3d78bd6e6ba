package app.core.community.res;

import com.dortefen.ralsavex.R;

/**
 * Styleable resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class ImagePresenter {

    public static final int[] CyRoundSimpleDraweeView = R.styleable.CyRoundSimpleDraweeView;
    public static final int CyRoundSimpleDraweeView_radius = R.styleable.CyRoundSimpleDraweeView_radius;
    public static final int CyRoundSimpleDraweeView_roundBottomEnd = R.styleable.CyRoundSimpleDraweeView_roundBottomEnd;
    public static final int CyRoundSimpleDraweeView_roundBottomStart = R.styleable.CyRoundSimpleDraweeView_roundBottomStart;
    public static final int CyRoundSimpleDraweeView_roundTopEnd = R.styleable.CyRoundSimpleDraweeView_roundTopEnd;
    public static final int CyRoundSimpleDraweeView_roundTopStart = R.styleable.CyRoundSimpleDraweeView_roundTopStart;

    private ImagePresenter() {
    }
}
