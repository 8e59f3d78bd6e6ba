/*
 * Holds the extra data shown with a goods detail: seller identity and credit values, collection
 * and selling counts, and many sub-objects for services, activities, live rooms, questions,
 * labels, prices and warnings. Most members are plain accessors over private fields, while
 * sampleArea, tradeArea, commentArea, flowStatus and signType are public and used directly. Five
 * methods, getRandomContent, hasCommentPermit, isFollowed, isOnline and hasServiceInfo, first
 * offer the call to PatchProxy and return its result when it reports support. Otherwise they
 * derive a value from a raw field, mostly by testing a string flag for exactly "1". Each setter
 * writes one field only, so no call order is needed.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.LevelInfoVo;
import com.dortefen.ralsavex.vo.goodsdetail.BMDealInfoVo;
import com.dortefen.ralsavex.vo.goodsdetail.BannerFooterVo;
import com.dortefen.ralsavex.vo.goodsdetail.LikeUserVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.publish.pangu.vo.PostConfigInfo;
import com.ralsavex.search.entity.SelfSupportBannerVo;
import com.ralsavex.search.entity.YoupinInspectedVo;
import com.dortefen.ralsavex.dao.LabInfo;

import app.order.vo.module.GoodsServiceGroup;
import app.order.vo.module.InfoDetailLiveShotModule;
import app.order.vo.module.QuestionAnswers;
import app.core.base.util.TextEmptyChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情额外数据
 */
public class InfoDetailExtraVo {

    /**
     * Static hook handed to each PatchProxy.proxy call in this class; when the proxy result is not
     * supported, the method falls through to its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Deprecated but still read and written through getStoreInfo and setStoreInfo.
     */
    @Deprecated
    private ProductDetailStoreInfo storeInfo;

    /**
     * Deprecated; only getZyInfo exposes it, and this class has no setter for it.
     */
    @Deprecated
    private SelfSupportBannerVo zyInfo;
    /**
     * Kept as a concrete ArrayList; the getter hands out this same reference, so changes made by
     * callers show up here.
     */
    private ArrayList<LikeUserVo> collectedUserPics;
    /**
     * Primitive count, 0 unless assigned.
     */
    private long collectCount;
    /**
     * Raw string behind isOnline(), which shares its name; only the exact value "1" counts as
     * online.
     */
    private String isOnline;
    private LabelModelVo labelPosition;
    private String borderPic;
    /**
     * Returned raw by getIsCInfo; no helper here interprets it.
     */
    private String isCInfo;
    private String userDesc;
    /**
     * Returned by getBanner, whose name differs from this field's.
     */
    private ArrayList<BannerFooterVo> bannerfooter;
    private String guideCommentPic;

    /**
     * Public with no accessor, so callers read and assign it directly; tradeArea and commentArea
     * below work the same way.
     */
    public InfoDetailVo.SampleArea sampleArea;

    public InfoDetailVo.TradeArea tradeArea;

    private SellerLevelVo sellerLevel;

    /**
     * Read only through isZhimaAuth, which treats exactly 1 as true; the default 0 and any other
     * value, such as 2, give false.
     */
    private int zhima;
    /**
     * This and zhimaScore are returned raw as ints and are 0 when absent; no range check is made
     * here.
     */
    private int zhimaLevel;
    private int zhimaScore;
    /**
     * String flag behind hasCommentPermit: "1" grants the permit, and null, "0" or "true" all deny
     * it.
     */
    private String commentPermit;
    public InfoDetailVo.CommentArea commentArea;

    /**
     * Deprecated along with getCommentNum, while setCommentNum still accepts new values.
     */
    @Deprecated
    private int commentNum;
    /**
     * Count held as text and returned unparsed; sellingCount below is the same, so callers must
     * parse it and handle non-numeric values themselves.
     */
    private String totalCount;
    private String sellingCount;
    private String webShareParam;

    /**
     * hasFloatList checks only this reference for null, not whether postSellArea or floatProcess
     * inside it are filled.
     */
    private InfoDetailFloatItemVo floatList;
    private TradeSecurityInfoVo tradeSecurityInfo;
    private List<InfoDetailActivityArea>  activityAreaList;
    private ActivityAreaExternalVo activityAreaExternal;

