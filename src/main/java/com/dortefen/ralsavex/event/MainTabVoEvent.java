package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.vo.MainTabVo;

/**
 * Posted on the bus with the server's look of the bottom tabs, whose images are then downloaded.
 * Without a tab look it asks for the look to be loaded.
 */
public class MainTabVoEvent {

    private MainTabVo tabVo;

    public MainTabVo getTabVo() {
        return tabVo;
    }

    public void setTabVo(MainTabVo tabVo) {
        this.tabVo = tabVo;
    }
}
