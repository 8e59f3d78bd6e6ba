/*
 * Holds one goods card's data: the item, seller, price and discount text, labels, activity info,
 * video or cover image, and negative feedback reasons. Most fields are read back through getters,
 * while helpers turn string codes into booleans for user status, crop mode and the nested price,
 * discount and description types. The head label and aspect ratios are computed on first request
 * and cached in transient fields. The ad show flag implements AdTraceable, so a caller can mark
 * the show as traced and check it later.
 */
package com.ralsavex.jethome.vo;

import android.text.TextUtils;

import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.AdTraceable;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.home.bean.NegativeFeedbackReasonItemVo;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.uilib.labinfo.LabInfoManager;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.util.common.AppUtils;

import java.util.List;

public class JetHomeCommonGoodsModuleVo implements AdTraceable {

    public static final String NO_SHOW_USER_DESC = "0";

    /**
     * Set by setAdShowTraced and never reset in this class, so once the show is marked,
     * isAdShowTraced returns true for the rest of this object's life.
     */
    private boolean isAdReport = false;

    @Override
    public void setAdShowTraced() {
        isAdReport = true;
    }

    @Override
    public boolean isAdShowTraced() {
        return isAdReport;
    }

    /** 标签位置信息 */
    private LabelModelVo labelPosition;
    /** 采集位置，贯穿各模块 */
    private String metric;
    /** 第几层 */
    private String goodsPage;
    /** 瀑布层第几个 */
    private String goodsIndex;
    /** 信息id */
    private String infoId;
    /** 后端打点需要，前端无需解析 */
    private String adTicket;
    /** cpositin 活动信息 */
    private ActInfoVo actInfo;
    /** 是否展示特例描述，"0" 表示不展示 */
    private String isShowUserDesc;
    /** 特例描述区域 */
    private SpecialUserDescVo specialUserDesc;
    /** 视频数据 */
    private VideoVo video;
    /** 大图数据 */
    private InfoCoverVo infoCover;
    /** 价格文案 */
    private String infoPrice;
    /** 用户id */
    private String uid;
    /** 用户头像图片地址 */
    private String userPhoto;
    /** 用户昵称 */
    private String userName;
    /** 信息描述 */
    private String infoDesc;
    /**
     * 优惠信息
     */
    private List<String> discountInfo;
    /**
     * 折扣信息列表
     */
    private List<DiscountVo> discountList;
    /**
     * 卡片跳转地址
     */
    private String jumpUrl;
    /** 用户状态，1为活跃 */
    private String userStatus;
    /** 头部标签信息 */
    private transient LabInfo headLabel;
    /**
     * 不喜欢原因列表
     */
    private List<NegativeFeedbackReasonItemVo> dislikeList;

    /**
     * 额外价格信息
     */
    private ExtraPriceInfoVo extraPriceInfo;
    /**
     * 图片截取方式：
     * 1：不裁剪，其他值裁剪
     */
    private String picScale;
    /**
     * 状态
     */
    private int status;

    /** C活动位置点击打点用 */
    private boolean isCPositionActivityBuryingPoint;

    public boolean isCPositionActivityBuryingPointReport() {
        return isCPositionActivityBuryingPoint;
    }

    public void setCPositionActivityBuryingPoint(boolean CPositionActivityBuryingPoint) {
        isCPositionActivityBuryingPoint = CPositionActivityBuryingPoint;
    }

    /**
     * Only the exact string "1" means active; null or any other status reads as inactive.
     */
    public boolean isActiveUserStatus() {
        return "1".equals(getUserStatus());
    }

    public String getUserStatus() {
        return userStatus;
    }

    private boolean isNeedShowPopGuide;

    public boolean isNeedShowPopGuide() {
        return isNeedShowPopGuide;
    }

    public void setNeedShowPopGuide(boolean needShowPopGuide) {
        this.isNeedShowPopGuide = needShowPopGuide;
    }

    public String getAdTicket() {
        return adTicket;
    }

    /**
     * Each check guards the next, so a missing label position, a null or empty id list, or a null
     * first entry all give false. For example, a list of [null, "a"] is still false because only
     * the first entry is checked.
     */
    public boolean isLabelNeedShow() {
        return labelPosition != null
                && labelPosition.getInfoIdLabels() != null
                && labelPosition.getInfoIdLabels().size() > 0
                && labelPosition.getInfoIdLabels().get(0) != null;
    }

    public boolean isPicBottomLabelNeedShow() {
        return labelPosition != null
                && labelPosition.getBottomIdLabels() != null
                && labelPosition.getBottomIdLabels().size() > 0
                && labelPosition.getBottomIdLabels().get(0) != null;
    }

