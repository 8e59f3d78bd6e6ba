package com.dortefen.ralsavex.vo;

import app.data.model.AppVersionGuide;

/**
 * Holds, for the running process, the home guide flags: whether the new-user guide is due (from
 * the install/version check) and whether the publish mantle guide may still show.
 */
public class UserGuideManager {
    private static final UserGuideManager INSTANCE = new UserGuideManager();

    private boolean showNewUserGuide = AppVersionGuide.getInstance().isShowNewUserGuide();
    private boolean showMantleGuide = showNewUserGuide;

    public static UserGuideManager getInstance() {
        return INSTANCE;
    }

    public boolean isShowNewUserGuide() {
        return showNewUserGuide;
    }

    public void setShowMantleGuide(boolean showMantleGuide) {
        this.showMantleGuide = showMantleGuide;
    }
}
