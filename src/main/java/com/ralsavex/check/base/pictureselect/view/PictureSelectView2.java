package com.ralsavex.check.base.pictureselect.view;

import com.ralsavex.check.base.page.CheckBusinessBaseActivity;

/**
 * The page a SelectPictureActivityVersionTwoPresenter works for. By default the view is itself
 * the hosting activity.
 */
public interface PictureSelectView2 {

    default CheckBusinessBaseActivity getHostActivity() {
        return this instanceof CheckBusinessBaseActivity ? (CheckBusinessBaseActivity) this : null;
    }
}
