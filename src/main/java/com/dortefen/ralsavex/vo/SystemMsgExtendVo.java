/*
 * Holds the extra display and jump data attached to a system message. The subType picks the
 * layout: the image fields apply to subTypes 2 and 3, and the title and content apply to 1 through
 * 3. jumpType, jumpKey, jumpValue and routerUrl describe what a tap opens. Only groupId has a
 * setter, so every other field must be filled by whatever builds the object. The nested ChatValue
 * separately holds a chat target and checks its own completeness with isValid.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class SystemMsgExtendVo {
    /**
     * The four SUBTYPE constants run consecutively from 0 to 3, and isSupported depends on that
     * range, so a subtype above 3 also needs the upper bound there moved.
     */
    public static final int SUBTYPE_DEFAULT = 0;
    public static final int SUBTYPE_TEXT = 1;
    public static final int SUBTYPE_IMAGE_LARGE = 2;
    public static final int SUBTYPE_IMAGE_SMALL = 3;
    public static final String DEFAULT_GROUP_ID = "100";
    public static ChangeQuickRedirect changeQuickRedirect;
    private int subType;
    private String subImage;                                //子图 subType = 2/3
    private int subImageWidth;                              //子图宽度 subType = 2/3
    private int subImageHeight;                             //子图高度 subType = 2/3
    private String subTitle;                                //子标题 subType = 1/2/3
    private String subContent;                              //子内容 subType = 1/2/3
    private int showCount;                                  //显示样式
    /**
     * Typed as Object, so readers cast or convert it themselves; nothing in this class checks its
     * shape.
     */
    private Object jumpValue;                               //跳转事件参数
    private int jumpType;                                   //跳转类型
    private String jumpKey;                                 //跳转链接
    private String routerUrl;                               //跳转路由
    private String groupId;
    private String coverSrc;                                //封面：http 地址或 res://名称

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getCoverSrc() {
        return coverSrc;
    }

    public int getJumpType() {
        return jumpType;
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
     * True only for subType 0 through 3 inclusive. 0 (also the int default when never set) and 3
     * pass, while 4 or -1 return false, so callers can fall back on unknown subtypes.
     */
    public boolean isSupported(){
        return subType >= SUBTYPE_DEFAULT && subType <= SUBTYPE_IMAGE_SMALL;
    }

    /**
     * The jumpValue of a chat jump (jumpKey for p2p): whom to chat with, about which goods.
     */
    public static class ChatValue {
        private String toUid;
        private String infoId;
        private String headImg;
        private String nickName;

        public String getToUid() {
            return toUid;
        }

        public void setToUid(String toUid) {
            this.toUid = toUid;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        /**
         * The accessor names say HedImg but read and write the headImg field, which is the same
         * field isValid checks.
         */
        public String getHedImg() {
            return headImg;
        }

        public void setHedImg(String headImg) {
            this.headImg = headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * Valid when uid, nickname and head image are all present (null only counts as missing);
         * infoId is optional.
         */
        public boolean isValid() {
            return toUid != null && nickName != null && headImg != null;
        }
    }
}