    /**
     * 头部标签，只取第一个，结果会缓存。
     */
    public LabInfo getHeadLabels() {
        // The lookup runs only while labelPosition exists and nothing is cached yet; without a
        // label position the method returns null and stores nothing. When the lookup yields no
        // items, headLabel stays null, so the lookup repeats on every later call instead of being
        // cached.
        if (labelPosition != null && headLabel == null) {
            List<LabInfo> list = LabInfoManager.getInstance().getLabInfos(labelPosition.getHeadIdLabels(), true);
            headLabel = ListUtils.getSize(list) > 0 ? list.get(0) : null;
        }
        return headLabel;
    }

    public List<NegativeFeedbackReasonItemVo> getDislikeList() {
        return dislikeList;
    }

    /**
     * Only "1" turns cropping off; null, empty or any other value means crop, so a card with no
     * picScale is cropped.
     */
    public boolean isPicCrop() {
        return !"1".equals(picScale);
    }

    public int getStatus() {
        return status;
    }

    /**
     * Zero marks a ratio that has not been computed yet; the getters below fill these fields on
     * first call and reuse them afterwards. Being transient, they are left out of Java
     * serialization.
     */
    private transient float videoAspectRatio = 0f;
    private transient float imgAspectRatio = 0f;
    private transient float defaultAspectRatio = 1f;

    /**
     * Returns the cached value if set. Otherwise it uses the default of 1 when there is no video,
     * or passes the video's width and height through getAspectRatio. That method returns 1 rather
     * than 0 for unusable sizes, so the value is normally cached from the second call on.
     */
    public float getVideoAspectRatio() {
        if (videoAspectRatio != 0) {
            return videoAspectRatio;
        }
        if (getVideo() == null) {
            videoAspectRatio = defaultAspectRatio;
        } else {
            // Appending an empty string turns the video dimensions into text, so the same string
            // parser serves both video and cover sizes.
            videoAspectRatio = getAspectRatio(getVideo().getWidth() + "", getVideo().getHeight() + "");
        }
        return videoAspectRatio;
    }

    public float getImgAspectRatio() {
        if (imgAspectRatio != 0) {
            return imgAspectRatio;
        }
        String widthStr, heightStr;
        // No cover means empty strings, which getAspectRatio maps to the default ratio of 1.
        if (getInfoCover() == null) {
            widthStr = "";
            heightStr = "";
        } else {
            widthStr = getInfoCover().getWidth();
            heightStr = getInfoCover().getHeight();
        }
        imgAspectRatio = getAspectRatio(widthStr, heightStr);
        return imgAspectRatio;
    }

