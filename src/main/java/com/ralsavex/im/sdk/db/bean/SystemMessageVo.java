package com.ralsavex.im.sdk.db.bean;

/**
 * The entity of the SYSTEM_MESSAGE_VO table (see SystemMessageVoDao). It carries the same columns as
 * SystemMsgRecord, so it extends it: a stored system message can be handed to code written against
 * either name. The all-columns constructor follows the DAO's Property ordinals.
 */
public class SystemMessageVo extends SystemMsgRecord {

    public SystemMessageVo() {
    }

    public SystemMessageVo(Long msgId) {
        setMsgId(msgId);
    }

    public SystemMessageVo(Long msgId, String tid, Integer type, Long time, Integer readStatus, String originalContent,
                           String coverSrc, Integer showCount, String jumpType, String jumpKey, String jumpValue,
                           String subTitle, String subContent, String subImage, Integer subImageWidth,
                           Integer subImageHeight, String routerUrl, Long groupId, Integer subType, String businessCode,
                           String reserve2, String reserve3, String reserve4, String reserve5) {
        setMsgId(msgId);
        setTid(tid);
        setType(type);
        setTime(time);
        setReadStatus(readStatus);
        setOriginalContent(originalContent);
        setCoverSrc(coverSrc);
        setShowCount(showCount);
        setJumpType(jumpType);
        setJumpKey(jumpKey);
        setJumpValue(jumpValue);
        setSubTitle(subTitle);
        setSubContent(subContent);
        setSubImage(subImage);
        setSubImageWidth(subImageWidth);
        setSubImageHeight(subImageHeight);
        setRouterUrl(routerUrl);
        setGroupId(groupId);
        setSubType(subType);
        setBusinessCode(businessCode);
        setReserve2(reserve2);
        setReserve3(reserve3);
        setReserve4(reserve4);
        setReserve5(reserve5);
    }
}
