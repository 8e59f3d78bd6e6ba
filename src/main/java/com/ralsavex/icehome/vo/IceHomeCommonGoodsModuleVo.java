/*
 * Describes one goods card in the home feed: seller, cover, video, price extras, labels,
 * interaction component and dislike reasons, each exposed through getters. Several getters derive
 * their answer instead of returning a field. String codes such as "1" become booleans, label lists
 * are judged by their first entry, and image sizes become width-to-height ratios. Aspect ratios
 * and the head label are computed on first request and cached, so later calls skip the work. The
 * derived methods first ask PatchProxy, and a supported result replaces their own logic.
 */
package com.ralsavex.icehome.vo;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.IAdShowTraceRecorder;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.home.bean.NegativeFeedbackReasonItemVo;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.uilib.labinfo.LabInfoManager;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.util.util.AppUtils;

import java.util.List;

/**
 * Goods card in the home feed. The ad-show flag from IAdShowTraceRecorder lives on this instance, so a
 * freshly built card always starts untraced.
 */
public class IceHomeCommonGoodsModuleVo implements IAdShowTraceRecorder {
    /**
     * Static hook passed to each PatchProxy.proxy call of the outer class; each nested class has a
     * separate one of its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 销售角标
     **/
    private List<DiscountVo> discountList;
    private String uid;
    private int status;
    private String infoId;
    /**
     * 跳转链接
     **/
    private String jumpUrl;
    /**
     * These three request values are stored as strings and returned unchanged by their getters.
     */
    private String metric;
    private String goodsPage;
    private String goodsIndex;
    /**
     * 用户头像地址
     **/
    private String userPhoto;
    /**
     * 用户昵称
     **/
    private String userName;
    /**
     * 标题
     **/
    private String infoDesc;
    /**
     * 封面
     */
    private InfoCoverVo infoCover;
    /**
     * 特殊用户描述
     **/
    private SpecialUserDescVo specialUserDesc;
    private ExtraPriceInfoVo extraPriceInfo;
    /**
     * Plain text list, separate from the structured discountList; each has its own getter.
     */
    private List<String> discountInfo;
    /**
     * 图片角标
     **/
    private LabelModelVo labelPosition;
    /**
     * 互动组件
     **/
    private ActInfoVo actInfo;
    private String infoPrice;
    private String picScale;
    private VideoVo video;
    /**
     * 点踩
     */
    private List<NegativeFeedbackReasonItemVo> dislikeList;
    /**
     * 活动类型
     */
    private String userStatus;
    /**
     * C端活动上报上报
     */
    private boolean isCPositionActivityBuryingPoint;
    /**
     * 是否需要气泡
     */
    private boolean isNeedShowPopGuide;
    /**
     * 是否上报过
     */
    private boolean isAdReport = false;
    private String adTicket;
    /**
     * Cached ratios where 0 means not yet computed, so each getter does the work once and then
     * returns the cache. Being transient, they are skipped by Java serialization.
     */
    private transient float videoAspectRatio = 0f;
    private transient float imgAspectRatio = 0f;
    /**
     * Ratio 1 (square), used whenever sizes are missing, unparseable or zero.
     */
    private transient float defaultAspectRatio = 1f;
    /**
     * Cache for getHeadLabels, left null both before the first lookup and when a lookup found
     * nothing.
     */
    private transient LabInfo headLabel;

    public boolean isCPositionActivityBuryingPointReport() {
        return isCPositionActivityBuryingPoint;
    }

    public void setCPositionActivityBuryingPoint(boolean CPositionActivityBuryingPoint) {
        isCPositionActivityBuryingPoint = CPositionActivityBuryingPoint;
    }

    /**
     * Only the exact string "1" counts as active; a null or any other userStatus gives false.
     */
    public boolean isActiveUserStatus() {
        // A patch result, when supported, is returned in place of the check below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30467, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "1".equals(getUserStatus());
    }

    public String getUserStatus() {
        return userStatus;
    }

    public boolean isNeedShowPopGuide() {
        return isNeedShowPopGuide;
    }

    public void setNeedShowPopGuide(boolean needShowPopGuide) {
        isNeedShowPopGuide = needShowPopGuide;
    }

