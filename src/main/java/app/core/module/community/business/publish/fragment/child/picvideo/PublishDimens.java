package app.core.module.community.business.publish.fragment.child.picvideo;

import com.dortefen.ralsavex.R;

/**
 * The app's dimen resource ids under the names these files use: each field is the R value of the same name.
 */
public final class PublishDimens {

    public static final int verticalSpacing = R.dimen.verticalSpacing;

    private PublishDimens() {
    }
}
