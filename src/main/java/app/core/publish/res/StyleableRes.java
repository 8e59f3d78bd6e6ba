package app.core.publish.res;

import com.dortefen.ralsavex.R;

/**
 * The app's styleable resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StyleableRes {

    public static final int[] BearPublishGoodItemView = R.styleable.BearPublishGoodItemView;
    public static final int BearPublishGoodItemView_item_icon = R.styleable.BearPublishGoodItemView_item_icon;
    public static final int BearPublishGoodItemView_item_title = R.styleable.BearPublishGoodItemView_item_title;
    public static final int BearPublishGoodItemView_item_value_hint = R.styleable.BearPublishGoodItemView_item_value_hint;

    private StyleableRes() {
    }
}
