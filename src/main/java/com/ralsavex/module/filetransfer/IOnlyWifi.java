package com.ralsavex.module.filetransfer;

/**
 * 是否是只能在 WiFi 网络下进行网络请求。
 */
public interface IOnlyWifi {

    /**
     * 设置是否只在 WiFi 网络中进行下载。
     *
     * @param onlyWifi 是否只在 WiFi 网络中进行下载。
     */
    void setOnlyWifi(boolean onlyWifi);

    /**
     * 判断是否只在 WiFi 网络中进行下载。
     *
     * @return 是否只在 WiFi 网络中进行下载。
     */
    boolean isOnlyWifi();
}
