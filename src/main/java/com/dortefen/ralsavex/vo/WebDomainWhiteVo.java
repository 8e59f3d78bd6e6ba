/*
 * Groups five string lists (hosts, cookies, banned cookies, URL domains and file-chooser URLs).
 * Four are read through getters; the fifth is a public field read directly.
 */
package com.dortefen.ralsavex.vo;

import android.support.annotation.Keep;

import java.util.List;

@Keep public class WebDomainWhiteVo {
    private List<String> hosts;
    private List<String> cookies;
    private List<String> banCookies;
    private List<String> urlDomainWhiteList;
    public List<String> openFileChooserUrls;

    public List<String> getHosts() {
        return hosts;
    }

    public List<String> getCookies() {
        return cookies;
    }

    public List<String> getBanCookies() {
        return banCookies;
    }

    public List<String> getUrlDomainWhiteList() {
        return urlDomainWhiteList;
    }
}
