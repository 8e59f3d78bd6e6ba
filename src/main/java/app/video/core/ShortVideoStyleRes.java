package app.video.core;

import com.dortefen.ralsavex.R;

/**
 * The short video pager tab's styleable: the attributes it reads and each one's index in that array.
 */
public final class ShortVideoStyleRes {

    public static final int[] ShortVideoHomePagerTab = {R.attr.ignoreTextColor};
    public static final int ShortVideoHomePagerTab_tag_ignoreTextColor = 0;

    private ShortVideoStyleRes() {
    }
}
