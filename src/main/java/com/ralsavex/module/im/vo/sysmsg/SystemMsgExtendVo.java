/*
 * Holds the extra fields of a system message: card title, content and image with its pixel size,
 * jump data, group id, show count and a router URL. The fields are private and exposed through
 * getters; groupId is the only one with a setter. isSupported checks whether subType is one of the
 * four public card subtypes. ChatValue and GoodsInfoValue are separate mutable holders with their
 * own getters and setters, and nothing in this class links them to jumpValue.
 */
package com.ralsavex.module.im.vo.sysmsg;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class SystemMsgExtendVo {

    public static final int SUBTYPE_DEFAULT = 0;
    public static final int SUBTYPE_TEXT = 1; // 纯文字推送
    public static final int SUBTYPE_IMAGE_LARGE = 2; // 带图
    public static final int SUBTYPE_IMAGE_SMALL = 3;
    /**
     * Lies outside the 0 to 3 range that isSupported accepts, so a vo whose subType holds this
     * value reports itself unsupported.
     */
    public static final int INNER_SUBTYPE_CONFIRM_ADDRESS = 65536; // 本地解析，确认地址消息
    private static final int INNER_CODE = 65535;
    public static final String DEFAULT_GROUP_ID = "100";
    public static ChangeQuickRedirect changeQuickRedirect;
    private String subTitle;
    private String subContent;
    private String jumpKey;
    /**
     * Typed as Object, so a caller of getJumpValue has to check the runtime type before casting.
     */
    private Object jumpValue;
    private String subImage;
    private int subImageWidth;
    private int subImageHeight;
    private int subType;
    private int jumpType;
    private String groupId;
    private int showCount;
    private String routerUrl;

    public String getGroupId() {
        return groupId;
    }

    public String getJumpKey() {
        return jumpKey;
    }

    public Object getJumpValue() {
        return jumpValue;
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

    /**
     * Accepts exactly SUBTYPE_DEFAULT through SUBTYPE_IMAGE_SMALL. For example, subType 2 returns
     * true, while 65536 or -1 returns false.
     */
    public boolean isSupported() {
        return subType >= 0 && subType <= 3;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Keep
    public static class ChatValue {

        public static ChangeQuickRedirect changeQuickRedirect;
        public String toUid;
        public String infoId;
        public String headImg;
        public String nickName;

        public String getHedImg() {
            return headImg;
        }

        public String getInfoId() {
            return infoId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getToUid() {
            return toUid;
        }

        /**
         * uid、昵称和头像都不为空时有效
         */
        public boolean isValid() {
            // Only null is rejected, so empty strings still count as valid, and infoId is not
            // checked at all.
            return toUid != null && nickName != null && headImg != null;
        }

        public void setHedImg(String headImg) {
            this.headImg = headImg;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setToUid(String toUid) {
            this.toUid = toUid;
        }
    }

    @Keep
    public static class GoodsInfoValue {

        public static ChangeQuickRedirect changeQuickRedirect;
        public String infoId;
        public String metric;

        public String getInfoId() {
            return infoId;
        }

        public String getMetric() {
            return metric;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public void setMetric(String metric) {
            this.metric = metric;
        }
    }
}
