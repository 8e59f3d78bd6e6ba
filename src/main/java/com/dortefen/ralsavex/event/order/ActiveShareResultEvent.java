/*
 * Carries the result of sharing an activity: its id, the share code, the channel used and a raw
 * server data string. All four are unparsed strings that start null, and the getters and setters
 * pass them through unchanged. No field is checked, so a subscriber may see any mix of set and
 * null values.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class ActiveShareResultEvent extends BaseEvent {
    /**
     * 活动id
     */
    private String activityId;

    /**
     * 分享码
     */
    private String shareCode;
    /**
     * 服务器数据
     */
    private String serverData;
    /**
     * 分享渠道
     */
    private String shareChannel;

    public String getActivityId() {
        return activityId;
    }

    public String getServerData() {
        return serverData;
    }

    public String getShareChannel() {
        return shareChannel;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setServerData(String serverData) {
        this.serverData = serverData;
    }

    public void setShareChannel(String shareChannel) {
        this.shareChannel = shareChannel;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }
}
