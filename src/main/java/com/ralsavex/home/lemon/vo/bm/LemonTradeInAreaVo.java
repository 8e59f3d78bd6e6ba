package com.ralsavex.home.lemon.vo.bm;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The trade-in strip at the bottom of the home selling area: a label icon, the texts that take
 * turns in the strip, and where a tap on the strip goes.
 */
@Keep
public class LemonTradeInAreaVo {
    private String icon;
    private List<String> textList;
    private String jumpUrl;

    public String getIcon() {
        return icon;
    }

    public List<String> getTextList() {
        return textList;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
