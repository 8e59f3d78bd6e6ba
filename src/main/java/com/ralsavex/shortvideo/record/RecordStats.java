/*
 * Holds recording-flow attributes in static fields shared across the whole process, and trackEvent
 * puts them in front of each logged event's parameters as five key/value pairs before passing
 * everything to ClientLogger. Setters store values as given. clear resets the source, publish
 * type, topic and pop flag but leaves videoSource as it is.
 */
package com.ralsavex.shortvideo.record;

import android.text.TextUtils;

import com.ralsavex.shortvideo.config.ClientLogger;

public class RecordStats {
    /**
     * These fields are static, so a value set on one screen stays until a setter or a clear method
     * replaces it.
     */
    private static String fromSource;
    private static String topicId;
    private static String publishType;
    private static String videoSource;
    private static boolean fromPop;

    public static void setFromSource(String source) {
        fromSource = source;
    }

    public static void setPublishType(String type) {
        publishType = type;
    }

    public static String getPublishType() {
        return publishType;
    }

    public static void setVideoSource(String source) {
        videoSource = source;
    }

    public static String getVideoSource() {
        return videoSource;
    }

    public static String getFromSource() {
        // TextUtils.isEmpty is true for both null and "", so either falls back to "other"; the
        // other getters can return null.
        if (TextUtils.isEmpty(fromSource)) {
            return "other";
        }

        return fromSource;
    }

    public static void clear() {
        clearFromSource();
        clearPublishType();
        clearTopicId();
        clearFromPop();
    }

    public static void clearFromSource() {
        fromSource = null;
    }

    public static void clearPublishType() {
        publishType = null;
    }

    public static void clearTopicId() {
        topicId = null;
    }

    public static void clearFromPop() {
        fromPop = false;
    }

    public static void trackEvent(String pageName, String eventName, String... params) {
        // Ten slots hold the five fixed pairs and caller params follow them; for example, two
        // extra params give a length of 12.
        int length = 5 * 2;
        if (params != null) {
            length += params.length;
        }
        String[] averageParams = new String[length];
        int i = 0;
        averageParams[i++] = "fromSource";
        averageParams[i++] = getFromSource();
        averageParams[i++] = "publishType";
        averageParams[i++] = getPublishType();
        averageParams[i++] = "videoSource";
        averageParams[i++] = getVideoSource();
        averageParams[i++] = "topicId";
        averageParams[i++] = getTopicId();
        averageParams[i++] = "fromPop";
        averageParams[i++] = getFromPopValue();

        if (params != null) {
            // Here length - i equals params.length, so every caller value is copied after the
            // fixed pairs in the given order.
            System.arraycopy(params, 0, averageParams, i, length - i);
        }

        ClientLogger.log(pageName, eventName, averageParams);
    }

    public static void setTopicId(String topicId) {
        RecordStats.topicId = topicId;
    }

    public static String getTopicId() {
        return topicId;
    }

    public static void setFromPop(boolean fromPop) {
        RecordStats.fromPop = fromPop;
    }

    public static String getFromPopValue() {
        // The boolean flag is logged as the string "1" or "0" because event parameters are
        // strings.
        return fromPop ? "1" : "0";
    }
}
