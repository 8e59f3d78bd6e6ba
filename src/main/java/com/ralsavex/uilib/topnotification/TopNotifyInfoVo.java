/*
 * Carries the data for one top notification: title and content text, image address, placeholder
 * resource, jump target, line limits, page, station and type identifiers, a nested TopNotifyMsgVo
 * and a tracking map. TopNotifyPop.bindInfo reads the texts, line limits, picture, placeholder and
 * nested value to fill its views. @Keep stops code shrinking from removing or renaming the class.
 */
package com.ralsavex.uilib.topnotification;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.init.plugins.AppResIds;

import java.util.HashMap;
import java.util.Map;

@Keep
public class TopNotifyInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String title;
    private String content;
    private String pic;
    /**
     * Defaults to the push-message icon; bindInfo sets a placeholder only when this is non-zero,
     * so 0 keeps whatever placeholder the image view already has.
     */
    private int placeId = AppResIds.icon_push_message;
    private String jumpUri;
    /**
     * Both line limits start at 0, and bindInfo applies a limit only when it is greater than 1, so
     * 0 or 1 leaves the text view's own limit.
     */
    private int titleMaxLines;
    private int contentMaxLines;

    private String pageId; //页面id
    private String stationId;
    private String type; //消息类型

    /**
     * Stays null until addTraceMap first runs, so getTraceMap can return null.
     */
    private Map<String, String> traceMap; //埋点字段map


    private TopNotifyMsgVo valueVo;

    public String getContent() {
        return content;
    }

    public int getContentMaxLines() {
        return contentMaxLines;
    }

    public String getJumpUri() {
        return jumpUri;
    }

    public String getPageId() {
        return pageId;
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
        return type;
    }

    public TopNotifyMsgVo getValueVo() {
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

    public void setPageId(String pageId) {
        this.pageId = pageId;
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

    public void addTraceMap(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 92655, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The map is created before the null check, so even addTraceMap(null, "x") leaves an
        // empty, non-null map; null keys and values are never stored.
        if (this.traceMap == null) {
            this.traceMap = new HashMap();
        }
        if (str == null || str2 == null) {
            return;
        }
        this.traceMap.put(str, str2);
    }

    public void setType(String str) {
        this.type = str;
    }

    public void setValueVo(TopNotifyMsgVo topNotifyMsgVo) {
        this.valueVo = topNotifyMsgVo;
    }
}
