package com.dortefen.ralsavex.vo;

import app.data.model.home.ActivityBanner;
import com.dortefen.ralsavex.vo.home.HomeGreetingVo;

/**
 * Home page info carried by HomeInfoEvent: the top operation shown on pull-to-refresh and the
 * welcome greeting.
 */
public class HomeInfo {
    private ActivityBanner topOperations;
    private HomeGreetingVo welcome;

    public ActivityBanner getTopOperations() {
        return topOperations;
    }

    public void setTopOperations(ActivityBanner topOperations) {
        this.topOperations = topOperations;
    }

    public HomeGreetingVo getWelcome() {
        return welcome;
    }

    public void setWelcome(HomeGreetingVo welcome) {
        this.welcome = welcome;
    }
}
