/*
 * Holds two public strings, menuId and menuName, with no logic.
 */
package com.ralsavex.nearbypeople.vo;

import androidx.annotation.Keep;

@Keep
public class NearbyPeopleTabVo {

    public String menuId;
    public String menuName;
}
