package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.HomeConfigVo;

/**
 * Home page data. A home page posts one with source (request type) 1 when the user pulls to
 * refresh; the answer carries the home info or config and whether the welcome operation may show.
 */
public class HomeDataEvent extends BaseEvent {

    private int source;

    private HomeConfigVo homeInfo;

    private HomeConfigVo config;

    private boolean showWelcome;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Same as getSource.
     */
    public int getRequestType() {
        return source;
    }

    /**
     * Same as setSource.
     */
    public void setRequestType(int requestType) {
        this.source = requestType;
    }

    public HomeConfigVo getHomeInfo() {
        return homeInfo;
    }

    public void setHomeInfo(HomeConfigVo homeInfo) {
        this.homeInfo = homeInfo;
    }

    public HomeConfigVo getConfig() {
        return config;
    }

    public void setConfig(HomeConfigVo config) {
        this.config = config;
    }

    public boolean isShowWelcome() {
        return showWelcome;
    }

    public void setShowWelcome(boolean showWelcome) {
        this.showWelcome = showWelcome;
    }
}
