/*
 * Holds the data for one popup shown over the message list: title, content, image, jump target,
 * message payload, display line limits and tracking key-value pairs. Callers fill it through
 * setters and read it back through getters. Only type and traceMap have extra rules: type never
 * reads as null, and traceMap is created on the first addTraceMap call.
 */
package com.ralsavex.module.im.view.popup;

import com.ralsavex.module.im.ImResources;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:消息列表上弹框相关的 弹窗vo
 */
public class TotalStationInfo {
    private String title;
    private String content;
    private String pic;
    private String jumpUri;
    private MsgValueVo msgValue;
    /**
     * Starting at "" means getType returns "" before any set, and setType ignores null, so the
     * previous value stays.
     */
    private String type = "";
    /**
     * Stays null until addTraceMap runs, so getTraceMap can return null.
     */
    private Map<String, String> traceMap;
    private String stationId;
    /**
     * Defaults to ImResources.DrawableIds.ic_system_msg until setPlaceId replaces it.
     */
    private int placeId = ImResources.DrawableIds.ic_system_msg;
    /**
     * Both line limits are 0 until set.
     */
    private int titleMaxLines;
    private int contentMaxLines;

    public void addTraceMap(String key, String value) {
        // The map is created even when key or value is null, so such a call leaves getTraceMap
        // returning an empty map instead of null.
        if (traceMap == null) {
            traceMap = new HashMap<>();
        }

        if (key != null && value != null) {
            // A repeated key replaces its earlier value.
            traceMap.put(key, value);
        }
    }

    public Map<String, String> getTraceMap() {
        // Returns the field itself, so changes made by the caller show up in this object.
        return traceMap;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        if (type == null) {
            return;
        }
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getJumpUri() {
        return jumpUri;
    }

    public void setJumpUri(String jumpUri) {
        this.jumpUri = jumpUri;
    }

    public MsgValueVo getMsgValue() {
        return msgValue;
    }

    public void setMsgValue(MsgValueVo msgValue) {
        this.msgValue = msgValue;
    }

    public int getTitleMaxLines() {
        return titleMaxLines;
    }

    public void setTitleMaxLines(int titleMaxLines) {
        this.titleMaxLines = titleMaxLines;
    }

    public int getContentMaxLines() {
        return contentMaxLines;
    }

    public void setContentMaxLines(int contentMaxLines) {
        this.contentMaxLines = contentMaxLines;
    }
}
