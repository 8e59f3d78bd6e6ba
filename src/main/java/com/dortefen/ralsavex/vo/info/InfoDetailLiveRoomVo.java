/*
 * Carries a live-room reference as strings: anchor and room identifiers, status, a second room id,
 * a URL, button text and a cover. With only getters, nothing in this class assigns the fields.
 */
package com.dortefen.ralsavex.vo.info;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class InfoDetailLiveRoomVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String anchorUid;

    private String appId;

    private String roomId;

    /**
     * Kept as a raw string; no helper here interprets its values.
     */
    private String status;

    private String tencentRoomId;

    private String url;

    private String buttonDesc;

    private String cover;

    public String getAnchorUid() {
        return anchorUid;
    }

    public String getAppId() {
        return appId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStatus() {
        return status;
    }

    public String getTencentRoomId() {
        return tencentRoomId;
    }

    public String getUrl() {
        return url;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public String getCover() {
        return cover;
    }
}
