/*
 * Holds jumpUrl, imageUrl and buttonName; the two-argument constructor sets jumpUrl and buttonName
 * and leaves imageUrl null.
 */
package com.ralsavex.nearbypeople.vo;

import androidx.annotation.Keep;

@Keep
public class NearbyPeopleBottomMenuVo {

    public NearbyPeopleBottomMenuVo(String jumpUrl, String buttonName) {
        this.jumpUrl = jumpUrl;
        this.buttonName = buttonName;
    }

    public NearbyPeopleBottomMenuVo() {

    }

    public String jumpUrl;
    public String imageUrl;
    public String buttonName;
}
