package com.dortefen.ralsavex.vo.home;

import app.data.model.home.ActivityBanner;

/**
 * The home page's pull-down operation: the banner behind the pull-to-refresh header (image, jump
 * address, the dialog's background text and colours) and whether the page pulls it down by itself
 * once (autoPull; isEnabled asks the same).
 */
public class TopOperationVo extends ActivityBanner {

    private boolean autoPull;

    public boolean isAutoPull() {
        return autoPull;
    }

    public void setAutoPull(boolean autoPull) {
        this.autoPull = autoPull;
    }

    public boolean isEnabled() {
        return isAutoPull();
    }
}
