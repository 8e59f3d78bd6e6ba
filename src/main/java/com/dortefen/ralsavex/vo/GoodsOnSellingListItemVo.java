/*
 * Holds the data for one goods list row as a value object filled through setters, and derives
 * display facts from its raw string codes. Predicates such as isAuctionGoods, isInspectedType and
 * isYoupinGoodsDepositType all read the same infoType code, so a new code value changes several
 * answers at once. The count getters turn raw integers into short labels through transformCount
 * and cache the text per field on first use. The animation and notify methods send integer FUNC
 * codes through the inherited observer calls so a bound view can react. Most of the computed
 * methods first ask the PatchProxy hook and return its result instead of running their own body
 * when it reports support.
 */
package com.dortefen.ralsavex.vo;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.module.myself.GetMyIssuedGoodsModule;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.base.bean.GoodsBaseVo;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.data.model.BannerInfo;
import app.data.model.ImageRecord;
import app.util.TextSpanUtils;
import app.home.util.ScreenUtils;
import app.util.impl.UtilRegistry;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends GoodsBaseVo, which supplies getGoodsId, getGoodsStatus, getGoodsTitle, getGoodsDesc and
 * the setChanged and notifyObservers calls used below.
 */
public class GoodsOnSellingListItemVo extends GoodsBaseVo{

    /**
     * Codes 0 and 1 are what notifyObservers receives from needMakeTopAnimation and
     * needSpeedMakeTopAnimation. Observers tell the two animations apart by these values, so all
     * four FUNC codes must stay distinct.
     */
    public static final int FUNC_START_MAKE_TOP_ANIMATION = 0;
    public static final int FUNC_START_MAKE_TOP_ANIMATION_SPEED = 1;
    /**
     * Passed to observers when the row's refresh state or its operation button changed.
     */
    public static final int FUNC_REFRESH_CHANGED = 2;
    public static final int FUNC_OPERATION_CHANGED = 3;
    /**
     * Static hook read at the start of most computed methods. When PatchProxy reports the call as
     * supported, its result is returned and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String infoUrl;
    public int exposureCount;
    public int favoriteCount;
    public int viewCount;
    public int messageCount;

    private String abtest;
    private BannerInfo card;
    private String groupId;
    private String groupFrom;
    private String groupName;
    private String groupSpeInfoLabel;
    private String illegalReasonUrl;
    private long itemId;
    private String auctionPrice;
    private String zhuanDesc;
    private String goodsSrcUrl;
    private ImageRecord video;
    private String diagnoseTitle;
    private String diagnoseTipUrl;
    private ArrayList<?> diagnoseResult;
    private GoodsOnSellingListServiceVo serviceWindow;
    private YoupinBeforeInfoMapVo youpinBeforeInfoMap;
    private ZZPlusGoodsInfoVo zzplus;
    private String groupSectionId;
    public String canZhuan;
    private String editUrl;
    private String cateId;
    private String infoStatusText;
    /**
     * 商家推广信息
     */
    private GoodsPromotionInfoVo promotionInfo;
    private String infoEditable;
    private String illegalText;
    private String youpinCheckDesc;
    private String sendInfoBackUrl;
    private InsuranceSellInfoMapVo insuranceSellInfoMap;
    private List<LabInfo> infoLabels;
    private String infoFlag;
    private int likeCount;
    private String specialInfoType;
    private String isSupportQuickHint;
    private String stockText;
    private String infoFastSellText;
    /**
     * Raw type code shared by several predicates. "1" is before-sell auction and "2" is on-selling
     * auction, and both count for isAuctionGoods. "3" is off-shelf auction, "4" is inspected, "5"
     * is advance inspection and "6" is deposit.
     */
    private String infoType;
    private DelDescVo delDesc;
    public long cityId;
    public String cityName;
    public long businessId;
    public String businessName;
    /**
     * Kept as text. isUrgent parses it as an integer and treats null or unparsable values as not
     * urgent.
     */
    private String showTimeLeft;
    private int diagnoseOn;
    private String infoFastSellJump;
    public List<GetMyIssuedGoodsModule.RePostBtnAlterInfoBean> rePostBtnAlterInfo;
    private LabelModelVo labelPosition;
    private GoodsOnSellingListLeftOptVo operationButtonInfo;
    private String tips;

    /**
     * Lazily built display labels for the three counts; null means not yet computed. Once a label
     * is set, its getter returns it without reading the int field again.
     */
    private String exposureCountStr;
    private String viewCountStr;
    public String favoriteCountStr;

