package com.ralsavex.searchresult.manager;

/**
 * State shared by every search result page (V3) of the process: whether a page has already run
 * (the first-run flag, set by the first page and never cleared).
 */
public class PageStateManager {

    private static final PageStateManager INSTANCE = new PageStateManager();

    private boolean firstRunFlag;

    public static PageStateManager getInstance() {
        return INSTANCE;
    }

    public boolean isFirstRunFlagSet() {
        return firstRunFlag;
    }

    public void setFirstRunFlag(boolean firstRunFlag) {
        this.firstRunFlag = firstRunFlag;
    }
}
