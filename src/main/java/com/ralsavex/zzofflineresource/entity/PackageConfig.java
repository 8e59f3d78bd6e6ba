/*
 * Describes one offline package: its name and resource paths, its version and base version, base
 * and diff download URLs, and MD5 values for the base, the diff and the whole package. Fields go
 * through plain getters and setters. The only derived value is canDownloadBaseNoWifi(), which
 * turns a string flag into a boolean. toString lists every field, and like canDownloadBaseNoWifi
 * it defers to a patch when changeQuickRedirect supports it.
 */
package com.ralsavex.zzofflineresource.entity;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

@Keep
public class PackageConfig {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String bizid;    //业务线标识
    private String name;
    private List<String> offlinePath;  //离线包资源
    private String ver;  //离线包版本
    private String baseVersion; //基础包版本
    private String baseUrl;
    private String diffUrl;
    private String baseMd5;
    private String diffMd5;
    private String allMd5;
    /**
     * Has no getter or setter; canDownloadBaseNoWifi() is the only accessor, and it reads this raw
     * string.
     */
    private String canDownloadBaseNoWifi;

    public boolean canDownloadBaseNoWifi() {
        // If a patch supports this method, its boxed Boolean result is unboxed and returned
        // instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58466, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the exact string "1" yields true; null, "0", "true" or " 1" all give false, so a
        // missing flag reads as false.
        return "1".equals(canDownloadBaseNoWifi);
    }

    public String getBaseMd5() {
        return baseMd5;
    }

    public void setBaseMd5(String baseMd5) {
        this.baseMd5 = baseMd5;
    }

    public String getDiffMd5() {
        return diffMd5;
    }

    public void setDiffMd5(String diffMd5) {
        this.diffMd5 = diffMd5;
    }

    public String getAllMd5() {
        return allMd5;
    }

    public void setAllMd5(String allMd5) {
        this.allMd5 = allMd5;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getDiffUrl() {
        return diffUrl;
    }

    public void setDiffUrl(String diffUrl) {
        this.diffUrl = diffUrl;
    }

    public String getBizid() {
        return bizid;
    }

    public void setBizid(String bizid) {
        this.bizid = bizid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this config.
     */
    public List<String> getOfflinePath() {
        return offlinePath;
    }

    public void setOfflinePath(List<String> offlinePath) {
        this.offlinePath = offlinePath;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getBaseVersion() {
        return baseVersion;
    }

    public void setBaseVersion(String baseVersion) {
        this.baseVersion = baseVersion;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58467, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "PackageConfig{" +
                "bizid='" + bizid + '\'' +
                ", name='" + name + '\'' +
                ", offlinePath=" + offlinePath +
                ", ver='" + ver + '\'' +
                ", baseVersion='" + baseVersion + '\'' +
                ", baseUrl='" + baseUrl + '\'' +
                ", diffUrl='" + diffUrl + '\'' +
                ", baseMd5='" + baseMd5 + '\'' +
                ", diffMd5='" + diffMd5 + '\'' +
                ", allMd5='" + allMd5 + '\'' +
                ", canDownloadBaseNoWifi='" + canDownloadBaseNoWifi + '\'' +
                '}';
    }
}
