/*
 * Holds the log collection and upload settings read from a JSON string. parse returns null for a
 * null or empty string and for any exception thrown by JsonFileUtils.fromJson. Otherwise the
 * fields hold whatever that parser filled in. The nested classes have no setters, so callers can
 * only read them.
 */
package com.ralsavex.locallog;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.log.compress.JsonFileUtils;

import java.io.Serializable;

public class ZConfig implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CollectConfig collectConfig;
    private UploadConfig uploadConfig;

    public static ZConfig parse(String configString) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{configString}, null, changeQuickRedirect, true, 50016, new Class[]{String.class}, ZConfig.class);
        if (result.isSupported) {
            return (ZConfig) result.result;
        }
        if(TextUtils.isEmpty(configString)) {
            return null;
        }
        try {
            ZConfig config = (ZConfig) JsonFileUtils.fromJson(configString, ZConfig.class);
            return config;
        } catch (Exception e) {
            return null;
        }
    }

    public CollectConfig getCollectConfig() {
        return collectConfig;
    }

    public UploadConfig getUploadConfig() {
        return uploadConfig;
    }

    /**
     * Collection settings: a level string and an array of parameters, either of which stays null
     * if parsing did not set it.
     */
    public static class CollectConfig implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String level;
        private String[] mparams;

        public String getLevel() {
            return level;
        }

        public String[] getMparams() {
            return mparams;
        }
    }

    /**
     * Upload settings; the dates are kept as raw strings, and no format is checked here.
     */
    public static class UploadConfig implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String[] levels;
        private String startDate;
        private String endDate;
        private String uploadCategory;

        public String getEndDate() {
            return endDate;
        }

        public String[] getLevels() {
            return levels;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getUploadCategory() {
            return uploadCategory;
        }
    }
}
