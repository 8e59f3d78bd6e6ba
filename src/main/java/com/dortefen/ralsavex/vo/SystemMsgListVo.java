/*
 * Copies one system message record into typed fields for list display. The constructor reads each
 * field of the record once and turns numeric strings such as id, type, time, read status and image
 * size into numbers through ParseUtils; afterwards the getters only return those copies. If the
 * record is null, every field keeps its default (0 or null), and isNull detects that case.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.utils.ParseUtils;
import com.ralsavex.im.sdk.db.bean.SystemMsgRecord;

public class SystemMsgListVo {

    /**
     * Kept so isNull can tell whether a record backed this object; the other fields are snapshots
     * taken in the constructor and are not refreshed from it later.
     */
    private SystemMsgRecord systemMsg;

    // 消息 id
    private long msgId;

    // 消息的类型
    private int type;

    // 时间
    private long time;

    // 读取状态
    private int readStatus;

    // 原始文案(消息来源的原始文案)
    private String originalContent;

    // 封面图
    private String coverSrc;

    private int showCount;

    private int subType;

    // 路由跳转属性
    private String jumpType;
    private String jumpKey;
    private String jumpValue;

    private String subTitle;
    private String subContent;
    private String subImage;
    private int subImageWidth;
    private int subImageHeight;

    private String routerUrl;

    /**
     * A null record is accepted and yields an object whose numeric fields are 0 and whose text
     * fields are null.
     */
    public SystemMsgListVo(SystemMsgRecord systemMsg) {
        this.systemMsg = systemMsg;
        if (this.systemMsg != null) {

            // 消息 id
            msgId = ParseUtils.parseLong(systemMsg.getMsgId());

            // 消息的类型
            this.type = ParseUtils.parseInt(systemMsg.getType());

            // 时间
            this.time = ParseUtils.parseLong(systemMsg.getTime());

            // 读取状态
            readStatus = ParseUtils.parseInt(systemMsg.getReadStatus());

            // 原始文案(消息来源的原始文案)
            originalContent = systemMsg.getOriginalContent();

            // 封面图
            coverSrc = systemMsg.getCoverSrc();

            showCount = ParseUtils.parseInt(systemMsg.getShowCount());

            // 消息子类型
            subType = ParseUtils.parseInt(systemMsg.getSubType());

            // 以下为消息跳转属性
            jumpType = systemMsg.getJumpType();
            jumpKey = systemMsg.getJumpKey();
            jumpValue = systemMsg.getJumpValue();

            // 标题
            subTitle = systemMsg.getSubTitle();
            // 内容
            subContent = systemMsg.getSubContent();
            // 图片
            subImage = systemMsg.getSubImage();
            // 图片尺寸
            subImageWidth = ParseUtils.parseInt(systemMsg.getSubImageWidth());
            subImageHeight = ParseUtils.parseInt(systemMsg.getSubImageHeight());

            // 跳转路径
            routerUrl = systemMsg.getRouterUrl();
        }
    }

    /**
     * True both for a null reference and for an object built from a null record, so callers need
     * one check for both.
     */
    public static boolean isNull(SystemMsgListVo systemMsgListVo){
        return systemMsgListVo == null || systemMsgListVo.getSystemMsg() == null;
    }

    public String getCoverSrc() {
        return coverSrc;
    }

    public String getJumpKey() {
        return jumpKey;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpValue() {
        return jumpValue;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getOriginalContent() {
        return originalContent;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getRouterUrl() {
        return routerUrl;
    }

    public int getShowCount() {
        return showCount;
    }

    public String getSubContent() {
        return subContent;
    }

    public String getSubImage() {
        return subImage;
    }

    public int getSubImageHeight() {
        return subImageHeight;
    }

    public int getSubImageWidth() {
        return subImageWidth;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getSubType() {
        return subType;
    }

    public SystemMsgRecord getSystemMsg() {
        return systemMsg;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }
}
