package app.video.core;

import com.dortefen.ralsavex.R;

/**
 * The app's style resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ShortVideoStyleRes {

    public static final int ShortVideoHomePagerTab = R.style.ShortVideoHomePagerTab;
    public static final int ShortVideoHomePagerTab_tag_ignoreTextColor = R.style.ShortVideoHomePagerTab_tag_ignoreTextColor;

    private ShortVideoStyleRes() {
    }
}
