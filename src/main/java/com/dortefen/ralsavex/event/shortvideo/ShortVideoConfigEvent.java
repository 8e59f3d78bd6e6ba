package com.dortefen.ralsavex.event.shortvideo;

import com.ralsavex.shortvideo.home.bean.ShortVideoHomeConfig;

/**
 * Carries the short video home configuration once it has been loaded.
 */
public class ShortVideoConfigEvent {

    private ShortVideoHomeConfig config;

    public ShortVideoConfigEvent() {
    }

    public ShortVideoConfigEvent(ShortVideoHomeConfig config) {
        this.config = config;
    }

    public ShortVideoHomeConfig getConfig() {
        return config;
    }

    public void setConfig(ShortVideoHomeConfig config) {
        this.config = config;
    }
}
