/*
 * Holds zhima text, a score and a URL as strings; isNeedShowZhima returns false whatever these
 * fields contain.
 */
package com.dortefen.ralsavex.vo.myself;

/**
 * 芝麻相关信息
 */

public class ZhimaInfo {

    private String zhimaUrl;
    private String zhimaScore;
    private String zhima;

    public String getZhimaScore() {
        return zhimaScore;
    }

    public String getZhima() {
        return zhima;
    }

    public boolean isNeedShowZhima() {
        return false;
    }

    public String getZhimaUrl() {
        return zhimaUrl;
    }
}
