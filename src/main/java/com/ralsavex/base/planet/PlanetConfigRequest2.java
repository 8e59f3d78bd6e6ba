/*
 * Defines a request to a fixed endpoint; Response holds the returned button name, background
 * picture, app name, callback package name and callback jump URL.
 */
package com.ralsavex.base.planet;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import app.net.callback2.RequestDefiner;

public class PlanetConfigRequest2 extends RequestDefiner {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        return "https://app.shop.example/v2/logic/getretappjumpinfo";
    }

    @Keep
    public static class Response {
        public String buttonName;
        public String backPic;
        public String appName;
        public String callbackPackageName;
        public String callbackJumpUrl;
    }
}
