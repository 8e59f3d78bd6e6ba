package com.dortefen.ralsavex.event.login.action;

import com.dortefen.ralsavex.event.auth.result.ActionResultEvent;
import com.dortefen.ralsavex.vo.RecommendInfo;

/**
 * Favoriting a goods item of the home recommend list, left waiting for the login page. Result 1
 * means the login succeeded.
 */
public class FavoriteLoginEvent extends ActionResultEvent {

    private RecommendInfo info;

    public RecommendInfo getInfo() {
        return info;
    }

    public void setInfo(RecommendInfo info) {
        this.info = info;
    }
}