    public String getAdTicket() {
        return adTicket;
    }

    /**
     * Only the first info-id label is examined. A null labelPosition, a null or empty list, or a
     * null first element each give false, even if later elements exist.
     */
    public boolean isLabelNeedShow() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30468, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return labelPosition != null && labelPosition.getInfoIdLabels() != null && labelPosition.getInfoIdLabels().size() > 0
                && labelPosition.getInfoIdLabels().get(0) != null;
    }

    /**
     * Same first-entry test as isLabelNeedShow, applied to the bottom label list.
     */
    public boolean isPicBottomLabelNeedShow() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30469, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return labelPosition != null && labelPosition.getBottomIdLabels() != null && labelPosition.getBottomIdLabels().size() > 0
                && labelPosition.getBottomIdLabels().get(0) != null;
    }

    /**
     * Resolves the head label ids through LabInfoManager on first use and keeps the first match in
     * headLabel. Later calls return it without another lookup. With no labelPosition, nothing is
     * looked up and null is returned.
     */
    public LabInfo getHeadLabels() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30470, new Class[0], LabInfo.class);
        if (result.isSupported) {
            return (LabInfo) result.result;
        }
        // The null check is the only cache test, so a lookup that found no label is repeated on
        // every call.
        if (labelPosition != null && headLabel == null) {
            List<LabInfo> tmpLabelList = LabInfoManager.getInstance().getLabInfos(labelPosition.getHeadIdLabels(), true);
            // The size check before get(0) keeps an empty result from throwing.
            headLabel = ListUtils.getSize(tmpLabelList) > 0 ? tmpLabelList.get(0) : null;
        }
        return headLabel;
    }

    public List<NegativeFeedbackReasonItemVo> getDislikeList() {
        return dislikeList;
    }

    /**
     * Crops unless picScale is exactly "1"; null or any other value also means crop.
     */
    public boolean isPicCrop() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30471, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return !"1".equals(picScale);//1表示不裁剪
    }

    public int getStatus() {
        return status;
    }

    /**
     * Built from the video's width and height, which the "" concatenation turns into text so they
     * share getAspectRatio with the cover's string sizes. Example: 720 by 1280 gives 0.5625.
     */
    public float getVideoAspectRatio() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30472, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        if (videoAspectRatio != 0) {
            return videoAspectRatio;
        }
        // The default is cached too, so later calls return it straight from the cache.
        if (getVideo() == null) {
            videoAspectRatio = defaultAspectRatio;
        } else {
            videoAspectRatio = getAspectRatio("" + getVideo().getWidth(),
                    "" + getVideo().getHeight());
        }
        return videoAspectRatio;
    }

    /**
     * Same caching as getVideoAspectRatio, but fed by infoCover's string width and height. Without
     * a cover both stay empty and the default applies. Example: "750" and "1000" give 0.75.
     */
    public float getImgAspectRatio() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30473, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        if (imgAspectRatio != 0) {
            return imgAspectRatio;
        }
        String width = "";
        String height = width;
        if (getInfoCover() != null) {
            width = getInfoCover().getWidth();
            height = getInfoCover().getHeight();
        }
        imgAspectRatio = getAspectRatio(width, height);
        return imgAspectRatio;
    }

    /**
     * Returns width divided by height. Empty or null text, text Float.valueOf cannot parse, or
     * zero on either side all give defaultAspectRatio. Example: "800" and "600" give about 1.333,
     * but "800" and "abc" give 1 because the failed parse leaves height at 0.
     */
    private float getAspectRatio(String width, String height) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{width, height}, this, changeQuickRedirect, false, 30474, new Class[]{String.class, String.class}, Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height)) {
            return defaultAspectRatio;
        }


        float widthValue = 0;
        // A parse failure is caught and logged, leaving 0, which the final check turns into the
        // default.
        try {
            widthValue = Float.valueOf(width);
        } catch (Exception e) {
            e.printStackTrace();
        }

        float heightValue = 0;
        try {
            heightValue = Float.valueOf(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return heightValue != 0 && widthValue != 0 ? (widthValue / heightValue) : defaultAspectRatio;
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
     * True when actInfo exists and its picture counts as non-empty to the string util; the other
     * act fields are not checked.
     */
    public boolean isActInfoType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30475, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return getActInfo() != null
                && !AppUtils.getStringUtil().isEmpty(getActInfo().getActPic(), true);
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
     * Needs both the video's picture and its video URL to be non-empty; a video missing either is
     * not treated as video type.
     */
    public boolean isVideoType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30476, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return getVideo() != null
                && !AppUtils.getStringUtil().isEmpty(getVideo().getPicUrl(), true)
                && !AppUtils.getStringUtil().isEmpty(getVideo().getVideoUrl(), true);
    }

    /**
     * Converts the video's picture with the size from DimenUtils.getImageSize, or converts an
     * empty string when there is no video. Unlike isVideoType, it does not check the picture
     * first.
     */
    public String getVideoCoverUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30477, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return ImageUtils.convertImageUrl(getVideo() == null ? "" : getVideo().getPicUrl(), DimenUtils.getImageSize());
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing card. Width and height stay
     * as text until the outer getAspectRatio parses them.
     */
    public class InfoCoverVo {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 图片uri
         **/
        private String picUrl;
        /**
         * 宽度
         **/
        private String width;
        /**
         * 高度
         **/
        private String height;

        /**
         * Does not return picUrl raw: it converts it with the image size and returns only the
         * first entry of the resulting list, through the list util.
         */
        public String getPicUrl() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30482, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            List<String> picList = ImageUtils.convertImageUrls(picUrl, DimenUtils.getImageSize());
            return AppUtils.getListUtil().getItem(picList, 0);
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }
    }

    /**
     * Text and colour strings for the interaction component, all returned as stored. Of these
     * fields, the outer isActInfoType consults only actPic.
     */
    public class ActInfoVo {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String actPriceDesc;
        /**
         * 探讨省钱方式
         */
        private String discountInfo;
        private String actName;
        private String actPrice;
        /**
         * 互动组件图片
         */
        private String actPic;
        /**
         * 探讨省钱方式颜色
         */
        private String actPriceDescColor;
        /**
         * 互动组件名称颜色
         */
        private String actNameColor;
        /**
         * 互动组件价格颜色
         */
        private String actPriceColor;
        /**
         * 探讨可省金额颜色
         */
        private String discountInfoColor;
        /**
         * 组件样式
         **/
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
     * The three predicates match type against the exact strings "1", "2" and "3". At most one can
     * be true, and any other value, null included, makes all three false.
     */
    public class ExtraPriceInfoVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 价格
         */
        private String value;
        /**
         * 1-降价  2-秒杀  3-新机
         */
        private String type;
        /**
         * 图片链接
         */
        private String picUrl;
        private String oldPrice;

        public boolean isPriceDownType() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30479, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            return "1".equals(type);
        }

        public boolean isSpikeType() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30480, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }

            return "2".equals(type);
        }

        public boolean isNewDeviceType() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30481, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            return "3".equals(type);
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
     * isCreditType treats only the exact string "0" as credit; any other type, null included, is
     * not.
     */
    public class DiscountVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String text;
        private String type;
        /**
         * (￥) 价格前缀
         *
         */
        private String prefix;

        public boolean isCreditType() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30478, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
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

    /**
     * Unlike the other nested classes, it is static and has a constructor, so it can be built
     * without a card. The constructor takes five strings in the order type, desc, picUrl, jumpUrl,
     * extDesc; swapping two still compiles.
     */
    public static class SpecialUserDescVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 类型：1-同城  2-店铺
         */
        private String type;
        /**
         * 文案
         */
        private String desc;
        /**
         * 图标
         **/
        private String picUrl;
        /**
         * 跳转
         **/
        private String jumpUrl;
        /**
         * 动态
         **/
        private String extDesc;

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
         * Only "1" matches isLocalType and only "2" matches isShopType; any other type matches
         * neither.
         */
        public boolean isLocalType() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30483, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            return "1".equals(type);
        }

        public boolean isShopType() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30484, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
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
     * Nothing here clears the flag, so once set, isAdShowTraced returns true for the rest of this
     * instance's life.
     */
    @Override
    public void setAdShowTraced() {
        isAdReport = true;
    }

    @Override
    public boolean isAdShowTraced() {
        return isAdReport;
    }
}