    /**
     * Both animation methods write this one flag, so the speed variant and the normal variant
     * share the state that isNeedMakeTopAnimation reports.
     */
    private boolean needMakeTopAnimation;

    public String getAbtest() {
        return abtest;
    }

    public BannerInfo getCard() {
        return card;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupFrom() {
        return groupFrom;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupSpeInfoLabel() {
        return groupSpeInfoLabel;
    }

    public String getIllegalReasonUrl() {
        return illegalReasonUrl;
    }

    public long getItemId() {
        return itemId;
    }

    public String getAuctionPrice() {
        return auctionPrice;
    }

    public String getZhuanDesc() {
        return zhuanDesc;
    }

    public String getGoodsSrcUrl() {
        return goodsSrcUrl;
    }

    public ImageRecord getVideo() {
        return video;
    }

    public String getDiagnoseTitle() {
        return diagnoseTitle;
    }

    public String getDiagnoseTipUrl() {
        return diagnoseTipUrl;
    }

    public ArrayList<?> getDiagnoseResult() {
        return diagnoseResult;
    }

    public GoodsOnSellingListServiceVo getServiceWindow() {
        return serviceWindow;
    }

    public YoupinBeforeInfoMapVo getYoupinBeforeInfoMap() {
        return youpinBeforeInfoMap;
    }

    public ZZPlusGoodsInfoVo getZzplus() {
        return zzplus;
    }

    public String getGroupSectionId() {
        return groupSectionId;
    }

    public String getCanZhuan() {
        return canZhuan;
    }

    public String getEditUrl() {
        return editUrl;
    }

    public String getCateId() {
        return cateId;
    }

    public String getInfoStatusText() {
        return infoStatusText;
    }

    public GoodsPromotionInfoVo getPromotionInfo() {
        return promotionInfo;
    }

    public String getInfoEditable() {
        return infoEditable;
    }

    public String getIllegalText() {
        return illegalText;
    }

    public String getYoupinCheckDesc() {
        return youpinCheckDesc;
    }

    public List<String> getPicAndVideoDescriptions() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32641, new Class[0], List.class);
        if (result.isSupported) {
            return (List<String>) result.result;
        }
        // A null or empty description yields a fresh empty list rather than null, so callers can
        // iterate over the result directly.
        if (TextSpanUtils.isNullOrEmptyString(youpinCheckDesc)) {
            return new ArrayList<>();
        }
        // The regex "\\n" splits at each newline. String.split keeps empty pieces in the middle
        // but drops trailing ones, so "a\n\nb\n" gives ["a", "", "b"].
        String[] descriptions = youpinCheckDesc.split("\\n");
        List<String> desList = new ArrayList<>();
        for (String description : descriptions) {
            if (description != null) {
                desList.add(description);
            }
        }
        return desList;
    }

    public String getSendInfoBackUrl() {
        return sendInfoBackUrl;
    }

    public InsuranceSellInfoMapVo getInsuranceSellInfoMap() {
        return insuranceSellInfoMap;
    }

    public List<LabInfo> getInfoLabels() {
        return infoLabels;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getSpecialInfoType() {
        return specialInfoType;
    }

    public String getStockText() {
        return stockText;
    }

    public String getInfoFastSellText() {
        return infoFastSellText;
    }

    public String getInfoType() {
        return infoType;
    }

    public DelDescVo getDelDesc() {
        return delDesc;
    }

    public long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public long getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setAbtest(String abtest) {
        this.abtest = abtest;
    }

    public void setCard(BannerInfo card) {
        this.card = card;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public void setAuctionPrice(String auctionPrice) {
        this.auctionPrice = auctionPrice;
    }

    public int getExposureCount() {
        return exposureCount;
    }

    public void setExposureCount(int exposureCount) {
        this.exposureCount = exposureCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getFirstGoodsPicUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32648, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Without a source URL the method returns an empty string before any resizing work.
        if (TextSpanUtils.isNullOrEmptyString(goodsSrcUrl)) {
            return "";
        }

        // The source string goes to UIImageUtils.getResizedUrls together with the status bar
        // height from ScreenUtils. Only the first URL of the returned list is used, and a list
        // that ListUtils reports empty also gives "".
        List<String> urls = UIImageUtils.getResizedUrls(goodsSrcUrl, ScreenUtils.getStatusBarHeight());
        if (ListUtils.isEmpty(urls)) {
            return "";
        }

        return urls.get(0);
    }

    public int getMessageCount() {
        return messageCount;
    }

    public boolean isAuctionGoods() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32632, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Accepts codes "1" and "2", the same values isBeforeSellAuctionGoods and
        // isOnSellingAuctionGoods test. Code "3" from isOffShefvesAuctionGoods is not included, so
        // off-shelf auction goods return false here.
        return "1".equals(infoType) || "2".equals(infoType);
    }

    public boolean isPackSaleType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32628, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the exact code "1" marks a pack sale; null or any other value is false.
        return "1".equals(specialInfoType);
    }

