package com.ralsavex.module.zzwebresource.entity;

import androidx.annotation.Keep;

/**
 * What every offline web package config carries: the business id the package belongs to and its
 * version. PackageConfig adds the package's own fields.
 */
@Keep
public class OfflineConfig {

    protected String bizid;//业务id
    protected String ver;//版本号

    public String getBizid() {
        return bizid;
    }

    public void setBizid(String bizid) {
        this.bizid = bizid;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
