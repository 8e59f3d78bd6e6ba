package com.ralsavex.storagelibrary.dao;

/**
 * One row of the key/value table "APP_INFO" (see AppInfoDao): a key, its value and five spare
 * columns that some callers use for extra data.
 */
public class AppInfo {

    private String key;
    private String value;
    private String reserve1;
    private String reserve2;
    private String reserve3;
    private String reserve4;
    private String reserve5;

    public AppInfo() {
    }

    public AppInfo(String key) {
        this.key = key;
    }

    public AppInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /** All columns, in table order. */
    public AppInfo(String key, String value, String reserve1, String reserve2, String reserve3, String reserve4,
                   String reserve5) {
        this.key = key;
        this.value = value;
        this.reserve1 = reserve1;
        this.reserve2 = reserve2;
        this.reserve3 = reserve3;
        this.reserve4 = reserve4;
        this.reserve5 = reserve5;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getReserve1() {
        return reserve1;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public String getReserve2() {
        return reserve2;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }

    public String getReserve3() {
        return reserve3;
    }

    public void setReserve3(String reserve3) {
        this.reserve3 = reserve3;
    }

    public String getReserve4() {
        return reserve4;
    }

    public void setReserve4(String reserve4) {
        this.reserve4 = reserve4;
    }

    public String getReserve5() {
        return reserve5;
    }

    public void setReserve5(String reserve5) {
        this.reserve5 = reserve5;
    }
}
