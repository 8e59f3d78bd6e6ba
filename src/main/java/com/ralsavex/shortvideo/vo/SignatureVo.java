/*
 * Carries one random string value through a plain getter and setter pair.
 */
package com.ralsavex.shortvideo.vo;

import android.support.annotation.Keep;

/**
 * 播放签名
 *
 */
@Keep
public class SignatureVo {

    /**
     * Stays null until setRandomStr runs; any value, null included, is stored as given.
     */
    private String randomStr;

    public String getRandomStr() {
        return randomStr;
    }

    public void setRandomStr(String randomStr) {
        this.randomStr = randomStr;
    }

}
