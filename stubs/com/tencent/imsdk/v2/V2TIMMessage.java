// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;
    public static final int V2TIM_ELEM_TYPE_MERGER = 10;

    private String msgID;
    private long timestamp;
    private String sender;
    private String nickName;
    private String friendRemark;
    private String nameCard;
    private String faceUrl;
    private String userID;
    private String groupID;
    private boolean self;
    private int status;
    private int elemType;
    private V2TIMTextElem textElem;
    private V2TIMCustomElem customElem;
    private V2TIMImageElem imageElem;
    private V2TIMSoundElem soundElem;
    private V2TIMVideoElem videoElem;
    private V2TIMFileElem fileElem;
    private V2TIMFaceElem faceElem;
    private V2TIMMergerElem mergerElem;
    private V2TIMGroupTipsElem groupTipsElem;
    private String cloudCustomData;
    private String localCustomData;
    private boolean peerRead;
    private boolean needReadReceipt;
    private boolean supportMessageExtension;
    private long seq;
    private List<String> groupAtUserList = new ArrayList<>();
    private boolean excludedFromUnreadCount;
    private boolean hasRiskContent;
    private V2TIMOfflinePushInfo offlinePushInfo;
    private V2TIMUserFullInfo revokerInfo;
    private String revokeReason;

    public String getMsgID() {
        return msgID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return self;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public V2TIMVideoElem getVideoElem() {
        return videoElem;
    }

    public V2TIMFileElem getFileElem() {
        return fileElem;
    }

    public V2TIMFaceElem getFaceElem() {
        return faceElem;
    }

    public V2TIMMergerElem getMergerElem() {
        return mergerElem;
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return groupTipsElem;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    public void setLocalCustomData(String localCustomData) {
        this.localCustomData = localCustomData;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public boolean isNeedReadReceipt() {
        return needReadReceipt;
    }

    public void setNeedReadReceipt(boolean needReadReceipt) {
        this.needReadReceipt = needReadReceipt;
    }

    public boolean isSupportMessageExtension() {
        return supportMessageExtension;
    }

    public void setSupportMessageExtension(boolean supportMessageExtension) {
        this.supportMessageExtension = supportMessageExtension;
    }

    public long getSeq() {
        return seq;
    }

    public List<String> getGroupAtUserList() {
        return groupAtUserList;
    }

    public void setGroupAtUserList(List<String> groupAtUserList) {
        this.groupAtUserList = groupAtUserList;
    }

    public boolean isExcludedFromUnreadCount() {
        return excludedFromUnreadCount;
    }

    public void setExcludedFromUnreadCount(boolean excludedFromUnreadCount) {
        this.excludedFromUnreadCount = excludedFromUnreadCount;
    }

    public boolean hasRiskContent() {
        return hasRiskContent;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    public V2TIMUserFullInfo getRevokerInfo() {
        return revokerInfo;
    }

    public String getRevokeReason() {
        return revokeReason;
    }

    /** A message built on this device by the message manager; it carries one element. */
    V2TIMMessage(String sender, int elemType, V2TIMElem elem) {
        this.msgID = java.util.UUID.randomUUID().toString();
        this.timestamp = System.currentTimeMillis() / 1000L;
        this.sender = sender;
        this.self = true;
        this.status = V2TIM_MSG_STATUS_SENDING;
        this.elemType = elemType;
        if (elem instanceof V2TIMTextElem) {
            textElem = (V2TIMTextElem) elem;
        } else if (elem instanceof V2TIMCustomElem) {
            customElem = (V2TIMCustomElem) elem;
        } else if (elem instanceof V2TIMImageElem) {
            imageElem = (V2TIMImageElem) elem;
        } else if (elem instanceof V2TIMSoundElem) {
            soundElem = (V2TIMSoundElem) elem;
        } else if (elem instanceof V2TIMVideoElem) {
            videoElem = (V2TIMVideoElem) elem;
        } else if (elem instanceof V2TIMFileElem) {
            fileElem = (V2TIMFileElem) elem;
        } else if (elem instanceof V2TIMFaceElem) {
            faceElem = (V2TIMFaceElem) elem;
        } else if (elem instanceof V2TIMMergerElem) {
            mergerElem = (V2TIMMergerElem) elem;
        }
    }

    public V2TIMMessage() {
    }

    /** Marks a message that could not be sent. */
    void markSendFailed() {
        status = V2TIM_MSG_STATUS_SEND_FAIL;
    }
}
