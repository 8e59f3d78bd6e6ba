/*
 * Describes one offline package on top of what OfflineConfig already holds: where to download its
 * base and diff packages, the md5 values to check the base, diff and full package against, its
 * name, its offline paths and whether a base download is allowed off wifi. Only
 * canDownloadBaseNoWifi interprets a stored value; toString prints every field, inherited ones
 * included.
 */
package com.ralsavex.module.zzwebresource.entity;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * @Description:只对应包的信息
 */
@Keep
public class PackageConfig extends OfflineConfig {
    /**
     * Robust hot-patch hook; the guarded methods below ask PatchProxy first and run their own body
     * only when no patch supports them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String baseVersion;//基础包版本号
    private String baseUrl;//基础包下载地址
    private String diffUrl;//差量包下载地址
    private String baseMd5;//基础包的md5
    private String diffMd5;//差量包的md5
    private String allMd5;//完整包的md5
    private String name;//离线包名称
    private List<String> offlinePath;//离线路径

    //非wifi下是否允许下载基础包，"1"允许
    private String canDownloadBaseNoWifi;

    /**
     * True only for the exact string "1"; null, "0", "true" or " 1" all give false.
     */
    public boolean canDownloadBaseNoWifi() {
        // A loaded patch that supports this method supplies the answer instead, unboxed from its
        // result.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76840, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return "1".equals(canDownloadBaseNoWifi);
    }

    public String getAllMd5() {
        return allMd5;
    }

    public String getBaseMd5() {
        return baseMd5;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBaseVersion() {
        return baseVersion;
    }

    public String getDiffMd5() {
        return diffMd5;
    }

    public String getDiffUrl() {
        return diffUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this config; it is null
     * when never set.
     */
    public List<String> getOfflinePath() {
        return offlinePath;
    }

    public void setAllMd5(String allMd5) {
        this.allMd5 = allMd5;
    }

    public void setBaseMd5(String baseMd5) {
        this.baseMd5 = baseMd5;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setBaseVersion(String baseVersion) {
        this.baseVersion = baseVersion;
    }

    public void setDiffMd5(String diffMd5) {
        this.diffMd5 = diffMd5;
    }

    public void setDiffUrl(String diffUrl) {
        this.diffUrl = diffUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfflinePath(List<String> offlinePath) {
        this.offlinePath = offlinePath;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76841, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // bizid and ver are not declared here but inherited from OfflineConfig; a null field
        // prints inside its quotes, for example name='null'.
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
