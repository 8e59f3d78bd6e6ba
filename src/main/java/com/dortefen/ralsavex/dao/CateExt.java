package com.dortefen.ralsavex.dao;

/**
 * One extra key/value of a category (CateInfo.ext), keyed by v.
 */
public class CateExt {

    private String v;
    private String cateId;
    private String key;
    private String value;

    public CateExt() {
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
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

    public CateExt(String v, String cateId, String key, String value) {
        this.v = v;
        this.cateId = cateId;
        this.key = key;
        this.value = value;
    }

}
