/*
 * Holds a logging configuration read from JSON. parse lets Gson fill the collection and upload
 * sections by field name, and callers read them through getters, since there are no setters. Any
 * section or field the JSON leaves out stays null.
 */
package com.dortefen.ralsavex.framework.zlog;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

class ZConfig implements Serializable{



    /**
     * Returns null for a null or empty string and for any text Gson fails on, so callers must
     * null-check the result.
     */
    public static ZConfig parse(String zconfig) {
        if (TextUtils.isEmpty(zconfig)) {
            return null;
        }
        try {
            return new Gson().fromJson(zconfig, ZConfig.class);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 收集配置
     */
    private CollectConfig collectConfig;

    /**
     * 上传配置
     */
    private UploadConfig uploadConfig;

    public static class CollectConfig implements Serializable{
        /**
         * 需要收集的日志等级
         */
        private String level;

        /**
         * 需要收集日志的参数
         */
        private String[] mparams;

        public String getLevel() {
            return level;
        }

        public String[] getMparams() {
            return mparams;
        }
    }

    /**
     * For example, {"uploadConfig":{"levels":["e"]}} yields an UploadConfig with one level and a
     * null collectConfig.
     */
    public static class UploadConfig implements Serializable{
        /**
         * 需要上传的日志等级
         */
        private String[] levels;

        /**
         * 上传日志的类别
         */
        private String uploadCategory;

        /**
         * 上传日志的开始日期
         */
        private String startDate;

        /**
         * 上传日志的结束日期
         */
        private String endDate;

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

    public CollectConfig getCollectConfig() {
        return collectConfig;
    }

    public UploadConfig getUploadConfig() {
        return uploadConfig;
    }
}
