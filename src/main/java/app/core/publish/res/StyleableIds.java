package app.core.publish.res;

import com.dortefen.ralsavex.R;

/**
 * The app's styleable resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StyleableIds {

    public static final int[] CommonViewWithPublish = R.styleable.CommonViewWithPublish;
    public static final int CommonViewWithPublish_name = R.styleable.CommonViewWithPublish_name;
    public static final int CommonViewWithPublish_valueHint = R.styleable.CommonViewWithPublish_valueHint;

    private StyleableIds() {
    }
}
