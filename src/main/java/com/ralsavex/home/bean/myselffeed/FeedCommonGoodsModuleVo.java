/*
 * Holds the data for one goods item that several feed cards render: its id, cover picture or
 * video, price, user info, labels, discount badges and nested info classes. Most members are plain
 * getters. The rest turn raw strings into display decisions, such as whether to crop, whether the
 * item is a video or a special-session card, and which badge type applies. Aspect ratios and the
 * head label are computed on first request and stored in transient fields for reuse. Most
 * non-trivial methods first call PatchProxy and return its result when it is supported.
 */
package com.ralsavex.home.bean.myselffeed;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.IAdShowTraceRecorder;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.home.bean.NegativeFeedbackReasonItemVo;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.VideoVo;

import app.home.util.ScreenUtils;
import app.image.LabelRepository;
import app.util.core.UtilExport;
import java.util.List;

/**
 * Description :Feed流中可被复用的商品数据
 */
public class FeedCommonGoodsModuleVo implements IAdShowTraceRecorder {

    /**
     * Static hook passed to each PatchProxy.proxy call made by this class's own methods; every
     * nested class keeps its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /*是否有上报广告相关*/
    private boolean isAdReport = false;
    /*不展示用户动态*/
    public static final String NO_SHOW_USER_DESC = "0";
    /**
     * ID
     */
    private String infoId;

    /**
     * 图片
     */
    private InfoCoverVo infoCover;

    /**
     * 视频
     */
    private VideoVo video;

    /**
     * 价格
     */
    private String infoPrice;

    /**
     * 商品描述
     */
    private String infoDesc;

    /**
     * 头像
     */
    private String userPhoto;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 圈子用户状态
     */
    private String userStatus;

    /**
     * 折扣信息
     */
    private List<String> discountInfo;

    /**
     * 反馈原因列表
     */
    private List<NegativeFeedbackReasonItemVo> dislikeList;

    /**
     * 专场信息
     */
    private ActInfoVo actInfo;

    /**
     * 标签
     */
    private LabelModelVo labelPosition;

    /**
     * 图片是否要裁剪  1：不裁剪，其他值：裁剪
     */
    private String picScale;

    /**
     * 图片比例
     */
    private String pictureScale;

    /*goods进详情的url */
    private String jumpUrl;

    /**
     * Filled lazily by getHeadLabels with the first label loaded for the head ids. Being transient
     * keeps it out of Java serialized form, so a deserialized copy starts at null and loads the
     * label again.
     */
    private transient LabInfo headLabel;

    /*特殊用户动态*/
    private SpecialUserDescVo specialUserDesc;

    /*用户动态是否展示, {@link #NO_SHOW_USER_DESC 表示不展示}*/
    private String isShowUserDesc;

    /*商品状态*/
    private int status;

    /*是否为C位商品活动埋点*/
    private boolean isCPositionActivityBuryingPoint;

    /** 视频宽高比 */
    private transient float videoAspectRatio = 0;
    /** 图片宽高比 */
    private transient float imgAspectRatio = 0;
    /** 默认宽高比, 用于数据有问题直接取它 */
    private transient float defaultAspectRatio = 1f;

    /* 价格区域角标列表*/
    private List<DiscountVo> discountList;

    /**
     * Holds one optional extra price marker, whose type string picks among the four checks on
     * ExtraPriceInfoVo.
     */
    private ExtraPriceInfoVo extraPriceInfo;

    /**
     * Kept as received and returned unchanged by getAdTicket.
     */
    private String adTicket;

    /* 是否需要显示截胡引导弹窗*/
    private boolean isNeedShowPopGuide;

    /**
     * The index, page and uid values are plain strings that this class never parses or validates.
     */
    private String goodsIndex;
    private String goodsPage;
    private String uid;

    private String metric;


