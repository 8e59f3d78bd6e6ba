/*
 * Holds two URL strings, url and jumpUrl, each with a getter.
 */
package com.dortefen.ralsavex.vo.jump;

public class UrlVo {
    private String url;
    private String jumpUrl;
    public String getUrl() {
        return url;
    }
    public String getJumpUrl() {
        return jumpUrl;
    }
}
