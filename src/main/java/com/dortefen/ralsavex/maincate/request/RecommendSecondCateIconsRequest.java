/*
 * Builds a request to getrecommendsecondcateicons. Its two setters take no argument and add flags
 * derived from AbTestConfig to the inherited executor, returning this for chaining.
 */
package com.dortefen.ralsavex.maincate.request;

import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.wormhole.Wormhole;

/**
 * @deprecated 废弃
 * 带icon的推荐tab请求
 */
@Deprecated
public class RecommendSecondCateIconsRequest extends BaseSender {
    @Override
    public String getApiPath() {
        if (Wormhole.check(-1087275401)) {Wormhole.hook("c32f06b072493e1fc6986645a4ad5bdf");};
        return AppConfig.SERVER_URL + "getrecommendsecondcateicons";
    }

    public RecommendSecondCateIconsRequest setHomeAbTest() {
        if (Wormhole.check(-2053876086)) {Wormhole.hook("2c11c59e0a2f09dbef376db54ef8c7b4");};
        if (executor != null) {
            executor.addParam("homeabtest", AbTestConfig.isLocalCacheEnabled() ? "1" : "0");
        }
        return this;
    }

    public RecommendSecondCateIconsRequest setAddPhoneFirst() {
        if (Wormhole.check(-836984780)) {Wormhole.hook("9f834d79e3d57b25e6a84fee445e1059");};
        if (executor != null) {
            // addphonefirst uses the same test as homeabtest, AbTestConfig.isLocalCacheEnabled().
            // Both flags therefore read 1 or 0 from one check, and neither is sent unless its
            // setter is called.
            executor.addParam("addphonefirst", AbTestConfig.isLocalCacheEnabled() ? "1" : "0");
        }
        return this;
    }
}