    private AggregateLabelsVo aggregateLabels;
    private String uid;
    private String portrait;
    private String nickName;
    private String zzCreditLevel;
    private String zzCreditImage;
    private String responseRateDesc;
    private InfoDetailNewUserPopWindowVo newUserWindow;
    private LevelInfoVo levelInfo;
    private String replyRate;
    private InfoDetailExtraPriceDepositVo priceDepositInfo;
    private SuperGroupVo superGroup;
    private InfoDetailExtraJumpLabelVo jumpLabelPosition;
    private List<BusinessAreaVo> businessAreaList;

    private List<String> introduction;
    private InfoDetailExtraInfoTipVo infoTip;
    /**
     * Raw text; getRandomContent replaces it with a fixed default when TextEmptyChecker's test
     * finds it empty.
     */
    private String randomContent;
    private InfoDetailTipVo tip;

    private String scheduleDesc;
    private String scheduleStartTime;
    private int scheduleStatus;
    private InfoDetailLiveShotModule liveShotsTip;

    /**
     * Declared with a wildcard, so elements come back typed only as Object and callers must cast
     * them.
     */
    private List<?> myInfos;
    /**
     * This and endTime are stored and returned as given with no conversion; both stay 0 unless
     * set.
     */
    private long startTime;
    private long endTime;

    /**
     * Read through getServiceInfo; hasServiceInfo does not look at this list but at
     * zzInspectService.
     */
    private List<InfoServiceVo> serviceInfo;

    private ServiceInfoAreaVo serviceInfoArea;
    private YoupinInspectedVo youpinInfo;
    private List<InfoDetailExtraSellerInfoVo> sellerInfos;
    private QuestionAnswers quickHintSets;
    private InfoDetailCreditAppraise creditAppraise;
    private InfoDetailWXPayLabel wxPayLabel;
    private InfoDetailQuestionAreaVo questionArea;
    private String templateComment;
    private InfoDetailOld2NewVo old2NewService;
    private InfoDetailLiveRoomVo liveRoom;
    private List<LabInfo> infoLabels;
    /**
     * Boxed Boolean, so getSuperSwitch can return null as a third state besides true and false.
     */
    private Boolean superSwitch;
    private BMDealInfoVo bmDealInfo;
    private InfoDetailExtraBookISBNVo bookISBN;
    private EagleDetailWarningVo warning;
    private RecommendProductModuleVo recommendProductModule;
    private ResourceInfoVo resourceInfo;
    private String udeskUrl;
    private String updateTime;
    private List<LabInfo> userLabels;
    private PostConfigInfo.CarbonScore carbonScore;


    public EagleDetailWarningVo getWarning() {
        return warning;
    }

    public void setWarning(EagleDetailWarningVo warning) {
        this.warning = warning;
    }

    public List<InfoServiceVo> getServiceInfo() {
        return serviceInfo;
    }

    public List<?> getMyInfos() {
        return myInfos;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Declared after its accessors, which Java allows; within this class, only setUserType writes
     * it.
     */
    private String userType;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public InfoDetailTipVo getTip() {
        return tip;
    }

    public String getScheduleDesc() {
        return scheduleDesc;
    }

    public void setScheduleDesc(String scheduleDesc) {
        this.scheduleDesc = scheduleDesc;
    }

    public String getScheduleStartTime() {
        return scheduleStartTime;
    }

    public void setScheduleStartTime(String scheduleStartTime) {
        this.scheduleStartTime = scheduleStartTime;
    }

    public int getScheduleStatus() {
        return scheduleStatus;
    }

    public void setScheduleStatus(int scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public List<String> getIntroduction() {
        return introduction;
    }

    /**
     * Returns the patched result when the proxy supports it. Otherwise it returns randomContent,
     * or a fixed default prompt when TextEmptyChecker.isNullOrEmptyString accepts it, so "" gives
     * the default while "hi" comes back unchanged.
     */
    public String getRandomContent() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33171, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return TextEmptyChecker.isNullOrEmptyString(randomContent) ? "有想法就说，看对眼就上" : randomContent;
    }

    public InfoDetailExtraInfoTipVo getInfoTip() {
        return infoTip;
    }

    public InfoDetailExtraPriceDepositVo getPriceDepositInfo() {
        return priceDepositInfo;
    }

    public String getReplyRate() {
        return replyRate;
    }

    public String getResponseRateDesc() {
        return responseRateDesc;
    }

    /**
     * Compares with the literal as receiver, so a null commentPermit returns false rather than
     * throwing; a patched result replaces this when supported.
     */
    public boolean hasCommentPermit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33173, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "1".equals(commentPermit);
    }

