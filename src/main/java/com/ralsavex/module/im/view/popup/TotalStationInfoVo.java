/*
 * A mutable holder for one popup's display fields (text, image, jump target, line limits,
 * placeholder drawable) plus string pairs used for tracing. Callers fill it through setters and
 * read it through getters.
 */
package com.ralsavex.module.im.view.popup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.activity.tracker.DrawableIds;

import java.util.HashMap;
import java.util.Map;

public class TotalStationInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays null until the first addTraceMap call, so getTraceMap can return null.
     */
    private Map<String, String> traceMap;
    private String type = "";
    private String title;
    private String content;
    private String jumpUri;
    private String pic;
    /**
     * Defaults to the system-message drawable until setPlaceId replaces it.
     */
    private int placeId = DrawableIds.ic_system_msg;
    private MsgValueVo valueVo;
    private String stationId;
    /**
     * Both max-line counts default to 0 when never set.
     */
    private int contentMaxLines;
    private int titleMaxLines;

    public void addTraceMap(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 62342, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (traceMap == null) {
            // The map is created even when the pair below is then rejected, so after a null key or
            // value getTraceMap returns an empty map rather than null.
            traceMap = new HashMap<>();
        }
        // Pairs with a null key or value are dropped without error; a repeated key overwrites the
        // earlier value.
        if (key != null && value != null) {
            traceMap.put(key, value);
        }
    }

    public String getContent() {
        return content;
    }

    public int getContentMaxLines() {
        return contentMaxLines;
    }

    public String getJumpUri() {
        return jumpUri;
    }

    public String getPic() {
        return pic;
    }

    public int getPlaceId() {
        return placeId;
    }

    public String getStationId() {
        return stationId;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleMaxLines() {
        return titleMaxLines;
    }

    public Map<String, String> getTraceMap() {
        return traceMap;
    }

    public String getType() {
        // Returns "" instead of null, so callers can compare the type directly.
        return type == null ? "" : type;
    }

    public MsgValueVo getValueVo() {
        return valueVo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentMaxLines(int contentMaxLines) {
        this.contentMaxLines = contentMaxLines;
    }

    public void setJumpUri(String jumpUri) {
        this.jumpUri = jumpUri;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleMaxLines(int titleMaxLines) {
        this.titleMaxLines = titleMaxLines;
    }

    public void setType(String type) {
        // A null argument is ignored and the previous type, "" by default, is kept.
        if (type != null) {
            this.type = type;
        }
    }

    public void setValueVo(MsgValueVo valueVo) {
        this.valueVo = valueVo;
    }
}
