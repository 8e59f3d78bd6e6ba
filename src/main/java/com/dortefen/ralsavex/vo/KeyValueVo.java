package com.dortefen.ralsavex.vo;

import java.io.Serializable;

/**
 * A key and its value, e.g. a tab icon's name and its download URL, with an optional extra (the
 * post id a publish-button animation belongs to).
 */
public class KeyValueVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;
    private String value;
    private String extra;

    public KeyValueVo() {
    }

    public KeyValueVo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public KeyValueVo(String key, String value, String extra) {
        this.key = key;
        this.value = value;
        this.extra = extra;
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

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
