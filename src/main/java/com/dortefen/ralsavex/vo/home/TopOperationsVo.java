package com.dortefen.ralsavex.vo.home;

import app.data.model.home.ActivityBanner;

/**
 * The home page's top operation: an activity banner plus whether it opens by itself (auto show)
 * once its image has loaded.
 */
public class TopOperationsVo extends ActivityBanner {
    private boolean autoShow;

    public boolean isAutoShow() {
        return autoShow;
    }

    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }
}
