package com.dortefen.ralsavex.dao;

/**
 * A stored key/value setting (data versions and the like) with an extra value, a key version and the time it was updated.
 */
public class MassProperties {

    private String key;
    private String value;
    private String extValue;
    private String keyVer;
    private Long updateTime;

    public MassProperties() {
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

    public String getExtValue() {
        return extValue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public String getKeyVer() {
        return keyVer;
    }

    public void setKeyVer(String keyVer) {
        this.keyVer = keyVer;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public MassProperties(String key, String value, String extValue, String keyVer, Long updateTime) {
        this.key = key;
        this.value = value;
        this.extValue = extValue;
        this.keyVer = keyVer;
        this.updateTime = updateTime;
    }

}
