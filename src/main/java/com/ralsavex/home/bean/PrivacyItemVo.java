/*
 * Holds one privacy setting as a key and its switchOn value, both raw strings with plain accessors
 * and no parsing or validation.
 */
package com.ralsavex.home.bean;

public class PrivacyItemVo {

    private String switchOn;

    private String key;

    public String getSwitchOn() {
        return switchOn;
    }

    public void setSwitchOn(String switchOn) {
        this.switchOn = switchOn;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
