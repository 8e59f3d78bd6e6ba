package com.dortefen.ralsavex.vo;

import app.data.model.AppVersionGuide;

/**
 * Holds, for the running process, whether the home page should still show the new-user guide
 * layer. It starts from the install/version check and is cleared once the guide is dropped.
 */
public class HomeGuideManager {
    private static final HomeGuideManager INSTANCE = new HomeGuideManager();

    private boolean showNewUserGuide = AppVersionGuide.getInstance().isShowNewUserGuide();

    public static HomeGuideManager getInstance() {
        return INSTANCE;
    }

    public boolean isShowNewUserGuide() {
        return showNewUserGuide;
    }

    public void setShowNewUserGuide(boolean showNewUserGuide) {
        this.showNewUserGuide = showNewUserGuide;
    }
}