    /**
     * Divides width by height, falling back to the default of 1 when either string is empty, fails
     * to parse, or is zero. A parse failure is caught and logged and leaves that side at 0, which
     * triggers the fallback. For example, "750" and "1000" give 0.75, while "750" and "abc" give
     * 1.
     */
    private float getAspectRatio(String widthStr, String heightStr) {
        if (TextUtils.isEmpty(widthStr) || TextUtils.isEmpty(heightStr)) {
            return defaultAspectRatio;
        }
        float width = 0.0f;
        float height = 0.0f;

        try {
            width = Float.valueOf(widthStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            height = Float.valueOf(heightStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (height == 0 || width == 0) {
            return defaultAspectRatio;
        }

        return width / height;
    }

    public String getUid() {
        return uid;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getMetric() {
        return metric;
    }

    public String getGoodsPage() {
        return goodsPage;
    }

    public String getGoodsIndex() {
        return goodsIndex;
    }

    public String getUserName() {
        return userName;
    }

    public String getInfoDesc() {
        return infoDesc;
    }

    public InfoCoverVo getInfoCover() {
        return infoCover;
    }

    /**
     * A card counts as an activity card only when actInfo exists and its activity image address is
     * not empty; activity price text alone is not enough.
     */
    public boolean isActInfoType() {
        return getActInfo() != null && !AppUtils.stringUtils().isEmpty(getActInfo().getActPic(), true);
    }

    public String getInfoPrice() {
        return infoPrice;
    }

    public VideoVo getVideo() {
        return video;
    }

    public List<String> getDiscountInfo() {
        return discountInfo;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public ActInfoVo getActInfo() {
        return actInfo;
    }

    public SpecialUserDescVo getSpecialUserDesc() {
        return specialUserDesc;
    }

    /**
     * 折扣信息
     */
    public class DiscountVo {
        /**
         * 前缀，可为空
         */
        private String prefix;

        /** 文案 */
        private String text;

        /**
         * 类型
         */
        private String type;

        /**
         * Only type "0" is treated as credit; null or any other type is not.
         */
        public boolean isCreditType() {
            return "0".equals(type);
        }

        public String getPrefix() {
            return prefix;
        }

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }
    }
    public ExtraPriceInfoVo getExtraPriceInfo() {
        return extraPriceInfo;
    }

    public List<DiscountVo> getDiscountList() {
        return discountList;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * type：
     * 1：降价
     * 2：秒杀
     * 3：新机
     * 4：实付金额
     */
    public class ExtraPriceInfoVo {
        /**
         * 多少钱
         */
        private String value;
        /**
         * 额外信息的类型
         */
        private String type;
        /**
         * 图片地址
         */
        private String picUrl;
        /**
         * 原价
         */
        private String oldPrice;

        /**
         * Each type check compares the raw type string exactly, so at most one of the four is
         * true, and a null or unknown type makes all of them false.
         */
        public boolean isPriceDownType() {
            return "1".equals(type);
        }

        public boolean isSpikeType() {
            return "2".equals(type);
        }

        public boolean isNewDeviceType() {
            return "3".equals(type);
        }

        public boolean isTimeRealPriceType() {
            return "4".equals(type);
        }

        public String getValue() {
            return value;
        }

        public String getType() {
            return type;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getOldPrice() {
            return oldPrice;
        }
    }

    /**
     * A card is video type only when a video exists with both a cover image address and a video
     * address present; a video with only one of them does not count.
     */
    public boolean isVideoType() {
        return getVideo() != null &&
                (!AppUtils.stringUtils().isEmpty(getVideo().getPicUrl(), true))
                && (!AppUtils.stringUtils().isEmpty(getVideo().getVideoUrl(), true));
    }

    /**
     * Formats the video cover address for the cover image size from DimenUtils, passing an empty
     * string when there is no video instead of dereferencing null.
     */
    public String getVideoCoverUrl() {
        return ImageUtils.formatImageUrl(getVideo() == null ? "" : getVideo().getPicUrl(), DimenUtils.getCoverImageSize());
    }

    /**
     * 特例描述区域
     */
    public static class SpecialUserDescVo {
        /**
         * 类型：
         * 1：本地
         * 2：店铺
         */
        private String type;
        /**
         * 文案
         */
        private String desc;
        /**
         * 图片地址
         */
        private String picUrl;
        /**
         * 跳转地址
         */
        private String jumpUrl;
        /**
         * 扩展描述
         */
        private String extDesc;

        /**
         * The only explicit constructor in this file. Because SpecialUserDescVo is static, it can
         * be built from its five strings without an enclosing goods card, unlike the inner
         * discount, price, activity and cover classes.
         */
        public SpecialUserDescVo(String type, String desc, String picUrl, String jumpUrl, String extDesc) {
            this.type = type;
            this.desc = desc;
            this.picUrl = picUrl;
            this.jumpUrl = jumpUrl;
            this.extDesc = extDesc;
        }

        public String getExtDesc() {
            return extDesc;
        }

        /**
         * Type "1" is local and "2" is shop; any other value, including null, is neither.
         */
        public boolean isLocalType() {
            return "1".equals(type);
        }

        public boolean isShopType() {
            return "2".equals(type);
        }

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }

    /**
     * 活动信息
     */
    public class ActInfoVo {
        /**
         * 价格前的文案说明
         */
        private String actPriceDesc;

        /**
         * 活动价格文案
         */
        private String actPrice;

        /** actPriceDesc 描述颜色 */
        private String actPriceDescColor;

        /** actPrice 描述颜色 */
        private String actPriceColor;

        /**
         * 贴片图片地址
         */
        private String actPic;

        /**
         * 优惠文案
         */
        private String discountInfo;

        /** 优惠文案颜色 */
        private String discountInfoColor;

        /**
         * 活动名称
         */
        private String actName;

        /** 活动名称颜色 */
        private String actNameColor;

        /** UI 类型 */
        private String uiType;

        public String getActName() {
            return actName;
        }

        public String getActPriceDesc() {
            return actPriceDesc;
        }

        public String getActPrice() {
            return actPrice;
        }

        public String getActPic() {
            return actPic;
        }

        public String getDiscountInfo() {
            return discountInfo;
        }

        public String getActNameColor() {
            return actNameColor;
        }

        public String getActPriceDescColor() {
            return actPriceDescColor;
        }

        public String getActPriceColor() {
            return actPriceColor;
        }

        public String getDiscountInfoColor() {
            return discountInfoColor;
        }

        public String getUiType() {
            return uiType;
        }
    }

    /**
     * A non-static inner class, so each instance needs an enclosing goods card. Its width and
     * height strings feed getImgAspectRatio, while the picture address is formatted on demand.
     */
    public class InfoCoverVo {
        /**
         * 大图地址，通过getPicUrl()解析后取第一张
         */
        private String picUrl;
        /**
         * 图片宽度
         */
        private String width;
        /**
         * 图片高度
         */
        private String height;

        /**
         * Not cached: each call formats the raw picUrl into a list of addresses sized for the
         * cover image and returns the item at index 0, so the raw value is never handed out
         * directly.
         */
        public String getPicUrl() {
            List<String> list = ImageUtils.formatImageUrls(picUrl, DimenUtils.getCoverImageSize());
            return AppUtils.listUtils().getItem(list, 0);
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }
    }
}