    /**
     * Description：获取比例值(width/height)
     *
     * @param width  宽
     * @param height 高
     * @return 比例值(width/height)， 默认1
     */
    private float getAspectRatio(String width, String height) {
        // When a patch handles this call, its value is returned as is and none of the parsing
        // below runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{width, height}, this, changeQuickRedirect, false, 40382, new Class[]{String.class, String.class}, Float.TYPE);
        if (proxyResult.isSupported) {
            return (float) proxyResult.result;
        }
        // Starts from defaultAspectRatio, which is 1. That value is returned whenever either
        // string is empty, fails to parse, or parses to zero.
        float aspectRatio = defaultAspectRatio;
        if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
            float height2;
            float width2;
            // Each side is parsed on its own. A string Float.valueOf rejects, such as "abc",
            // prints its stack trace and becomes 0, which later forces the default.
            try {
                width2 = Float.valueOf(width);
            } catch (Exception e) {
                e.printStackTrace();
                width2 = 0;
            }
            try {
                height2 = Float.valueOf(height);
            } catch (Exception e) {
                e.printStackTrace();
                height2 = 0;
            }
            // Only a pair of non-zero numbers yields a ratio. Width "750" with height "1000" gives
            // 750 / 1000 = 0.75, while "750" with "0" keeps the default of 1.
            if (height2 != 0 && width2 != 0) {
                aspectRatio = width2 / height2;
            }

        }
        return aspectRatio;
    }

    public ActInfoVo getActInfo() {
        return actInfo;
    }

    public String getAdTicket() {
        return adTicket;
    }

    public List<String> getDiscountInfo() {
        return discountInfo;
    }

    public List<DiscountVo> getDiscountList() {
        return discountList;
    }

    public List<NegativeFeedbackReasonItemVo> getDislikeList() {
        return dislikeList;
    }

    public ExtraPriceInfoVo getExtraPriceInfo() {
        return extraPriceInfo;
    }

    public String getGoodsIndex() {
        return goodsIndex;
    }

    public String getGoodsPage() {
        return goodsPage;
    }

    /**
     * Description : 获取顶部标签
     *
     * @return 返回顶部id标签 / 图标
     */
    public LabInfo getHeadLabels() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40378, new Class[]{}, LabInfo.class);
        if (proxyResult.isSupported) {
            return (LabInfo) proxyResult.result;
        }
        // Loads only while headLabel is still null, so once a label is found the repository is not
        // asked again for this instance. If the loaded list is empty, headLabel stays null and the
        // next call loads again.
        if (labelPosition != null && headLabel == null) {
            List<LabInfo> labInfoList = LabelRepository.getInstance().loadLabels(labelPosition.getHeadIdLabels(), true);
            // Only the first loaded label is kept, even when the head ids yield several.
            headLabel = ListUtils.size(labInfoList) > 0 ? labInfoList.get(0) : null;
        }
        return headLabel;
    }

    /**
    * Description : 获取图片宽高比
    *
    * @return 返回值
    */
    public float getImgAspectRatio() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40381, new Class[]{}, Float.TYPE);
        if (proxyResult.isSupported) {
            return (float) proxyResult.result;
        }
        // A zero field means no ratio is cached yet. Any other value is returned at once, so later
        // changes to infoCover are not picked up.
        if (imgAspectRatio != 0) {
            return imgAspectRatio;
        }

        // Without a cover, empty strings send getAspectRatio straight to the default 1. Otherwise
        // the cover's width and height strings are parsed, so "600" and "800" give 0.75.
        imgAspectRatio = getInfoCover() == null ? getAspectRatio("", "") : getAspectRatio(getInfoCover().getWidth(), getInfoCover().getHeight());
        return imgAspectRatio;
    }

    public InfoCoverVo getInfoCover() {
        return infoCover;
    }

    public String getInfoDesc() {
        return infoDesc;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getInfoPrice() {
        return infoPrice;
    }

    public String getIsShowUserDesc() {
        return isShowUserDesc;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }


    public String getMetric() {
        return metric;
    }

    /**
     * Description: 获取图片比例
     *
     * @return 图片比例
     */
    public String getPictureScale() {
        return pictureScale;
    }


    public SpecialUserDescVo getSpecialUserDesc() {
        return specialUserDesc;
    }

    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public VideoVo getVideo() {
        return video;
    }

    /**
     * Description : 获取视频宽高比
     *
     * @return 返回值
     */
    public float getVideoAspectRatio() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40380, new Class[]{}, Float.TYPE);
        if (proxyResult.isSupported) {
            return (float) proxyResult.result;
        }
        // Uses the same zero-means-not-computed caching as getImgAspectRatio, so the ratio is
        // worked out once per instance.
        if (videoAspectRatio != 0) {
            return videoAspectRatio;
        }

        // With no video, the default 1 is used directly. Otherwise width and height are turned
        // into strings by concatenating them with "". Values printing as "1280" and "720" give
        // 1280 / 720 ≈ 1.78, and values that do not parse as floats give 1.
        videoAspectRatio = getVideo() == null ? defaultAspectRatio : getAspectRatio(getVideo().getWidth() + "", getVideo().getHeight() + "");
        return videoAspectRatio;
    }

    public String getVideoCoverUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40385, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // With no video, an empty string is passed in place of the picture URL; in both cases the
        // status bar height goes to UIImageUtils.getImageUrl with it.
        return UIImageUtils.getImageUrl(getVideo() == null ? "" : getVideo().getPicUrl(), ScreenUtils.getStatusBarHeight());
    }

    /**
     * Reports the isAdReport flag for IAdShowTraceRecorder. Within this class only setAdShowTraced
     * changes it, and only from false to true.
     */
    @Override
    public boolean isAdShowTraced() {
        return isAdReport;
    }

    /**
     * Reads the flag written by setCPositionActivityBuryingPoint; the two accessor names differ
     * from each other and from the field.
     */
    public boolean isCPositionActivityBuryingPointReport() {
        return isCPositionActivityBuryingPoint;
    }

    /**
     * Description: 判断信息流item是不是专场类型
     *
     * @return 是 -- true
     */
    public boolean isActInfoType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40383, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Requires both an actInfo object and a non-empty actPic, so activity info without a
        // picture returns false.
        return getActInfo() != null && !UtilExport.getStringUtil().isNullOrEmpty(getActInfo().getActPic(), true);
    }


    public boolean isActiveUserStatus() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40375, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Only "1" counts as active. Calling equals on the literal lets a null status return false
        // instead of throwing.
        return "1".equals(getUserStatus());
    }

    /**
     * 信息流item上是否有标签
     */
    public boolean isLabelNeedShow() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40376, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // The checks run left to right and stop at the first one that fails. A null labelPosition,
        // a null or empty id list, or a null first entry all return false without throwing, and
        // only the first entry is looked at.
        return labelPosition != null
                && labelPosition.getInfoIdLabels() != null
                && labelPosition.getInfoIdLabels().size() > 0
                && labelPosition.getInfoIdLabels().get(0) != null;
    }

    /**
     * Description: 是否需要显示截胡弹窗引导
     *
     * @return true: 需要
     */
    public boolean isNeedShowPopGuide() {
        return isNeedShowPopGuide;
    }

    /**
     * 图片底部那块地方是否显示标签
     *
     * @return 是 -- true
     */
    public boolean isPicBottomLabelNeedShow() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40377, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Applies the same short-circuit checks as isLabelNeedShow to the bottom id labels instead
        // of the item id labels.
        return labelPosition != null
                && labelPosition.getBottomIdLabels() != null
                && labelPosition.getBottomIdLabels().size() > 0
                && labelPosition.getBottomIdLabels().get(0) != null;
    }

    /**
     * 信息流的商品是否是需要裁剪的
     */
    public boolean isPicCrop() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40379, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Cropping is the default. Only a picScale of exactly "1" turns it off, so null, "" or "2"
        // all return true.
        return !"1".equals(picScale);
    }

    /**
     * Description: 判断信息流item是不是视频类型
     *
     * @return 是 -- true
     */
    public boolean isVideoType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40384, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Returns true only when a video exists and both its picture URL and its video URL are
        // non-empty; either URL empty gives false.
        return getVideo() != null && !UtilExport.getStringUtil().isNullOrEmpty(getVideo().getPicUrl(), true) && !UtilExport.getStringUtil().isNullOrEmpty(getVideo().getVideoUrl(), true);
    }

    @Override
    public void setAdShowTraced() {
        // Works as a one-way switch, so calling it again leaves the flag true.
        this.isAdReport = true;
    }

    public void setCPositionActivityBuryingPoint(boolean CPositionActivityBuryingPoint) {
        isCPositionActivityBuryingPoint = CPositionActivityBuryingPoint;
    }

    /**
     * Description: 设置是否需要显示截胡弹窗引导
     *
     * @param needShowPopGuide 是否需要展示引导弹窗
     */
    public void setNeedShowPopGuide(boolean needShowPopGuide) {
        isNeedShowPopGuide = needShowPopGuide;
    }

    /**
     * @Description: 价格区域角标信息
     */
    public class DiscountVo {
        /**
         * DiscountVo is an inner, non-static class, so each instance holds a reference to an
         * enclosing FeedCommonGoodsModuleVo and cannot be created without one.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 文字左边图片
         */
        private String prefix;

        /**
         * 文字
         */
        private String text;

        /* 0:积分*/
        private String type;


        public String getPrefix() {
            return prefix;
        }

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }

        /**
         * Description：判断是否是积分类型
         *
         * @return true: 是 , false: 否
         */
        public boolean isCreditType() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40386, new Class[]{}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            // Only type "0" counts as a credit badge. A null type or any other value returns
            // false.
            return "0".equals(type);
        }
    }

    /**
     * @Description: 额外的价格类型标示
     */
    public class ExtraPriceInfoVo {
        /**
         * Like DiscountVo, this inner class is tied to an enclosing FeedCommonGoodsModuleVo
         * instance.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        private String picUrl;

        private String oldPrice;

        /**
         * The four type checks below compare against distinct literals, so at most one is true for
         * a given value. Null or an unlisted value makes all four false.
         */
        private String type;//1.降价2.秒杀3.新设备价格4限时

        public String getOldPrice() {
            return oldPrice;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        private String value;

        /**
         * Description：判断是否是降价类型
         *
         * @return true: 是 , false: 否
         */
        public boolean isPriceDownType() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40387, new Class[]{}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return "1".equals(type);
        }

        /**
         * Description：判断是否是秒杀类型
         *
         * @return true: 是 , false: 否
         */
        public boolean isSpikeType() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40388, new Class[]{}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return "2".equals(type);
        }

        /**
         * Description：判断是否是新设备类型
         *
         * @return true: 是 , false: 否
         */
        public boolean isNewDeviceType() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40389, new Class[]{}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return "3".equals(type);
        }

        /**
         * Description：判断是否是限时价格类型
         *
         * @return true: 是 , false: 否
         */
        public boolean isTimeRealPriceType() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40390, new Class[]{}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return "4".equals(type);
        }
    }

    /**
     * @Description: 特殊用户动态描述
     */
    public static class SpecialUserDescVo {
        /**
         * Unlike the other nested classes here, this one is static, so the constructor below can
         * build it without an enclosing goods object.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * type : 1:本地 2:店铺
         */
        private String type;

        /**
         * 描述
         */
        private String desc;


        /*图片地址*/
        private String picUrl;


        /*跳转链接*/
        private String jumpUrl;

        /*附加文字描述*/
        private String extDesc;

        /**
         * Stores the five values exactly as given, with no checks, so any of them may be null.
         */
        public SpecialUserDescVo(String type, String desc, String picUrl, String jumpUrl, String extDesc) {
            this.type = type;
            this.desc = desc;
            this.picUrl = picUrl;
            this.jumpUrl = jumpUrl;
            this.extDesc = extDesc;
        }

        public String getDesc() {
            return desc;
        }

        public String getExtDesc() {
            return extDesc;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getType() {
            return type;
        }

        /**
         * isLocalType and isShopType compare against fixed literals, so a null or unlisted type
         * makes both return false.
         */
        public boolean isLocalType() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40392, new Class[]{}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return "1".equals(type);
        }

        public boolean isShopType() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40393, new Class[]{}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return "2".equals(type);
        }
    }

    /**
     * @Description: 专场封面信息
     */
    public class ActInfoVo {
        /**
         * Carries the special-session cover: several text values, each paired with a color string,
         * plus the picture that isActInfoType checks for. The colors are kept as strings and never
         * parsed in this class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        private String actName;
        private String actNameColor;
        private String actPic;
        private String actPrice;
        private String actPriceColor;
        private String actPriceDesc;
        private String actPriceDescColor;
        private String discountInfo;
        private String discountInfoColor;
        private String uiType;

        public String getActName() {
            return actName;
        }

        public String getActNameColor() {
            return actNameColor;
        }

        public String getActPic() {
            return actPic;
        }

        public String getActPrice() {
            return actPrice;
        }

        public String getActPriceColor() {
            return actPriceColor;
        }

        public String getActPriceDesc() {
            return actPriceDesc;
        }

        public String getActPriceDescColor() {
            return actPriceDescColor;
        }

        public String getDiscountInfo() {
            return discountInfo;
        }

        public String getDiscountInfoColor() {
            return discountInfoColor;
        }

        public String getUiType() {
            return uiType;
        }
    }

    /**
     * Width and height are strings that getAspectRatio parses, and a non-numeric value leads to
     * the default ratio of 1.
     */
    public class InfoCoverVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String height;
        private String picUrl;
        private String width;

        public String getHeight() {
            return height;
        }

        public String getPicUrl() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40391, new Class[]{}, String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
            // Does not return the stored picUrl directly. It asks UIImageUtils for resized
            // variants, using the status bar height, and returns the entry at index 0 through the
            // collection util's getItem.
            List<String> urls = UIImageUtils.getResizedUrls(picUrl, ScreenUtils.getStatusBarHeight());
            return UtilExport.getCollectionUtil().getItem(urls, 0);
        }

        public String getWidth() {
            return width;
        }
    }
}
