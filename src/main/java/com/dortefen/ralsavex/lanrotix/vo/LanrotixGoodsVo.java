/*
 * Holds one string field, test, with a getter and setter that each call Wormhole.check with a
 * fixed number, and Wormhole.hook with a fixed string when that check is true, before the field
 * access.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.io.Serializable;

public class LanrotixGoodsVo implements Serializable {

    private static final long serialVersionUID = -6380063170722678147L;
    private String test;

    public String getTest() {
        if (Wormhole.check(1988538537)) {
            Wormhole.hook("2a06e35084a96b1372da0db0c6781271");
        }
        return test;
    }

    public void setTest(String test) {
        if (Wormhole.check(-1162403714)) {
            Wormhole.hook("621aab40e83a128a520aaa26fc3386da");
        }
        this.test = test;
    }
}