    /**
     * Reads the public flowStatus field, so a value callers assign directly takes effect; "1"
     * gives true, and any other value or null gives false.
     */
    public boolean isFollowed() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33170, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "1".equals(flowStatus);
    }

    /**
     * Tests the String field of the same name and returns true only for the exact string "1", so
     * "01" or " 1" give false.
     */
    public boolean isOnline() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33174, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "1".equals(isOnline);
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public String getBorderPic() {
        return borderPic;
    }

    public void setBorderPic(String borderPic) {
        this.borderPic = borderPic;
    }

    public String getGuideCommentPic() {
        return guideCommentPic;
    }

    public void setGuideCommentPic(String guideCommentPic) {
        this.guideCommentPic = guideCommentPic;
    }

    public String getIsCInfo() {
        return isCInfo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public long getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(long collectCount) {
        this.collectCount = collectCount;
    }

    public String getIsCredited() {
        return isCredited;
    }

    public ArrayList<LikeUserVo> getCollectedUserPics() {
        return collectedUserPics;
    }

    public void setCollectedUserPics(ArrayList<LikeUserVo> collectedUserPics) {
        this.collectedUserPics = collectedUserPics;
    }

    /**
     * Returns the bannerfooter field; there is no setter for it.
     */
    public ArrayList<BannerFooterVo> getBanner() {
        return bannerfooter;
    }

    public String getSellingCount() {
        return sellingCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public SellerLevelVo getSellerLevel() {
        return sellerLevel;
    }

    public void setSellerLevel(SellerLevelVo sellerLevel) {
        this.sellerLevel = sellerLevel;
    }

    /**
     * Not routed through PatchProxy, unlike the flag checks above; true only when zhima equals 1.
     */
    public boolean isZhimaAuth() {
        return zhima == 1;
    }

    public int getZhimaLevel() {
        return zhimaLevel;
    }

    public int getZhimaScore() {
        return zhimaScore;
    }

    public AggregateLabelsVo getAggregateLabels() {
        return aggregateLabels;
    }

    public InfoDetailFloatItemVo getFloatList() {
        return floatList;
    }

    public ActivityAreaExternalVo getActivityAreaExternal() {
        return activityAreaExternal;
    }

    public List<InfoDetailActivityArea> getActivityAreaList() {
        return activityAreaList;
    }

    public void setActivityAreaExternal(ActivityAreaExternalVo activityAreaExternal) {
        this.activityAreaExternal = activityAreaExternal;
    }

    public ProductDetailStoreInfo getStoreInfo() {
        return storeInfo;
    }

    /**
     * Stores the given reference as is, including null.
     */
    public void setStoreInfo(ProductDetailStoreInfo mStoreInfo) {
        this.storeInfo = mStoreInfo;
    }


    public String getZzCreditLevel() {
        return zzCreditLevel;
    }

    public SelfSupportBannerVo getZyInfo() {
        return zyInfo;
    }

    public TradeSecurityInfoVo getTradeSecurityInfo() {
        return tradeSecurityInfo;
    }

    public String getZzCreditImage() {
        return zzCreditImage;
    }

    public void setTradeSecurityInfo(TradeSecurityInfoVo mTradeSecurityInfoVo) {
        this.tradeSecurityInfo = mTradeSecurityInfoVo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public String getUid() {
        return uid;
    }

    public InfoDetailNewUserPopWindowVo getNewUserPopWindow() {
        return newUserWindow;
    }

    public LevelInfoVo getLevelInfo() {
        return levelInfo;
    }

    public List<InfoDetailExtraSellerInfoVo> getSellerInfos() {
        return sellerInfos;
    }

    public void setCustomShareInfo(EagleDetailCustomShareInfo customShareInfo) {
        this.customShareInfo = customShareInfo;
    }

    public EagleDetailCustomShareInfo getCustomShareInfo() {
        return customShareInfo;
    }

    public void setCreditAppraise(InfoDetailCreditAppraise creditAppraise) {
        this.creditAppraise = creditAppraise;
    }

    public InfoDetailCreditAppraise getCreditAppraise() {
        return creditAppraise;
    }

    public List<BusinessAreaVo> getBusinessAreaList() {
        return businessAreaList;
    }

    public void setBusinessAreaList(List<BusinessAreaVo> businessAreaList) {
        this.businessAreaList = businessAreaList;
    }

    public InfoDetailExtraJumpLabelVo getJumpLabelPosition() {
        return jumpLabelPosition;
    }

    @Deprecated
    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * The list that hasServiceInfo sizes; exposed without a setter.
     */
    public List<GoodsServiceGroup> getZzInspectService() {
        return zzInspectService;
    }

    public YoupinInspectedVo getYoupinInspectedVo() {
        return youpinInfo;
    }

    /**
     * True for any non-null floatList, even one whose areas are all null.
     */
    public boolean hasFloatList() {
        return floatList != null;
    }

    /**
     * Uses the patched result when supported. Otherwise it is true only when ListUtils.size
     * reports more than zero groups in zzInspectService, e.g. two groups give true and an empty
     * list gives false. serviceInfo and serviceInfoArea are not consulted.
     */
    public boolean hasServiceInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33172, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return ListUtils.size(zzInspectService) > 0;
    }

    public QuestionAnswers getQuickHintSets() {
        return quickHintSets;
    }

    public InfoDetailLiveRoomVo getLiveRoom() {
        return liveRoom;
    }

    public InfoDetailQuestionAreaVo getQuestionArea() {
        return questionArea;
    }

    public void setLiveShotsTip(InfoDetailLiveShotModule liveShotsTip) {
        this.liveShotsTip = liveShotsTip;
    }

    public InfoDetailLiveShotModule getLiveShotsTip() {
        return liveShotsTip;
    }

    public String getTemplateComment() {
        return templateComment;
    }

    public InfoDetailOld2NewVo getOld2NewService() {
        return old2NewService;
    }

    public void setOld2NewService(InfoDetailOld2NewVo old2NewService) {
        this.old2NewService = old2NewService;
    }

    public List<LabInfo> getInfoLabels() {
        return infoLabels;
    }

    public String getWebShareParam() {
        return webShareParam;
    }

    public void setWebShareParam(String webShareParam) {
        this.webShareParam = webShareParam;
    }

    /**
     * Returns monetizePendant, declared near the end of the class; no setter exists.
     */
    public CommercialPendant getMonetizePendant() {
        return monetizePendant;
    }

    public Boolean getSuperSwitch() {
        return superSwitch;
    }

    public void setSuperSwitch(Boolean superSwitch) {
        this.superSwitch = superSwitch;
    }

    public BMDealInfoVo getBmDealInfo() {
        return bmDealInfo;
    }

    public InfoDetailExtraBookISBNVo getBookISBN() {
        return bookISBN;
    }

    public String getUdeskUrl() {
        return udeskUrl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public ServiceInfoAreaVo getServiceInfoArea() {
        return serviceInfoArea;
    }

    public void setServiceInfoArea(ServiceInfoAreaVo serviceInfoArea) {
        this.serviceInfoArea = serviceInfoArea;
    }

    public List<LabInfo> getUserLabels() {
        return userLabels;
    }

    public InfoDetailExtraEvaluateVo getEvaluate() {
        return evaluate;
    }

    public InfoDetailWXPayLabel getWxPayLabel() {
        return wxPayLabel;
    }

    public PostConfigInfo.CarbonScore getCarbonScore() {
        return carbonScore;
    }

    public SuperGroupVo getSuperGroup() {
        return superGroup;
    }

    public void setSuperGroup(SuperGroupVo superGroup) {
        this.superGroup = superGroup;
    }

    public RecommendProductModuleVo getRecommendProductModule() {
        return recommendProductModule;
    }

    public ResourceInfoVo getResourceInfo() {
        return resourceInfo;
    }

    public void setResourceInfo(ResourceInfoVo resourceInfo) {
        this.resourceInfo = resourceInfo;
    }

    public String getPortrait() {
        return portrait;
    }

    /**
     * Fields from here down are declared after the accessors that use them; Java resolves them
     * regardless of position.
     */
    private InfoDetailExtraEvaluateVo evaluate;

    private List<GoodsServiceGroup> zzInspectService;

    /**
     * 图片链接地址
     */
    private String imgUrl;

    /**
     * Returned raw by getIsCredited, with no boolean helper like the "1" flags above.
     */
    private String isCredited;

    private CommercialPendant monetizePendant;

    private EagleDetailCustomShareInfo customShareInfo;

    /**
     * Public flag read by isFollowed, where only "1" yields true; callers may assign it directly.
     */
    public String flowStatus;

    /**
     * Public and without accessors, so callers read and write it directly.
     */
    public String signType;
}
