package com.dortefen.ralsavex.vo;

/**
 * One file to download: its key (e.g. a tab icon's URL as the cache key) and its value, the URL to
 * fetch, which is replaced by the local path once the download completes.
 */
public class DownloadItem {
    public String key;
    private String value;

    public DownloadItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "DownloadItem{key='" + key + "', value='" + value + "'}";
    }
}
