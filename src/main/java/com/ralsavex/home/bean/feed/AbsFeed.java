/*
 * Holds one home-feed entry and derives its display values from raw fields and from the title,
 * description, prices, city, name and seller picture that each subclass supplies. Derived values
 * (labels, title span, city and time text, seller photo, price text, image list, aspect ratios)
 * are computed on first request and cached in transient fields, so Java serialization skips them.
 * Once filled, no cache is rebuilt when its inputs change, so setters such as setLabelPosition
 * only take effect for caches not yet built. prefetchData fills most caches ahead of binding.
 */
package com.ralsavex.home.bean.feed;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.vo.IAdShowTraceRecorder;
import com.dortefen.ralsavex.vo.home.RespRecommendSomeInfosVo;
import com.dortefen.ralsavex.vo.home.HomeItemImageVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.home.bean.HomeBannerEntity;
import com.ralsavex.home.bean.HomeItemImageVideoVo;
import com.ralsavex.home.bean.NegativeFeedbackReasonItemVo;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.home.view.drawee.textview.TitleStringSpan;
import com.ralsavex.uilib.labinfo.LabInfoManager;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsFeed implements IAdShowTraceRecorder {
    /**
     * Feed type codes compared against getType(), which parses the String field type; setType
     * writes them back as decimal strings.
     */
    public static final int TYPE_GOODPLAY = 1;
    public static final int TYPE_PREFERENCE = 2;
    public static final int TYPE_BANNER = 3;
    public static final int TYPE_LOGIN = 4;
    public static final int TYPE_FRIENDS_SELLING = 5;
    public static final int TYPE_LANROTIX = 6;
    public static final int TYPE_LANROTIX_GOODS = 7;
    public static final int TYPE_HOT_WORD = 8;
    public static final int TYPE_SUBJECT = 9;
    public static final int TYPE_HAPPY_SEND = 10;
    public static final int TYPE_CLICK_RECOMMEND = 11;
    public static final int TYPE_INFO = 0;
    public static final int TYPE_TIPS = 10000;
    public static final int TYPE_XXX = 99;
    public static final int TYPE_UNKNOWN = -1;
    private int infoFrom;
    private String infoId;
    @Deprecated
    private String sellerUid;
    private String sellerNickname;
    private int status;
    private String recommendDesc;
    private String distance;
    private String metric;
    private String friendTime;
    @Deprecated
    private int isFavorite;
    @Deprecated
    private int favoriteNum;
    @Deprecated
    private List<String> goodsParams;
    @Deprecated
    private String infoCityId;
    @Deprecated
    private String areaId;
    private String picScale;
    @Deprecated
    private String infoBusinessId;
    private String infoImageList;
    private String paraNames;
    private String redPacketDesc;
    private String goodsPage;
    private String goodsIndex;
    private List<NegativeFeedbackReasonItemVo> dislikeList;
    private HomeFeedHotWord hotWordInfo;
    @Deprecated
    private int messageNum;
    private String redirectFlag;
    private HomeItemImageVideoVo video;
    // 优质评论
    @Deprecated
    private List<FeedGoodsComment> commentList;
    private String auctionText;
    private String auctionPrice;
    private String adTicket;
    private String specialUserDesc;
    private String jumpUrl;
    private String hasRecoMsg;
    /**
     * Kept as a String and parsed on every getType() call, so isHappySend and the price methods
     * parse it each time.
     */
    public String type;
    private int goodsAboveCount = 0;
    /**
     * Null means not yet built; getTitleLabelSpan fills it once and then ignores later context or
     * lineHeight arguments.
     */
    private transient TitleStringSpan titleLabelSpan = null;
    /**
     * Null means not computed; once set, even to an empty string, getCityTimeShow returns it
     * unchanged.
     */
    private transient String cityTimeShowStr = null;
    private transient String cityShowStr = null;
    private transient String headPic = null;
    private boolean isBottomLineShow;

    // 图片宽高，用于计算宽高比
    private String width;
    private String height;

    /**
     * Filled by getInfoPriceSpanned with font sizes chosen for the screen size at first call.
     */
    private transient Spanned infoPriceSpanned;

    private RespRecommendSomeInfosVo recommendSomeInfosVo;

    private String creditPrice;

    private List<HomeBannerEntity> bannerList;//banner列表

    /**
     * Built once by getInfoImageList, with the video cover first and then the split image URLs.
     */
    private transient List<HomeItemImageVo> infoImages;//整合imagelist 和 video
    /**
     * Set by setAdShowTraced and never cleared here, so each entry reports its ad display only
     * once.
     */
    private boolean isAdShowTraced;

    private LabelModelVo labelPosition;
    /**
     * Null both before lookup and when no head label exists, so getHeadLabels repeats the lookup
     * on every call while none is found.
     */
    private transient LabInfo headLabel;
    private transient List<LabInfo> userLabels;

    @Override
    public void setAdShowTraced() {
        isAdShowTraced = true;
    }

    @Override
    public boolean isAdShowTraced() {
        return isAdShowTraced;
    }

    public String getAuctionText() {
        return auctionText;
    }

    public String getSpecialUserDesc() {
        return specialUserDesc;
    }

    public String getAuctionPrice() {
        return auctionPrice;
    }

    public RespRecommendSomeInfosVo getRecommendSomeInfosVo() {
        return recommendSomeInfosVo;
    }

    public void setRecommendSomeInfosVo(RespRecommendSomeInfosVo recommendSomeInfosVo) {
        this.recommendSomeInfosVo = recommendSomeInfosVo;
    }

    public abstract String getInfoCityName();

    public abstract String getInfoTitle();

    public abstract String getInfoDesc();

    private String getPicListStr() {
        return infoImageList;
    }

    public abstract String getInfoPrice_f();
    public abstract String getInfoOriginalPrice_f();

    public HomeItemImageVideoVo getVideo() {
        return video;
    }

    public String getSellerNickname() {
        return sellerNickname;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any nonzero stored value counts as favorited, not just 1.
     */
    public boolean isFavorite() {
        return isFavorite !=0;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public String getDistance() {
        return distance;
    }

    public String getMetric(){return metric;}

    public String getFriendTime() {
        return friendTime;
    }

    public abstract String getSellerPic();

    public abstract String getName();

    public List<HomeBannerEntity> getBanners() {
        return bannerList;
    }

    public String getSellerUid() {
        return sellerUid;
    }

    public String getInfoCityId() {
        return infoCityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getInfoBusinessId() {
        return infoBusinessId;
    }

    public String getRedirectFlag() {
        return redirectFlag;
    }

    public String getLegoPage() {
        return goodsPage;
    }

    public String getLegoIndex() {
        return goodsIndex;
    }

    public List<NegativeFeedbackReasonItemVo> getDislikeList() {
        return dislikeList;
    }

    public List<FeedGoodsComment> getGoodsComments() {
        return commentList;
    }

    public HomeFeedHotWord getHotWords() {
        return hotWordInfo;
    }

    public int getType() {
        return AppUtils.getNumberParser().parseInt(type);
    }

    public int getInfoFrom() {
        return infoFrom;
    }

    public void setType(int type) {
        this.type = String.valueOf(type);
    }

    public void setGoodsAboveCount(int index) {
        this.goodsAboveCount = index;
    }

    public int getGoodsAboveCount() {
        return goodsAboveCount;
    }

    public String getAdTicket() {
        return adTicket;
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    /**
     * Maps the stored text "true" to "1" and "false" to "0"; null or any other text, including a
     * different letter case, gives an empty string.
     */
    public String hasRecoMsgStr() {
        if (String.valueOf(true).equals(hasRecoMsg)) {
            return "1";
        } else if (String.valueOf(false).equals(hasRecoMsg)) {
            return "0";
        }
        return "";
    }

    /**
     * Cropping is the default: only a picScale of exactly "1" turns it off, and a missing picScale
     * still crops.
     */
    public boolean isPicCrop() {
        return !"1".equals(picScale);
    }

    public List<String> getGoodsParams() {
        return goodsParams;
    }

    public String getParaNames() {
        return paraNames;
    }

    public void setGoodsParams(List<String> goodsParams) {
        this.goodsParams = goodsParams;
    }

    /**
     * Joins title and description with one space, e.g. title "Bike" and description "Like new"
     * give "Bike Like new"; when either is empty the other is returned as is, even if it is itself
     * null or empty.
     */
    public CharSequence getDescription() {
        if (TextUtils.isEmpty(getInfoTitle())) {
            return getInfoDesc();
        } else if (TextUtils.isEmpty(getInfoDesc())) {
            return getInfoTitle();
        }
        return getInfoTitle() + " " + getInfoDesc();
    }

    public String getRedPacketDesc() {
        return redPacketDesc;
    }

    public void setLabelPosition(LabelModelVo labelPosition) {
        this.labelPosition = labelPosition;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    /**
     * The four label checks below share one rule: a label group counts as present only when its id
     * list is non-empty and its first element is non-null; later elements are not checked.
     */
    public boolean isTitleLabelNeedShow() {
        if (labelPosition != null && labelPosition.getTitleIdLabels() != null
                && labelPosition.getTitleIdLabels().size() > 0 && labelPosition.getTitleIdLabels().get(0) != null) {
            return true;
        }
        return false;
    }

    public boolean isUserLabelNeedShow() {
        if (labelPosition != null && labelPosition.getUserIdLabels() != null
                && labelPosition.getUserIdLabels().size() > 0 && labelPosition.getUserIdLabels().get(0) != null) {
            return true;
        }
        return false;
    }

    public boolean isLabelNeedShow() {
        if (labelPosition != null && labelPosition.getInfoIdLabels() != null
                && labelPosition.getInfoIdLabels().size() > 0 && labelPosition.getInfoIdLabels().get(0) != null) {
            return true;
        }
        return false;
    }

    public boolean isPicBottomLabelNeedShow() {
        if (labelPosition != null && labelPosition.getBottomIdLabels() != null
                && labelPosition.getBottomIdLabels().size() > 0 && labelPosition.getBottomIdLabels().get(0) != null) {
            return true;
        }
        return false;
    }

    public boolean isHappySend() {
        return getType() == TYPE_HAPPY_SEND;
    }

    /**
     * Returns the cached span if present; a null context returns null without caching, so a later
     * call with a context can still build it. The text gets one "# " placeholder per title label
     * in front of the description, and each label image replaces its own placeholder.
     */
    public TitleStringSpan getTitleLabelSpan(Context context, float lineHeight) {
        if (titleLabelSpan != null) {
            return titleLabelSpan;
        }
        if (context == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        List<LabInfo> titleLabels = labelPosition == null ? null
                : LabInfoManager.getInstance().getLabInfos(labelPosition.getTitleIdLabels(), true);
        int labelNum = AppUtils.getListSizer().size(titleLabels);
        // 每个标签占用一个 "# " 占位
        for (int i = 0; i < labelNum; i++) {
            // Each placeholder is two characters long, which is why label i starts at offset 2 * i
            // below.
            sb.append("# ");
        }
        sb.append(getDescription());
        // Built in a local first and stored in the field only after every image span is attached,
        // so the cache never holds a half-built span.
        TitleStringSpan titleLabelSpan = new TitleStringSpan(sb);
        for (int i = 0; i < labelNum; i++) {
            LabInfo labInfo = titleLabels.get(i);
            titleLabelSpan.setImageSpan(context, GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                            .build(),
                    Fresco.newDraweeControllerBuilder()
                            .setUri(labInfo.getLabelUrl())
                            .build(),
                    2 * i,
                    (int) (((labInfo.getWidth() == null || labInfo.getWidth() == 0) ? DimenUtils.dp2px(45.0F) :
                            labInfo.getWidth()) * lineHeight / (((labInfo.getHeight() == null
                            || labInfo.getHeight() == 0) ? DimenUtils.dp2px(14.0F) : labInfo.getHeight()))),
                    (int) lineHeight,
                    false, 2);
        }
        this.titleLabelSpan = titleLabelSpan;
        return this.titleLabelSpan;
    }

    /**
     * Resolves the head label ids through LabInfoManager and keeps only the first result.
     */
    public LabInfo getHeadLabels() {
        if (labelPosition != null && headLabel == null) {
            List<LabInfo> headLabels = LabInfoManager.getInstance().getLabInfos(labelPosition.getHeadIdLabels(), true);
            headLabel = ListUtils.size(headLabels) > 0 ? headLabels.get(0) : null;
        }
        return headLabel;
    }

    /**
     * Cached only when the lookup returns non-null; a null result is looked up again on the next
     * call.
     */
    public List<LabInfo> getUserLabels() {
        if (labelPosition != null && userLabels == null) {
            userLabels = LabInfoManager.getInstance().getLabInfos(labelPosition.getUserIdLabels(), true);
        }
        return userLabels;
    }

    /**
     * A non-empty distance wins outright; otherwise the city name and the name are joined with no
     * separator, e.g. "Hangzhou" and "Xihu" give "HangzhouXihu". The result, even an empty one, is
     * cached.
     */
    public String getCityShow() {
        if (cityShowStr == null) {
            cityShowStr = "";
            if (TextUtils.isEmpty(getDistance())) {
                if (!TextUtils.isEmpty(getInfoCityName())) {
                    cityShowStr = getInfoCityName();
                }
                if (!TextUtils.isEmpty(getName())) {
                    cityShowStr += getName();
                }
            } else {
                cityShowStr = getDistance();
            }
        }
        return cityShowStr;
    }

    public String getTimeShow() {
        return getFriendTime();
    }

    /**
     * Same place text as getCityShow, plus the friend time after "  |  ", e.g. distance "1.2km"
     * and time "3h" give "1.2km  |  3h"; with no place text the time stands alone.
     */
    public String getCityTimeShow() {
        if (cityTimeShowStr == null) {
            cityTimeShowStr = "";
            if (TextUtils.isEmpty(getDistance())) {
                if (!TextUtils.isEmpty(getInfoCityName())) {
                    cityTimeShowStr = getInfoCityName();
                }
                if (!TextUtils.isEmpty(getName())) {
                    cityTimeShowStr += getName();
                }
            } else {
                cityTimeShowStr = getDistance();
            }
            if (!TextUtils.isEmpty(getFriendTime())) {
                if (!TextUtils.isEmpty(cityTimeShowStr)) {
                    cityTimeShowStr += "  |  " + getFriendTime();
                } else {
                    cityTimeShowStr = getFriendTime();
                }
            }
        }
        return cityTimeShowStr;
    }

    /**
     * Asks ImageUtils for a sized variant of the seller picture, passing 96, and caches the
     * result.
     */
    public String getSellerPhoto() {
        if (headPic == null) {
            headPic = ImageUtils.getSizedImageUrl(getSellerPic(), 96);
        }
        return headPic;
    }

    /**
     * Font sizes depend on screen class: small screens use 10 and 18, large screens 12 and 20,
     * others 14 and 20. For happy-send entries the credit price is shown; otherwise the auction
     * price is used when the string checker's check on it returns false, and the normal price in
     * every other case.
     */
    public Spanned getInfoPriceSpanned() {
        if (infoPriceSpanned == null) {
            int small;
            int big = 20;
            if (AppConfig.isSmallScreen()) {// 小屏手机
                small = 10;
                big = 18;

            } else if (AppConfig.isLargeScreen()){// 大屏手机
                small = 12;
            } else {// 中屏手机
                small = 14;
            }

            // 拍卖特殊处理
            if (isHappySend()) {
                infoPriceSpanned = PriceUtils.creditSpanned(creditPrice, big);
            } else if (!AppUtils.getStringChecker().check(getAuctionPrice(), true)) {
                infoPriceSpanned = PriceUtils.formatSpanned(getAuctionPrice(), small, big);
            } else {
                infoPriceSpanned = PriceUtils.formatSpanned(getInfoPrice_f(), small, big);
            }
        }
        return infoPriceSpanned;
    }

    /**
     * Not cached: happy-send entries return the subclass value unformatted, other entries format
     * it by screen class on each call.
     */
    public String getInfoOriginalPrice() {
        if (isHappySend()) {
            return getInfoOriginalPrice_f();
        } else {
            if (AppConfig.isLargeScreen()){// 大屏手机
                return PriceUtils.formatOriginalPriceLarge(getInfoOriginalPrice_f());
            } else {// 中屏、小屏手机
                return PriceUtils.formatOriginalPrice(getInfoOriginalPrice_f());
            }
        }
    }

    /**
     * Entries of type 2 hold the video cover and entries of type 1 hold the images; the cover is
     * added only when the video has a non-empty picture URL. An empty list is cached too, so a
     * later change to the image fields is not picked up.
     */
    public List<HomeItemImageVo> getInfoImageList() {
        if (infoImages != null) {
            return infoImages;
        }
        infoImages = new ArrayList<>();
        String[] images = ImageUtils.splitImageUrls(getPicListStr());
        // 2: 视频封面, 1: 图片
        if (getVideo() != null && !TextUtils.isEmpty(getVideo().getPicUrl())) {
            infoImages.add(new HomeItemImageVo(2, getVideo().getPicUrl()));
        }
        if (images != null && images.length > 0) {
            for (String image : images) {
                infoImages.add(new HomeItemImageVo(1, image));
            }
        }
        return infoImages;
    }

    // 是否有视频
    public boolean hasVideo() {
        return getVideo() != null && !TextUtils.isEmpty(getVideo().getVideoUrl());
    }

    public String getVideoUrl() {
        return getVideo() != null ? getVideo().getVideoUrl() : null;
    }

    public String getVideoCoverUrl() {
        return getVideo() != null ? getVideo().getPicUrl() : null;
    }

    /**
     * Zero marks "not computed"; the lookups below fill these fields with a ratio or the default
     * 1.
     */
    private transient float imgAspectRatio = 0;
    private transient float videoAspectRatio = 0;

    /**
     * Used when size data is missing, cannot be parsed or is zero, and when the entry has no
     * video.
     */
    private transient float defaultAspectRatio = 1;

    /**
     * 获取图片的宽比高
     * @return 宽比高，默认1
     */
    public float getImgAspectRatio() {
        if (imgAspectRatio != 0) {
            return imgAspectRatio;
        }
        imgAspectRatio = getAspectRatio(width, height);
        return imgAspectRatio;
    }

    /**
     * 获取video的宽比高
     * @return 宽比高，默认1
     */
    public float getVideoAspectRatio() {
        if (videoAspectRatio != 0) {
            return videoAspectRatio;
        }
        if (getVideo() == null) {
            videoAspectRatio = defaultAspectRatio;
        } else {
            videoAspectRatio = getAspectRatio(getVideo().getWidth(), getVideo().getHeight());
        }
        return videoAspectRatio;
    }

    /**
     * Parses both strings as floats and divides width by height, e.g. "750" and "1000" give 0.75.
     * An empty string, a value that fails to parse (left at 0) or a zero side returns the default
     * 1.
     */
    private float getAspectRatio(String width, String height) {
        float f = defaultAspectRatio;
        if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height)) {
            return f;
        }
        float widthF = 0;
        float heightF = 0;
        try {
            widthF = Float.valueOf(width);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            heightF = Float.valueOf(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (heightF == 0 || widthF == 0) {
            return f;
        }
        return widthF / heightF;
    }

    public void setBottomLineShow(boolean bottomLineShow) {
        isBottomLineShow = bottomLineShow;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public boolean isBottomLineShow() {
        return isBottomLineShow;
    }


    /**
     * Warms the caches that need no Context; the title span is left out because it needs a Context
     * and a line height. Each call is independent of the others, so their order does not matter.
     */
    public void prefetchData() {
        getHeadLabels();
        getUserLabels();
        getInfoImageList();
        getCityTimeShow();
        getSellerPhoto();

        getInfoPriceSpanned();
    }
}
