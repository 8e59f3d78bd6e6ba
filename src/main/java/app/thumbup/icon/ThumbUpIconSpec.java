/*
 * Holder for one icon choice: the drawable resource for the active state, the one for the inactive
 * state, and their IconType. The fields are public and mutable, and the resource ids are not
 * checked.
 */
package app.thumbup.icon;

import androidx.annotation.DrawableRes;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.shortvideo.view.thumbup.IconType;

public class ThumbUpIconSpec {

    public static ChangeQuickRedirect changeQuickRedirect;

    public int activeIconRes;
    public int inactiveIconRes;
    public IconType iconType;

    public ThumbUpIconSpec(@DrawableRes int activeIconRes,
                           @DrawableRes int inactiveIconRes,
                           IconType iconType) {
        this.activeIconRes = activeIconRes;
        this.inactiveIconRes = inactiveIconRes;
        this.iconType = iconType;
    }
}
