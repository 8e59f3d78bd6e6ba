/*
 * Holds one home-feed card's data and turns raw fields into display-ready values: image lists,
 * aspect ratios, location and time lines, label icons and price text. Subclasses supply title,
 * description, city, name, seller picture and prices, which the derived getters combine. Most
 * derived values are computed on the first call, stored in transient fields and returned from then
 * on, and no setter here clears them. So source fields must be set before the first read.
 * prefetchData fills most of these caches ahead of binding. Nearly every non-trivial method first
 * asks PatchProxy whether a patch replaces it.
 */
package com.ralsavex.home.bean.homefeed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.IAdShowTraceRecorder;
import com.dortefen.ralsavex.vo.home.HomeItemImageVo;
import com.dortefen.ralsavex.vo.home.RespRecommendSomeInfosVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.home.bean.HomeBannerEntity;
import com.ralsavex.home.bean.HomeItemImageVideoVo;
import com.ralsavex.home.bean.NegativeFeedbackReasonItemVo;
import com.ralsavex.home.view.drawee.textview.DraweeSpanStringBuilder;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;
import app.util.PriceFormatter;
import app.home.util.ScreenUtils;
import app.image.LabelRepository;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsFeed implements IAdShowTraceRecorder {

    /**
     * Card type codes. They are kept as a decimal string in `type`, converted by setType and
     * getType, and compared by isHappySend.
     */
    public static final int TYPE_INFO = 0;
    public static final int TYPE_PREFERENCE = 2;
    public static final int TYPE_BANNER = 3;
    public static final int TYPE_LOGIN = 4;
    public static final int TYPE_FRIENDS_SELLING = 5;
    public static final int TYPE_LANROTIX = 6;
    public static final int TYPE_LANROTIX_GOODS = 7;
    public static final int TYPE_HAPPY_SEND = 10;
    public static final int TYPE_GOODPLAY = 1;

    /**
     * 热词类型
     */
    public static final int TYPE_HOT_WORD = 8;

    /**
     * 专题类型
     */
    public static final int TYPE_SUBJECT = 9;

    public static final int TYPE_TIPS = 10000;
    public static final int TYPE_XXX = 99;

    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_CLICK_RECOMMEND = 11;

    /**
     * Static redirect handed to PatchProxy at the top of the methods. When the returned result
     * reports isSupported, its value is returned and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Deprecated
    private int messageNum;
    /**
     * Plain data fields; the class reads them only through getters, and only a few have setters.
     */
    private int status;
    private String jumpUrl;

    /**
     * 区id
     */
    @Deprecated
    private String areaId;

    /**
     * 信息id
     */
    private String infoId;

    /**
     * 信息大类
     */
    @Deprecated
    private String infoBusinessId;

    /**
     * 是否已收藏，非0为已收藏
     */
    @Deprecated
    private int isFavorite;

    /**
     * 收藏数量
     */
    @Deprecated
    private int favoriteNum;

    /**
     * 城市id
     */
    @Deprecated
    private String infoCityId;

    /**
     * 信息从哪里来
     */
    private int infoFrom;

    /**
     * 商品图片列表
     */
    private String infoImageList;

    /**
     * 1：原比例压缩，其他：裁剪   可能为空
     */
    private String picScale;

    /**
     * 商家用户名
     */
    private String sellerNickname;

    /**
     * Kept for data only; none of the methods shown reads it.
     */
    @Deprecated
    private String sellerUid;

    /**
     * 是否有推荐信息
     */
    private String hasRecoMsg;


    /**
     * metric信息
     */
    private String metric;

    /**
     * paraNames信息
     */
    private String paraNames;

    /**
     * 红包活动信息，后台下发
     */
    private String redPacketDesc;

    /**
     * 信息类型
     */
    public String type;

    /**
     * Exposed through getLegoIndex and getLegoPage under different names.
     */
    private String goodsIndex;
    private String goodsPage;

    private RespRecommendSomeInfosVo recommendSomeInfosVo;

    /**
     * Transient display caches, so they are not serialized. Null means not computed yet.
     */
    private transient String cityTimeShowStr = null;
    private transient String cityShowStr = null;
    private transient String headPic = null;

    /**
     * Starts at 0 and is changed only through setGoodsAboveCount.
     */
    private int goodsAboveCount = 0;


    private HomeItemImageVideoVo video;
    private String width;
    private String height;
    /**
     * A value of 0 means not computed yet. defaultAspectRatio (1) is used whenever a width or
     * height is missing, zero or unparsable.
     */
    private transient float imgAspectRatio = 0;
    private transient float videoAspectRatio = 0;
    private transient float defaultAspectRatio = 1;

    private LabelModelVo labelPosition;
    /**
     * Label caches that getHeadLabels and getUserLabels fill from labelPosition.
     */
    private transient LabInfo headLabel;
    private transient List<LabInfo> userLabels;

    /**
     * Cached results of getTitleLabelSpan and getInfoPriceSpanned.
     */
    private transient DraweeSpanStringBuilder titleLabelSpan = null;
    private transient Spanned infoPriceSpanned;
    /**
     * 信息标题
     */
    public abstract String getInfoTitle();

    /**
     * 信息描述
     */
    public abstract String getInfoDesc();

    /**
     * 城市名
     */
    public abstract String getInfoCityName();

    public abstract String getName();

    public abstract String getInfoOriginalPrice_f();

    /**
     * 图片列表，有视频时视频封面在首位
     */
    private transient List<HomeItemImageVo> infoImages;

    /**
     * 商家头像字段
     */
    public abstract String getSellerPic();

    /**
     * 信息统一售价
     */
    public abstract String getInfoPrice_f();

    /**
     * 推荐理由
     */
    private String recommendDesc;

    /**
     * 负反馈列表
     */
    private List<NegativeFeedbackReasonItemVo> dislikeList;

    /**
     * Read only through getRedirectFlag; this class gives it no meaning.
     */
    private String redirectFlag;
    /**
     * 广告曝光码
     */
    private String adTicket;

    /**
     * 特别用户描述，后台下发
     */
    private String specialUserDesc;

    /**
     * 距离
     */
    private String distance;

    /**
     * 发布时间
     */
    private String friendTime;

    /**
     * 是否要在底部绘制分割线
     */
    private boolean isBottomLineShow;

    /**
     * Ad-exposure flag for IAdShowTraceRecorder. setAdShowTraced only ever sets it to true, and
     * nothing here resets it.
     */
    private boolean isAdShowTraced;

    public String getSellerPhoto() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40342, new Class[0], String.class);
        if (result.isSupported) return (String) result.result;
        // The seller picture URL is turned into a 96-size variant once and kept. If the utility
        // returns null, it is recomputed on the next call.
        if (headPic == null) headPic = UIImageUtils.getSizedImageUrl(getSellerPic(), 96);
        return headPic;
    }

    public boolean isFavorite() {
        return isFavorite != 0;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public List<HomeItemImageVo> getInfoImageList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40345, new Class[0], List.class);
        if (result.isSupported) return (List) result.result;
        // The list is built once. Later changes to infoImageList or video do not alter the
        // returned list.
        if (infoImages != null) {
            return infoImages;
        }
        infoImages = new ArrayList<>();
        String[] imageArray = com.ralsavex.uilib.util.ImageUtils.splitImageUrls(getPicListStr());
        // A video cover goes first with kind 2, and each picture URL follows with kind 1. A video
        // with a cover plus three image URLs gives four entries, cover first.
        if (getVideo() != null && !TextUtils.isEmpty(getVideo().getPicUrl())) {
            infoImages.add(new HomeItemImageVo(2, getVideo().getPicUrl()));
        }
        // Guards against the split returning null or nothing, so a card with no pictures gets an
        // empty list rather than null.
        if (imageArray != null && imageArray.length > 0) {
            for (String imageUrl : imageArray) {
                infoImages.add(new HomeItemImageVo(1, imageUrl));
            }
        }
        return infoImages;
    }

    private String getPicListStr() {
        return infoImageList;
    }

    public String hasRecoMsgStr() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40328, new Class[0], String.class);
        if (result.isSupported) return (String) result.result;
        // Matches only the exact lowercase strings "true" and "false", mapping them to "1" and
        // "0". Null or any other text, such as "TRUE", yields "".
        if (String.valueOf(Boolean.TRUE).equals(hasRecoMsg)) {
            return "1";
        }
        if (String.valueOf(Boolean.FALSE).equals(hasRecoMsg)) {
            return "0";
        }
        return "";
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getRedPacketDesc() {
        return redPacketDesc;
    }

    public String getSellerNickname() {
        return sellerNickname;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public boolean isPicCrop() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40329, new Class[0], Boolean.TYPE);
        if (result.isSupported) return (Boolean) result.result;
        // Any value other than exactly "1", including null or empty, means crop. Only "1" keeps
        // the original ratio.
        return !"1".equals(picScale);
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    public String getMetric() {
        return metric;
    }

    public String getParaNames() {
        return paraNames;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getInfoBusinessId() {
        return infoBusinessId;
    }

    public String getInfoCityId() {
        return infoCityId;
    }

    public CharSequence getDescription() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40330, new Class[0], CharSequence.class);
        if (result.isSupported) return (CharSequence) result.result;
        // Joins title and description with one space. If either is empty the other is returned
        // alone, so both empty returns the description as it is, empty or null.
        if (TextUtils.isEmpty(getInfoTitle())) {
            return getInfoDesc();
        }
        if (TextUtils.isEmpty(getInfoDesc())) {
            return getInfoTitle();
        }
        return getInfoTitle() + " " + getInfoDesc();
    }

    public List<String> getGoodsParams() {
        return goodsParams;
    }

    @Deprecated
    private List<FeedGoodsComment> commentList;
    @Deprecated
    private List<String> goodsParams;

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<FeedGoodsComment> getGoodsComments() {
        return commentList;
    }

    public int getGoodsAboveCount() {
        return goodsAboveCount;
    }

    public List<NegativeFeedbackReasonItemVo> getDislikeList() {
        return dislikeList;
    }

    public String getRedirectFlag() {
        return redirectFlag;
    }

    public String getSpecialUserDesc() {
        return specialUserDesc;
    }

    public String getDistance() {
        return distance;
    }

    public String getFriendTime() {
        return friendTime;
    }

    /**
     * 有距离时显示距离，否则显示城市名+名称
     */
    public String getCityShow() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40339, new Class[0], String.class);
        if (result.isSupported) return (String) result.result;
        // Built once. A non-empty distance wins; otherwise the city name and name are joined with
        // no separator. For example, city "CityA" plus name "North" gives "CityANorth", and all
        // three empty gives "".
        if (cityShowStr == null) {
            cityShowStr = "";
            if (TextUtils.isEmpty(getDistance())) {
                if (!TextUtils.isEmpty(getInfoCityName())) {
                    cityShowStr = getInfoCityName();
                }
                if (!TextUtils.isEmpty(getName())) {
                    cityShowStr = cityShowStr + getName();
                }
            } else {
                cityShowStr = getDistance();
            }
        }
        return cityShowStr;
    }

    public String getCityTimeShow() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40341, new Class[0], String.class);
        if (result.isSupported) return (String) result.result;
        // Uses the same location rule as getCityShow but keeps its own cache, because the friend
        // time is appended here.
        if (cityTimeShowStr == null) {
            cityTimeShowStr = "";
            if (TextUtils.isEmpty(getDistance())) {
                if (!TextUtils.isEmpty(getInfoCityName())) {
                    cityTimeShowStr = getInfoCityName();
                }
                if (!TextUtils.isEmpty(getName())) {
                    cityTimeShowStr = cityTimeShowStr + getName();
                }
            } else {
                cityTimeShowStr = getDistance();
            }
            // The time is appended after "  |  " only when a location part exists. "5km" with time
            // "2 days ago" gives "5km  |  2 days ago", and an empty location gives just the time.
            if (!TextUtils.isEmpty(getFriendTime())) {
                if (!TextUtils.isEmpty(cityTimeShowStr)) {
                    cityTimeShowStr = cityTimeShowStr + "  |  " + getFriendTime();
                } else {
                    cityTimeShowStr = getFriendTime();
                }
            }
        }
        return cityTimeShowStr;
    }

    public String getTimeShow() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40340, new Class[0], String.class);
        if (result.isSupported) return (String) result.result;
        return getFriendTime();
    }

    public void setGoodsParams(List<String> goodsParams) {
        this.goodsParams = goodsParams;
    }

    public String getAdTicket() {
        return adTicket;
    }

    public int getStatus() {
        return status;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public void setGoodsAboveCount(int goodsAboveCount) {
        this.goodsAboveCount = goodsAboveCount;
    }

    public void setRecommendSomeInfosVo(RespRecommendSomeInfosVo recommendSomeInfosVo) {
        this.recommendSomeInfosVo = recommendSomeInfosVo;
    }

    public void setType(int type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 40327, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // Stored as a string so getType can parse it back. For example, setType(10) makes
        // isHappySend true.
        this.type = String.valueOf(type);
    }

    public int getType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40326, new Class[0], Integer.TYPE);
        if (result.isSupported) return (Integer) result.result;
        // Parsing is delegated to the registry's parse utility, and every type comparison in this
        // class goes through this value.
        return UtilRegistry.getParseUtil().parseInt(type);
    }

    public int getInfoFrom() {
        return infoFrom;
    }

    public RespRecommendSomeInfosVo getRecommendSomeInfosVo() {
        return recommendSomeInfosVo;
    }

    public String getLegoIndex() {
        return goodsIndex;
    }

    public String getLegoPage() {
        return goodsPage;
    }

    /**
     * Returns width divided by height. "750" and "1000" give 0.75. An empty, unparsable or zero
     * side falls back to defaultAspectRatio, so "abc" and "1000" give 1.
     */
    private float getAspectRatio(String sWidth, String sHeight) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sWidth, sHeight}, this, changeQuickRedirect, false, 40351, new Class[]{String.class, String.class}, Float.TYPE);
        if (result.isSupported) return (Float) result.result;
        if (TextUtils.isEmpty(sWidth) || TextUtils.isEmpty(sHeight)) {
            return defaultAspectRatio;
        }
        float width = 0;
        float height = 0;
        // The two sides are parsed separately, so one bad value only zeroes its own side. The zero
        // check below then turns that into the default.
        try {
            width = Float.valueOf(sWidth);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            height = Float.valueOf(sHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (height == 0 || width == 0) {
            return defaultAspectRatio;
        }
        return width / height;
    }

    public String getVideoUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40347, new Class[0], String.class);
        if (result.isSupported) return (String) result.result;
        if (getVideo() != null) {
            return getVideo().getVideoUrl();
        }
        return null;
    }

    public String getVideoCoverUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40348, new Class[0], String.class);
        if (result.isSupported) return (String) result.result;
        if (getVideo() != null) {
            return getVideo().getPicUrl();
        }
        return null;
    }

    public float getImgAspectRatio() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40349, new Class[0], Float.TYPE);
        if (result.isSupported) return (Float) result.result;
        // Uses 0 as the "not computed" marker, which works because getAspectRatio returns either
        // the default or a quotient of two non-zero numbers.
        if (imgAspectRatio != 0) {//只用算一次
            return imgAspectRatio;
        }
        imgAspectRatio = getAspectRatio(width, height);
        return imgAspectRatio;
    }


    public float getVideoAspectRatio() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40350, new Class[0], Float.TYPE);
        if (result.isSupported) return (Float) result.result;
        if (videoAspectRatio != 0) {//只用算一次
            return videoAspectRatio;
        }
        // Without a video the default ratio is cached, so a video attached later is not picked up
        // by this getter.
        if (getVideo() == null) {
            videoAspectRatio = defaultAspectRatio;
            return videoAspectRatio;
        }
        videoAspectRatio = getAspectRatio(getVideo().getWidth(), getVideo().getHeight());
        return videoAspectRatio;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public void setLabelPosition(LabelModelVo labelPosition) {
        this.labelPosition = labelPosition;
    }

    public LabInfo getHeadLabels() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40337, new Class[0], LabInfo.class);
        if (result.isSupported) return (LabInfo) result.result;
        // Only the first loaded head label is kept. If the load yields nothing, headLabel stays
        // null and the load is retried on the next call.
        if (labelPosition != null && headLabel == null) {
            List<LabInfo> list = LabelRepository.getInstance().loadLabels(labelPosition.getHeadIdLabels(), true);
            headLabel = ListUtils.size(list) > 0 ? list.get(0) : null;
        }
        return headLabel;
    }


    public List<LabInfo> getUserLabels() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40338, new Class[0], List.class);
        if (result.isSupported) return (List) result.result;
        // The loaded list is cached as returned. A null result leaves the cache empty, so the next
        // call loads again.
        if (labelPosition != null && userLabels == null) {
            userLabels = LabelRepository.getInstance().loadLabels(labelPosition.getUserIdLabels(), true);
        }
        return userLabels;
    }

    /**
     * 标题角标
     */
    public DraweeSpanStringBuilder getTitleLabelSpan(Context context, float labelHeigth) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(labelHeigth)}, this, changeQuickRedirect, false, 40336, new Class[]{Context.class, Float.TYPE}, DraweeSpanStringBuilder.class);
        if (result.isSupported) return (DraweeSpanStringBuilder) result.result;
        // The first built span is returned for every later call, even if a different context or
        // label height is passed.
        if (titleLabelSpan != null) {
            return titleLabelSpan;
        }
        if (context == null) {
            return null;
        }
        // Each title label takes a two-character "# " placeholder in front of the description. Two
        // labels give "# # " followed by the text, with images placed at offsets 0 and 2.
        StringBuilder sb = new StringBuilder();
        List<LabInfo> labInfos = LabelRepository.getInstance().loadLabels(labelPosition.getTitleIdLabels(), true);
        int size = UtilRegistry.getArrayUtil().getSize(labInfos);
        // 每个角标占用一个 "# " 占位
        for (int i = 0; i < size; ++i) {
            sb.append("# ");
        }
        sb.append(getDescription());
        DraweeSpanStringBuilder spanBuilder = new DraweeSpanStringBuilder(sb);
        for (int i = 0; i < size; ++i) {
            LabInfo labInfo = labInfos.get(i);
            final float labelWith;
            // Label width keeps the label's own proportions at the requested height. A 60 by 20
            // label drawn at height 40 gives 60 * 40 / 20 = 120. A missing width uses 45dp, and a
            // missing height uses 14dp as the divisor.
            if (labInfo.getWidth() != null && labInfo.getWidth() != 0) {
                labelWith = labInfo.getWidth() * labelHeigth / (labInfo.getHeight() != null && labInfo.getHeight() != 0 ? labInfo.getHeight() : ScreenUtils.dipToPx(14.0F));
            } else {
                labelWith = ScreenUtils.dipToPx(45.0F) * labelHeigth / (labInfo.getHeight() != null && labInfo.getHeight() != 0 ? labInfo.getHeight() : ScreenUtils.dipToPx(14.0F));
            }
            // Each image span goes at offset i * 2, which covers the '#' of that label's
            // placeholder. Fresco loads the label URL and scales it with FIT_CENTER inside the
            // computed box.
            spanBuilder.setImageSpan(context,
                    GenericDraweeHierarchyBuilder
                            .newInstance(context.getResources())
                            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                            .build(),
                    Fresco.newDraweeControllerBuilder()
                            .setUri(labInfo.getLabelUrl())
                            .build(),
                    i * 2, (int) labelWith, (int) labelHeigth, false, 2);
        }
        titleLabelSpan = spanBuilder;
        return spanBuilder;
    }

    public boolean isTitleLabelNeedShow() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40331, new Class[0], Boolean.TYPE);
        if (result.isSupported) return (Boolean) result.result;
        // True only when the title label list exists, is non-empty and its first entry is
        // non-null. Later entries are not checked, and the three methods below use the same rule
        // on their own lists.
        return labelPosition != null && labelPosition.getTitleIdLabels() != null && labelPosition.getTitleIdLabels().size() > 0 && labelPosition.getTitleIdLabels().get(0) != null;
    }

    public boolean isPicBottomLabelNeedShow() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40334, new Class[0], Boolean.TYPE);
        if (result.isSupported) return (Boolean) result.result;
        return labelPosition != null && labelPosition.getBottomIdLabels() != null && labelPosition.getBottomIdLabels().size() > 0 && labelPosition.getBottomIdLabels().get(0) != null;
    }

    public boolean isLabelNeedShow() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40333, new Class[0], Boolean.TYPE);
        if (result.isSupported) return (Boolean) result.result;
        return labelPosition != null && labelPosition.getInfoIdLabels() != null && labelPosition.getInfoIdLabels().size() > 0 && labelPosition.getInfoIdLabels().get(0) != null;
    }

    public boolean isUserLabelNeedShow() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40332, new Class[0], Boolean.TYPE);
        if (result.isSupported) return (Boolean) result.result;
        return labelPosition != null && labelPosition.getUserIdLabels() != null && labelPosition.getUserIdLabels().size() > 0 && labelPosition.getUserIdLabels().get(0) != null;
    }

    /**
     * Warms the cached getters ahead of display. getTitleLabelSpan is not called here because it
     * needs a Context and a label height.
     */
    public void prefetchData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40352, new Class[0], Void.TYPE).isSupported)
            return;
        getHeadLabels();
        getUserLabels();
        getInfoImageList();
        getCityTimeShow();
        getSellerPhoto();
        getInfoPriceSpanned();
    }

    public boolean isBottomLineShow() {
        return isBottomLineShow;
    }

    public void setBottomLineShow(boolean bottomLineShow) {
        isBottomLineShow = bottomLineShow;
    }

    public boolean hasVideo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40346, new Class[0], Boolean.TYPE);
        if (result.isSupported) return (Boolean) result.result;
        // A cover picture alone does not count; only a non-empty video URL does.
        return getVideo() != null && !TextUtils.isEmpty(getVideo().getVideoUrl());
    }

    public HomeItemImageVideoVo getVideo() {
        return video;
    }

    @Override
    public boolean isAdShowTraced() {
        return isAdShowTraced;
    }

    @Override
    public void setAdShowTraced() {
        isAdShowTraced = true;
    }

    public String getInfoOriginalPrice() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40344, new Class[0], String.class);
        if (result.isSupported) return (String) result.result;
        // Happy-send cards return the raw original price. Other cards get two string resources as
        // a prefix, followed by the formatted price.
        if (isHappySend()) {
            return getInfoOriginalPrice_f();
        }
        String price = getInfoOriginalPrice_f();
        // The call goes to PriceFormatter's own redirect. If that reports isSupported, its value
        // is returned in place of the resource-built text.
        PatchProxyResult result2 = PatchProxy.proxy(new Object[]{price}, null, PriceFormatter.changeQuickRedirect, true, 28621, new Class[]{String.class}, String.class);
        if (result2.isSupported) return (String) result2.result;
        return AppHelper.getString4(R.string.atm) + AppHelper.appContext.getString(R.string.si) + PriceFormatter.formatPrice(price);
    }

    public boolean isHappySend() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40335, new Class[0], Boolean.TYPE);
        if (result.isSupported) return (Boolean) result.result;
        // The type check that decides how both original price and price are built.
        return getType() == TYPE_HAPPY_SEND;
    }

    public Spanned getInfoPriceSpanned() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40343, new Class[0], Spanned.class);
        if (result.isSupported) return (Spanned) result.result;
        // Built once. A happy-send card with an empty price caches null, so that case is rebuilt
        // on every call.
        if (infoPriceSpanned == null) {
            if (isHappySend()) {
                // Happy-send cards show creditPrice instead of the regular price. It goes through
                // PriceFormatter's redirect first and is otherwise built locally.
                String price = creditPrice;
                PatchProxyResult result2 = PatchProxy.proxy(new Object[]{price, new Integer(18)}, null, PriceFormatter.changeQuickRedirect, true, 28640, new Class[]{String.class, int.class}, Spanned.class);
                Spanned spanned;
                if (result2.isSupported) {
                    spanned = (Spanned) result2.result;
                } else if (TextUtils.isEmpty(price)) {
                    spanned = null;
                } else {
                    // 整个价格统一使用 18dp 字号
                    SpannableString string = new SpannableString(price);
                    // The span covers the whole string, from index 0 to its length.
                    string.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(18)), 0, price.length(), 18);
                    spanned = string;
                }
                infoPriceSpanned = spanned;
            } else {
                // A non-empty auction price replaces the regular price on other cards, and both
                // cases use the same formatSplitSpanned arguments.
                if (UtilRegistry.getStringUtil().isNullOrEmpty(getAuctionPrice(), true)) {
                    infoPriceSpanned = PriceFormatter.formatSplitSpanned(getInfoPrice_f(), 10, 18);
                } else {
                    infoPriceSpanned = PriceFormatter.formatSplitSpanned(getAuctionPrice(), 10, 18);//出价
                }
            }
        }
        return infoPriceSpanned;
    }

    /**
     * Fields behind the auction getters and the happy-send price; no setter for them exists in
     * this class.
     */
    private String auctionText;
    private String auctionPrice;
    private String creditPrice;
    /**
     * 拍卖入口文案
     */
    public String getAuctionText() {
        return auctionText;
    }

    /**
     * 拍卖价格
     */
    public String getAuctionPrice() {
        return auctionPrice;
    }

    private List<HomeBannerEntity> bannerList;
    /**
     * Returns the stored banner list itself, which may be null.
     */
    public List<HomeBannerEntity> getBanners(){
        return bannerList;
    }

    private HomeFeedHotWord hotWordInfo;
    /**
     * 热词组
     */
    public HomeFeedHotWord getHotWords() {
        // Returns the stored hot-word group, which may be null.
        return hotWordInfo;
    }
}
