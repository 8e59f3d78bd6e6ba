/*
 * Live room card data: display text, images, links, a status code, an activity, an operation
 * label, a red packet, a location label and status info. The status string drives the three status
 * checks at the end.
 */
package com.ralsavex.home.bean.feed;

import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;

/**
 * 卡片直播 直播room
 *
 */
public class HomeLiveRoomVo {

    private String title;
    private String nickName;
    private String photo;
    private String cover;
    private String praiseCount;
    /**
     * Still returned by getWatchCount despite the deprecation marker.
     */
    @Deprecated
    private String watchCount;

    private String url;
    private String goUrl;
    /**
     * Still returned by getStartTime despite the deprecation marker.
     */
    @Deprecated
    private String startTime;
    private String status;//1:预开播未开播; 2:播中;3:录播
    /**
     * This activity's time checks need its fixTime called first.
     */
    private HomeLiveActivityVo liveActivity;//重要活动
    private String operationUrl;//运营投放跳转链接

    // 运营角标相关字段
    private String operationScale;//宽高比例
    private HomeLiveOperationLabelVo operationLabel;//运营角标
    private HomeLiveRedPacketVo liveRedPacket;//直播间红包信息

    private String city;//城市
    private LabelModelVo labelPosition;//直播房间标签
    private HomeLiveStatusInfoVo statusInfo;//状态信息
    private String sellingPoint;//卖点文案

    public String getSellingPoint() {
        return sellingPoint;
    }

    public HomeLiveStatusInfoVo getStatusInfo() {
        return statusInfo;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public HomeLiveOperationLabelVo getOperationLabel() {
        return operationLabel;
    }

    public String getCity() {
        return city;
    }

    public String getOperationScale() {
        return operationScale;
    }

    /**
     * The only setter here, so operationScale is the one field that can change after the object is
     * built.
     */
    public void setOperationScale(String operationScale) {
        this.operationScale = operationScale;
    }

    public HomeLiveRedPacketVo getLiveRedPacket() {
        return liveRedPacket;
    }

    public HomeLiveActivityVo getLiveActivity() {
        return liveActivity;
    }

    public String getOperationUrl() {
        return operationUrl;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Exact string compares: "2" makes only isPlayingStatus true, and a null or other status makes
     * all three checks false.
     */
    public boolean isPrePlayStatus() {
        return "1".equals(getStatus());
    }

    public boolean isPlayingStatus() {
        return "2".equals(getStatus());
    }

    public boolean isRecordVideoStatus() {
        return "3".equals(getStatus());
    }

    public String getWatchCount() {
        return watchCount;
    }
}