    public boolean isSoldForMoneyType() {
        // Presence alone decides: any non-null insurance sell map makes this true, whatever it
        // contains. Unlike its neighbours, this method has no PatchProxy check.
        return insuranceSellInfoMap != null;
    }

    public boolean isMerchantPromotion() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32631, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Like isSoldForMoneyType, only the presence of promotion info is tested, never its
        // contents.
        return getPromotionInfo() != null;
    }

    public boolean isOnSellingAuctionGoods() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32633, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "2".equals(infoType);
    }

    public boolean isOffShefvesAuctionGoods() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32634, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "3".equals(infoType);
    }

    public boolean isBeforeSellAuctionGoods() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32635, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "1".equals(infoType);
    }

    public boolean isUrgent() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32643, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        try {
            // Integer.valueOf throws for null, blank or non-numeric text, and the empty catch
            // turns that into false. For example, "30" and "-2" are urgent, while "31" and "abc"
            // are not.
            if (Integer.valueOf(showTimeLeft) <= 30) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    public boolean isSupportQuickHint() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32636, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The field and this method share a name. Only the exact string "1" in the field gives
        // true.
        return "1".equals(isSupportQuickHint);
    }

    public boolean isSupportEasyReducePrice() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32630, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Easy price reduction is offered exactly when infoFlag is not "2", which includes a null
        // infoFlag.
        return !isInfoTypeEnhanceVerify();
    }

    public boolean isInfoTypeEnhanceVerify() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32629, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "2".equals(infoFlag);
    }

    public void setSpecialInfoType(String specialInfoType) {
        this.specialInfoType = specialInfoType;
    }


    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupFrom(String groupFrom) {
        this.groupFrom = groupFrom;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupSectionId(String groupSectionId) {
        this.groupSectionId = groupSectionId;
    }

    public void setIllegalReasonUrl(String illegalReasonUrl) {
        this.illegalReasonUrl = illegalReasonUrl;
    }

    public void setIllegalText(String illegalText) {
        this.illegalText = illegalText;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setGoodsSrcUrl(String goodsSrcUrl) {
        this.goodsSrcUrl = goodsSrcUrl;
    }

    public void setVideo(ImageRecord video) {
        this.video = video;
    }


    public void setYoupinBeforeInfoMap(YoupinBeforeInfoMapVo youpinBeforeInfoMap) {
        this.youpinBeforeInfoMap = youpinBeforeInfoMap;
    }

    public void setYoupinCheckDesc(String youpinCheckDesc) {
        this.youpinCheckDesc = youpinCheckDesc;
    }

    public void setZhuanDesc(String zhuanDesc) {
        this.zhuanDesc = zhuanDesc;
    }

    public void setZzplus(ZZPlusGoodsInfoVo zzplus) {
        this.zzplus = zzplus;
    }

    public void setCanZhuan(String canZhuan) {
        this.canZhuan = canZhuan;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setDelDesc(DelDescVo delDesc) {
        this.delDesc = delDesc;
    }

    public void setDiagnoseTipUrl(String diagnoseTipUrl) {
        this.diagnoseTipUrl = diagnoseTipUrl;
    }

    public void setDiagnoseTitle(String diagnoseTitle) {
        this.diagnoseTitle = diagnoseTitle;
    }

    public void setEditUrl(String editUrl) {
        this.editUrl = editUrl;
    }

    public void setInfoEditable(String infoEditable) {
        this.infoEditable = infoEditable;
    }

    public void setInfoFastSellText(String infoFastSellText) {
        this.infoFastSellText = infoFastSellText;
    }

    public void setInfoFlag(String infoFlag) {
        this.infoFlag = infoFlag;
    }

    public void setInfoLabels(List<LabInfo> infoLabels) {
        this.infoLabels = infoLabels;
    }

    public void setInfoStatusText(String infoStatusText) {
        this.infoStatusText = infoStatusText;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setInsuranceSellInfoMap(InsuranceSellInfoMapVo insuranceSellInfoMap) {
        this.insuranceSellInfoMap = insuranceSellInfoMap;
    }

    public void setIsSupportQuickHint(String isSupportQuickHint) {
        this.isSupportQuickHint = isSupportQuickHint;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setOperationButtonInfo(GoodsOnSellingListLeftOptVo operationButtonInfo) {
        this.operationButtonInfo = operationButtonInfo;
    }

    public void setPromotionInfo(GoodsPromotionInfoVo promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public void setSendInfoBackUrl(String sendInfoBackUrl) {
        this.sendInfoBackUrl = sendInfoBackUrl;
    }

    public void setServiceWindow(GoodsOnSellingListServiceVo serviceWindow) {
        this.serviceWindow = serviceWindow;
    }

    public void setStockText(String stockText) {
        this.stockText = stockText;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setLabelPosition(LabelModelVo labelPosition) {
        this.labelPosition = labelPosition;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public void needMakeTopAnimation(boolean need) {
        // The boolean is passed as a byte, 1 or 0, in the hook's argument array.
        if (PatchProxy.proxy(new Object[]{(byte) (need ? 1 : 0)}, this, changeQuickRedirect, false, 32646, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is stored for both values, but observers hear only about true. Passing false
        // clears the flag silently.
        this.needMakeTopAnimation = need;
        if (need) {
            setChanged();
            notifyObservers(FUNC_START_MAKE_TOP_ANIMATION);
        }
    }

    /**
     * Like {@link #needMakeTopAnimation(boolean)}, but notifies observers to run the faster animation.
     */
    public void needSpeedMakeTopAnimation(boolean need) {
        if (PatchProxy.proxy(new Object[]{(byte) (need ? 1 : 0)}, this, changeQuickRedirect, false, 32647, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.needMakeTopAnimation = need;
        if (need) {
            setChanged();
            notifyObservers(FUNC_START_MAKE_TOP_ANIMATION_SPEED);
        }
    }

    /**
     * Tells observers that the row was refreshed (its days and can-zhuan changed); false is silent.
     */
    public void notifyRefreshChanged(boolean changed) {
        if (changed) {
            setChanged();
            notifyObservers(FUNC_REFRESH_CHANGED);
        }
    }

    /**
     * Tells observers that the row's operation button changed; false is silent.
     */
    public void notifyOperationChanged(boolean changed) {
        if (changed) {
            setChanged();
            notifyObservers(FUNC_OPERATION_CHANGED);
        }
    }

    public boolean isNeedMakeTopAnimation() {
        return needMakeTopAnimation;
    }

    /**
     * 是否开启了宝贝诊断
     */
    public boolean hasOpenGoodImprove() {
        // Returns true for 0, which is also the default of an unset int. An item whose diagnoseOn
        // was never set therefore counts as having diagnosis open.
        return diagnoseOn == 0;
    }

    public void setDiagnoseOn(int diagnoseOn) {
        this.diagnoseOn = diagnoseOn;
    }

    public String getShowTimeLeft() {
        return showTimeLeft;
    }

    public void setShowTimeLeft(String showTimeLeft) {
        this.showTimeLeft = showTimeLeft;
    }

    public void setGroupSpeInfoLabel(String groupSpeInfoLabel) {
        this.groupSpeInfoLabel = groupSpeInfoLabel;
    }

    public void setDiagnoseResult(ArrayList<?> diagnoseResult) {
        this.diagnoseResult = diagnoseResult;
    }

    public String getInfoFastSellJump() {
        return infoFastSellJump;
    }

    public void setInfoFastSellJump(String infoFastSellJump) {
        this.infoFastSellJump = infoFastSellJump;
    }

    public List<GetMyIssuedGoodsModule.RePostBtnAlterInfoBean> getRePostBtnAlterInfo() {
        return rePostBtnAlterInfo;
    }

    public void setRePostBtnAlterInfo(List<GetMyIssuedGoodsModule.RePostBtnAlterInfoBean> rePostBtnAlterInfo) {
        this.rePostBtnAlterInfo = rePostBtnAlterInfo;
    }

    public GoodsOnSellingListLeftOptVo getOperationButtonInfo() {
        return operationButtonInfo;
    }

    public String getTips() {
        return tips;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 32644, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // null is never equal. Any GoodsOnSellingListItemVo, subclasses included, is compared only
        // by getGoodsId with ==, ignoring every other field. Objects of other types are passed to
        // super.equals.
        if (o == null) {
            return false;
        } else if (o instanceof GoodsOnSellingListItemVo) {
            GoodsOnSellingListItemVo itemVo = (GoodsOnSellingListItemVo) o;
            return itemVo.getGoodsId() == this.getGoodsId();
        }
        return super.equals(o);
    }

    public boolean isYoupinGoodsDepositType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32637, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "6".equals(getInfoType());
    }

    public boolean isAdvanceInspectionHasReceiptType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32638, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The null check on getYoupinBeforeInfoMap runs before getStatus, so code "5" without a
        // map returns false instead of throwing. True needs both code "5" and status "3".
        return "5".equals(getInfoType()) && getYoupinBeforeInfoMap() != null && "3".equals(getYoupinBeforeInfoMap().getStatus());
    }

    public boolean isInspectedType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32639, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "4".equals(getInfoType());
    }

    public boolean isCVipServiceGoods() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32640, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True only when zzplus exists, its ratio text is not empty according to the registry's
        // string util, and that text parses to a positive int. A ratio of "0" gives false.
        return (zzplus != null && !UtilRegistry.getStringUtil().isNullOrEmpty(zzplus.getRatio(), true)
                && UtilRegistry.getParseUtil().parseInt(zzplus.getRatio()) > 0);
    }

    public boolean isTrading() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32653, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Reads the inherited goods status; only the value 2 counts as trading.
        return getGoodsStatus() == 2;
    }

    public boolean isCanZhuan() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32645, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // canZhuan is a public field, so it may also be assigned directly. Only the exact string
        // "1" means true.
        return "1".equals(canZhuan);
    }

    /**
     * @return title and description joined by a space, or whichever of them is not empty
     */
    public String getGoodsTitleAndDesc() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32654, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (!TextUtils.isEmpty(getGoodsTitle()) && !TextUtils.isEmpty(getGoodsDesc())) {
            return getGoodsTitle() + " " + getGoodsDesc();
        } else {
            // When both parts are empty, the description is returned as stored, which may be null
            // or an empty string.
            return !TextUtils.isEmpty(getGoodsTitle()) ? getGoodsTitle() : getGoodsDesc();
        }
    }

    public boolean getInfoIsEditabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32642, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the exact string "0" turns editing off. null, empty or any other value counts as
        // editable.
        return !"0".equals(infoEditable);
    }

    private static String transformCount(int num) {
        // The method is static, so the hook receives null in place of this.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{num}, null, changeQuickRedirect, true, 32651, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Below 100000 the number is shown as is, negatives included: 99999 becomes "99999" and -5
        // becomes "-5".
        if (num < 100000) {
            return String.valueOf(num);
        } else if (num >= 9999000) {
            return "999.9w+";
        } else {
            // If formatting throws, the stack trace is printed and this fallback "0" is returned.
            String countStr = "0";
            try {
                // new DecimalFormat() uses the default locale, so the decimal separator can differ
                // between devices.
                DecimalFormat decimalFormat = new DecimalFormat();
                decimalFormat.setMaximumFractionDigits(1);
                decimalFormat.setMinimumFractionDigits(1);
                decimalFormat.setGroupingSize(0);//去掉默认的分组
                decimalFormat.setRoundingMode(RoundingMode.FLOOR);//不四舍五入，直接去掉
                // Dividing by 10000 gives units of ten thousand with exactly one decimal,
                // truncated rather than rounded. For example, 123456 gives "12.3w+", 100000 gives
                // "10.0w+" and 9998999 gives "999.8w+".
                countStr = decimalFormat.format(num / 10000D) + "w" + "+";
            } catch (Exception e) {
                e.printStackTrace();
            }
            return countStr;
        }

    }

    public String getExposureCountStr() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32650, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The label is built on the first call and reused afterwards; the view and favorite labels
        // follow the same pattern.
        if (exposureCountStr == null) {
            exposureCountStr = transformCount(exposureCount);
        }
        return exposureCountStr;
    }

    public String getViewCountStr() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32649, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (viewCountStr == null) {
            viewCountStr = transformCount(viewCount);
        }
        return viewCountStr;
    }

    public String getFavoriteCountStr() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32652, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // favoriteCountStr is public, so a value assigned from outside is returned here instead of
        // the computed one.
        if (favoriteCountStr == null) {
            favoriteCountStr = transformCount(favoriteCount);
        }
        return favoriteCountStr;
    }
}
