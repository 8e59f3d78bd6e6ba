/*
 * Holds one URL string, which stays null until setUrl assigns it.
 */
package com.dortefen.ralsavex.vo;

public class LongToTinyValueVo {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
