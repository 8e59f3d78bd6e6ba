/*
 * Holds three public strings, show, floaterPic and floaterUrl, with no logic.
 */
package com.ralsavex.nearbypeople.vo;

import androidx.annotation.Keep;

@Keep
public class NearbyPeopleBottomButtonVo {

    public String show;

    public String floaterPic;
    public String floaterUrl;
}
