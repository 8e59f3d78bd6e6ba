/*
 * Holds the goods, order and participant data that a chat screen shows for one item. It extends
 * GoodsBaseVo with chat-specific fields, which are filled through setters or public fields. Most
 * members are plain accessors. The derived checks (viewer role, edit rights, quick-reply
 * eligibility, order presence, phone display, deposit button) combine those fields with the
 * logged-in user's uid from UserInfo2. Each derived method and each Parcelable hook first calls
 * Robust's PatchProxy, and returns the patched result instead of running its body when the patch
 * is supported. Only the GoodsBaseVo state goes through the Parcel, so chat fields are not kept
 * across a parcel round trip.
 */
package com.ralsavex.module.im.vo.chat;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.bean.GoodsBaseVo;
import com.dortefen.ralsavex.vo.IGoodsBaseVo;
import com.ralsavex.base.bean.OrderYpVo;
import com.ralsavex.base.bean.ServicePromptVo;
import com.ralsavex.baselib.module.order.OrderBtnDealerVo;
import com.ralsavex.module.im.vo.message.ChatInfoRiskTipVo;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.im.session.UserInfo2;
import im.support.StringUtils2;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 聊天Activity的商品返回数据
 */
@Keep
public class ChatGoodsVo extends GoodsBaseVo {

    /**
     * Robust's static redirect for this class, passed to every PatchProxy.proxy call below, so a
     * loaded patch can replace those method bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String contactPromptTitle;
    public String contactPromptContent;
    public String guideUrl;
    /**
     * Starts at -1 so that, until it is set, imBuyer is false (it needs a value above 0) and
     * imSeller is false unless the current uid is also -1.
     */
    public long sellerId = -1;
    /**
     * 是否认证
     */
    public int isAuthenticationUser;
    /**
     * 群组
     */
    public ChatGroupData groupData;
    /**
     * 用户标签
     */
    @Nullable
    private List<IMUserLabelVo> userLabelsInfo;

    /**
     * hasOrder treats null, empty and the literal "0" as no order, so "0" is the value for no
     * order here and not a real id.
     */
    public String orderId;
    /**
     * 运费
     */
    public String freight;

    public ChatInfoRiskTipVo[] infoRiskTip;

    public String[] serviceIds;//服务项目

    /**
     * Read and written through getLanrotixId and setLanrotixId, and also public.
     */
    public String lanrotixId;

    public long uid;

    public long timestamp;

    /**
     * 赠品信息
     */
    public OrderYpVo[] presentsList;

    private IMGoodInfoSupplementaryVo infoSupplementaryInfo;

    private RespGetProductCard hunterInfo;

    private String infoCateId;

    private String infoCustomizeType;

    private String infoPageType;

    /**
     * 赠品信息
     */
    public OrderYpVo[] getPresentsList() {
        return presentsList;
    }

    /**
     * 赠品信息
     */
    public void setPresentsList(OrderYpVo[] presentsList) {
        this.presentsList = presentsList;
    }

    public IMGoodInfoSupplementaryVo getInfoSupplementaryInfo() {
        return infoSupplementaryInfo;
    }

    public void setInfoSupplementaryInfo(IMGoodInfoSupplementaryVo infoSupplementaryInfo) {
        this.infoSupplementaryInfo = infoSupplementaryInfo;
    }

    public RespGetProductCard getHunterInfo() {
        return hunterInfo;
    }

    public void setHunterInfo(RespGetProductCard hunterInfo) {
        this.hunterInfo = hunterInfo;
    }

    /**
     * 上门取件订单信息
     */
    @Nullable
    private List<HomePickupOrderInfo> homePickupOrderInfos;

    /**
     * 微信支付标签
     */
    private ChatWxPayLabel wxPayLabel;

    /**
     * 快捷回复
     */
    @Nullable
    private List<String> quickHint;

    /**
     * 是否拉黑了对方
     */
    public boolean isBlockOpposite = false;

    /**
     * Shares its name with the showPhoneNumber() method, which returns true only when this string
     * is non-empty.
     */
    public String showPhoneNumber;

    public String portrait;
    public String nickName;
    private String selfPortrait;
    private String selfNickName;
    private String otherPortrait;
    private String otherNickName;
    /**
     * When true, canAddTextForPublish is false, and so are the image and video checks that depend
     * on it.
     */
    private boolean isNoPrice;
    private int contactPromptType;

    private String mOrderStatus;
    private String spamMsg;

    /**
     * Raw edit flags; the canAdd*ForPublish methods combine them with role and price before the UI
     * uses them.
     */
    private boolean mIsEdit;
    private boolean mIsEditPics;
    private boolean mIsEditVideo;

    private String portraitJumpUrl;
    private String selfPortraitJumpUrl;

    /**
     * Plain flag exposed through isBuyButtonState; nothing in this class derives it.
     */
    private boolean buyButtonState;
    private String buttonTitle;
    private ButtonSettingsVo buttonSettings;
    private String buttonJumpUrl;//按钮跳转地址
    private boolean recognizeMessageUrl;//是否识别消息中的链接

    private String noPriceTitle;
    // 首轮指标
    private String firstMetric;

    private String orderMd5;

    /** 是否被对方拉黑 **/
    private boolean isBlockedByOpposite;

    private UserPunishVo alertWinInfo;
    private List<IMGoodInfoButtonVo> topBtnList;

    private IMChatFollowWechatVo followWechat;

    private String extend;

    /**
     * Kept as the raw string; getOrderInfoNumber converts it to an int with 0 as the fallback.
     */
    private String orderInfoNum;

    private IMLabelVo labelPosition;

    private ChatPokeVo poke;

    private IMChatTopSpamInfoVo topSpamInfo;

    private CommonButtonVo commonButton;

    /**
     * 定金价格信息
     */
    private String depositPriceInfo;

    /**
     * 定金按钮状态
     */
    private String depositButtonState;
    /**
     * 订单提示图片
     */
    private String orderTipPic;
    /**
     * 订单提示文案
     */
    private String orderTipText;

    /**
     * 交易引导信息
     */
    private IMChatTradeGuideVo tradeGuide;

    /**
     * 信用信息icon
     */
    private String zzCreditImage;

    /**
     * The setter setDefaultReply(boolean) assigns this field, and the getter is isSetDefaultReply,
     * because the field name already begins with "set".
     */
    private boolean setDefaultReply;

    private FloatTool floatTool;

    /**
     * 悬浮入口
     */
    @Keep
    public static class FloatTool {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String imageUrl;
        private String jumpUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }

    /**
     * 服务提示
     */
    private ServicePromptVo servicePrompt;

    /**
     * Wraps the phone tip text; showDialSellerIcon shows the dial icon only when this object
     * exists and its phoneTip is non-empty.
     */
    @Keep
    public static class ContactPhone {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String phoneTip;

        public String getPhoneTip() {
            return phoneTip;
        }
    }

    /**
     * 联系电话提示
     */
    private ContactPhone contactPhone;

    /**
     * @return 是否可以编辑信息
     */
    public boolean canEditInfo() {
        // Returns only the raw edit flag; callers that need publish rights should use
        // canAddTextForPublish, which also checks role and price.
        return mIsEdit;
    }

    private boolean canEditPictures() {
        return mIsEditPics;
    }

    private boolean canEditVideo() {
        return mIsEditVideo;
    }

    /**
     * 是否可以编辑图片
     *
     * @return 是否可以添加图片
     */
    public boolean canAddImageForPublish() {
        // If a Robust patch handles this method, its boxed Boolean is returned and the logic below
        // is skipped; the same guard opens every derived method in this class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62493,
                new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Image rights are text rights plus the pictures flag. For example, if the viewer is the
        // seller, mIsEdit is true, isNoPrice is false but mIsEditPics is false, the result is
        // false.
        return canAddTextForPublish() && canEditPictures();
    }

    /**
     * 是否可以编辑文本
     *
     * @return 是否可以添加文本
     */
    public boolean canAddTextForPublish() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62495,
                new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // All three must hold: the edit flag is on, the viewer's uid equals sellerId, and the item
        // is not marked no-price.
        return canEditInfo() && imSeller() && !isNoPrice();
    }

    /**
     * 是否可以编辑视频
     *
     * @return 是否可以添加视频
     */
    public boolean canAddVideoForPublish() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62494,
                new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Mirrors canAddImageForPublish with the video flag, so turning off text rights also turns
        // off video.
        return canAddTextForPublish() && canEditVideo();
    }

    public ButtonSettingsVo getButtonSettings() {
        return buttonSettings;
    }

    public boolean hasOrder() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62490,
                new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // For example, null, "" and "0" give false, and "123" gives true; the "0" check is needed
        // because isNullOrEmpty alone would accept it.
        return !UtilRegistry.getStringUtil().isNullOrEmpty(this.orderId, false)
                && !"0".equals(this.orderId);
    }

    /**
     * 显示向卖家拨打电话icon
     */
    public boolean showDialSellerIcon() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62489,
                new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // contactPhone is checked for null first, because getPhoneTip is called on it and a null
        // object would throw.
        return this.contactPhone != null && !UtilRegistry.getStringUtil().isNullOrEmpty(this.contactPhone.getPhoneTip(), false);
    }

    /**
     * 是否显示电话号码
     */
    public boolean showPhoneNumber() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62491,
                new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Empty or null showPhoneNumber means the number is hidden.
        return !UtilRegistry.getStringUtil().isNullOrEmpty(this.showPhoneNumber, false);
    }

    public String getPortrait() {
        return portrait;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSelfPortrait() {
        return selfPortrait;
    }

    public String getSelfNickName() {
        return selfNickName;
    }

    public String getOtherPortrait() {
        return otherPortrait;
    }

    public String getOtherNickName() {
        return otherNickName;
    }

    public int getContactPromptType() {
        return contactPromptType;
    }

    public String getContactPromptTitle() {
        return contactPromptTitle;
    }

    public String getContactPromptContent() {
        return contactPromptContent;
    }

    public String getOrderStatus() {
        return mOrderStatus;
    }

    public boolean isNoPrice() {
        return isNoPrice;
    }

    public String getSpamMsg() {
        return spamMsg;
    }

    public void setOrderStatus(String orderStatus) {
        this.mOrderStatus = orderStatus;
    }

    public void setSpamMsg(String spamMsg) {
        this.spamMsg = spamMsg;
    }

    public void setEdit(boolean isEdit) {
        this.mIsEdit = isEdit;
    }

    public void setEditPics(boolean isEditPics) {
        this.mIsEditPics = isEditPics;
    }

    public void setEditVideo(boolean isEditVideo) {
        this.mIsEditVideo = isEditVideo;
    }

    public void setPortraitJumpUrl(String url) {
        this.portraitJumpUrl = url;
    }

    public String getPortraitJumpUrl() {
        return portraitJumpUrl;
    }

    public void setSelfPortraitJumpUrl(String url) {
        this.selfPortraitJumpUrl = url;
    }

    public String getSelfPortraitJumpUrl() {
        return selfPortraitJumpUrl;
    }

    public boolean isBuyButtonState() {
        return buyButtonState;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getButtonJumpUrl() {
        return buttonJumpUrl;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setButtonJumpUrl(String buttonJumpUrl) {
        this.buttonJumpUrl = buttonJumpUrl;
    }

    public void setLanrotixId(String lanrotixId) {
        this.lanrotixId = lanrotixId;
    }

    public String getLanrotixId() {
        return lanrotixId;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getExtend() {
        return extend;
    }

    public void setNoPrice(boolean noPrice) {
        isNoPrice = noPrice;
    }

    public void setContactPromptType(int contactPromptType) {
        this.contactPromptType = contactPromptType;
    }

    public void setContactPromptTitle(String contactPromptTitle) {
        this.contactPromptTitle = contactPromptTitle;
    }

    public void setContactPromptContent(String contactPromptContent) {
        this.contactPromptContent = contactPromptContent;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSelfPortrait(String selfPortrait) {
        this.selfPortrait = selfPortrait;
    }

    public void setSelfNickName(String selfNickName) {
        this.selfNickName = selfNickName;
    }

    public void setOtherPortrait(String otherPortrait) {
        this.otherPortrait = otherPortrait;
    }

    public void setOtherNickName(String otherNickName) {
        this.otherNickName = otherNickName;
    }

    public void setSellerId(long sellerId) {
        this.sellerId = sellerId;
    }

    public long getSellerId() {
        return sellerId;
    }

    public String getOrderId() {
        return orderId;
    }

    @Deprecated
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getNoPriceTitle() {
        return noPriceTitle;
    }

    public void setNoPriceTitle(String noPriceTitle) {
        this.noPriceTitle = noPriceTitle;
    }

    public void setShowPhoneNumber(String showPhoneNumber) {
        this.showPhoneNumber = showPhoneNumber;
    }

    public void setIsAuthenticationUser(int isAuthenticationUser) {
        this.isAuthenticationUser = isAuthenticationUser;
    }

    public int getIsAuthenticationUser() {
        return isAuthenticationUser;
    }

    public void setAlertWinInfo(UserPunishVo alertWinInfo) {
        this.alertWinInfo = alertWinInfo;
    }

    public ChatInfoRiskTipVo[] getInfoRiskTip() {
        return infoRiskTip;
    }

    public void setInfoRiskTip(ChatInfoRiskTipVo[] infoRiskTip) {
        this.infoRiskTip = infoRiskTip;
    }

    @Nullable
    public List<IMUserLabelVo> getUserLabelsInfo() {
        return userLabelsInfo;
    }

    public void setUserLabelsInfo(@Nullable List<IMUserLabelVo> userLabelsInfo) {
        this.userLabelsInfo = userLabelsInfo;
    }

    public UserPunishVo getAlertWinInfo() {
        return alertWinInfo;
    }

    public String[] getServiceIds() {
        return serviceIds;
    }

    public void setServiceIds(String[] serviceIds) {
        this.serviceIds = serviceIds;
    }

    public void setFirstMetric(String firstMetric) {
        this.firstMetric = firstMetric;
    }

    public String getFirstMetric() {
        return firstMetric;
    }

    public void setOrderMd5(String orderMd5) {
        this.orderMd5 = orderMd5;
    }

    public String getOrderMd5() {
        return orderMd5;
    }

    public String getGuideUrl() {
        return guideUrl;
    }

    public void setGuideUrl(String guideUrl) {
        this.guideUrl = guideUrl;
    }

    public ChatGroupData getGroupData() {
        return groupData;
    }

    public void setGroupData(ChatGroupData groupData) {
        this.groupData = groupData;
    }

    public String getInfoCateId() {
        return infoCateId;
    }

    public void setInfoCateId(String infoCateId) {
        this.infoCateId = infoCateId;
    }

    public String getInfoCustomizeType() {
        return infoCustomizeType;
    }

    public void setInfoCustomizeType(String infoCustomizeType) {
        this.infoCustomizeType = infoCustomizeType;
    }

    public String getInfoPageType() {
        return infoPageType;
    }

    public void setInfoPageType(String infoPageType) {
        this.infoPageType = infoPageType;
    }

    public void setBlockedByOpposite(boolean blockedByOpposite) {
        isBlockedByOpposite = blockedByOpposite;
    }

    public boolean isBlockedByOpposite() {
        return isBlockedByOpposite;
    }

    public void setButtonSettings(ButtonSettingsVo buttonSettings) {
        this.buttonSettings = buttonSettings;
    }

    public void setBuyButtonState(boolean buyButtonState) {
        this.buyButtonState = buyButtonState;
    }

    public List<IMGoodInfoButtonVo> getTopBtnList() {
        return topBtnList;
    }

    public void setTopBtnList(List<IMGoodInfoButtonVo> topBtnList) {
        this.topBtnList = topBtnList;
    }

    public IMChatFollowWechatVo getFollowWechat() {
        return followWechat;
    }

    public void setFollowWechat(IMChatFollowWechatVo followWechat) {
        this.followWechat = followWechat;
    }

    public String getOrderInfoNum() {
        return this.orderInfoNum;
    }

    /**
     * 为空或无法解析时返回0
     */
    public int getOrderInfoNumber() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62488,
                new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // An empty or null string returns 0 before parsing, so the parse below only sees non-empty
        // text.
        if (StringUtils2.isEmpty(this.orderInfoNum)) {
            return 0;
        }
        // Any parse exception gives 0. For example, "12" gives 12, while "abc", " 5" and
        // "3000000000" (beyond int range) all give 0.
        try {
            return Integer.parseInt(this.orderInfoNum);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setOrderInfoNum(String orderInfoNum) {
        this.orderInfoNum = orderInfoNum;
    }

    public IMLabelVo getLabelPosition() {
        return labelPosition;
    }

    public void setLabelPosition(IMLabelVo labelPosition) {
        this.labelPosition = labelPosition;
    }

    public void setPoke(ChatPokeVo pokeVo) {
        this.poke = pokeVo;
    }

    public ChatPokeVo getPoke() {
        return poke;
    }

    public IMChatTopSpamInfoVo getTopSpamInfo() {
        return topSpamInfo;
    }

    public void setTopSpamInfo(final IMChatTopSpamInfoVo topSpamInfo) {
        this.topSpamInfo = topSpamInfo;
    }

    public CommonButtonVo getCommonButtonVo() {
        return commonButton;
    }

    public void setCommonButtonVo(CommonButtonVo vo) {
        this.commonButton = vo;
    }

    public void setDepositPriceInfo(final String depositPriceInfo) {
        this.depositPriceInfo = depositPriceInfo;
    }

    public void setDepositButtonState(String depositButtonState) {
        this.depositButtonState = depositButtonState;
    }

    public boolean isShowDepositButton() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62500,
                new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Only the exact string "0" shows the deposit button; null, "1" or any other value hides
        // it.
        return "0".equals(depositButtonState);
    }

    /**
     * 买家是否可使用快捷回复
     */
    public boolean isEnableQuickReplyBuyer() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62499,
                new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Three conditions must hold: quick hints exist, the viewer is not the seller, and the
        // price in cents parses to a positive long, so a free item gets no quick replies.
        // !imSeller() is not the same as imBuyer(): with sellerId still -1 this branch can pass
        // while imBuyer() is false.
        return !UtilRegistry.getCollectionUtil().isEmpty(getQuickHint())
                && !imSeller()
                && UtilRegistry.getParseUtil().parseLong(UtilRegistry.getPriceUtil().getPriceToCent(getGoodsPrice_f()), 0) > 0;
    }

    public boolean isEnableQuickReplySeller() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62498,
                new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // The same rule as the buyer check, except that the viewer must be the seller; for a given
        // item, at most one of the two checks can be true.
        return !UtilRegistry.getCollectionUtil().isEmpty(getQuickHint())
                && imSeller()
                && UtilRegistry.getParseUtil().parseLong(UtilRegistry.getPriceUtil().getPriceToCent(getGoodsPrice_f()), 0) > 0;
    }

    @Nullable
    public List<String> getQuickHint() {
        return quickHint;
    }

    public void setQuickHint(@Nullable List<String> quickHint) {
        this.quickHint = quickHint;
    }

    public void setOrderTipPic(String orderTipPic) {
        this.orderTipPic = orderTipPic;
    }

    public String getOrderTipPic() {
        return orderTipPic;
    }

    public void setOrderTipText(String orderTipText) {
        this.orderTipText = orderTipText;
    }

    public String getOrderTipText() {
        return orderTipText;
    }

    /**
     * @return 用户是不是卖家
     */
    public boolean imSeller() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62496,
                new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Compares with the logged-in uid held by UserInfo2. sellerId starts at -1, so this is
        // false until the seller is known, unless the current uid is -1.
        return this.getSellerId() == UserInfo2.getInstance().uid;
    }

    /**
     * @return 用户是不是买家
     */
    public boolean imBuyer() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62497,
                new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Requires a positive sellerId as well, so an unset seller makes the viewer neither buyer
        // nor seller. For example, sellerId -1 with uid 1001 gives false for both, while sellerId
        // 1001 with uid 2002 makes the viewer the buyer.
        return this.getSellerId() > 0
                && this.getSellerId() != UserInfo2.getInstance().uid;
    }

    /**
     * @return 交易引导信息
     */
    public IMChatTradeGuideVo getTradeGuide() {
        return tradeGuide;
    }

    /**
     * 设置交易引导信息
     *
     * @param tradeGuide 交易引导信息
     */
    public void setTradeGuide(IMChatTradeGuideVo tradeGuide) {
        this.tradeGuide = tradeGuide;
    }

    public String getDepositPriceInfo() {
        return depositPriceInfo;
    }

    public void setZzCreditImage(String zzCreditImage) {
        this.zzCreditImage = zzCreditImage;
    }

    public String getZzCreditImage() {
        return zzCreditImage;
    }

    public ChatWxPayLabel getWxPayLabel() {
        return wxPayLabel;
    }

    public void setWxPayLabel(ChatWxPayLabel wxPayLabel) {
        this.wxPayLabel = wxPayLabel;
    }

    /**
     * Stores the flag in the field of the same name; read it back with isSetDefaultReply.
     */
    public void setDefaultReply(boolean setDefaultReply) {
        this.setDefaultReply = setDefaultReply;
    }

    public boolean isSetDefaultReply() {
        return setDefaultReply;
    }

    @Nullable
    public List<HomePickupOrderInfo> getHomePickupOrderInfos() {
        return homePickupOrderInfos;
    }

    public void setHomePickupOrderInfos(@Nullable List<HomePickupOrderInfo> homePickupOrderInfos) {
        this.homePickupOrderInfos = homePickupOrderInfos;
    }

    public ServicePromptVo getServicePrompt() {
        return servicePrompt;
    }

    public void setServicePrompt(ServicePromptVo servicePrompt) {
        this.servicePrompt = servicePrompt;
    }

    public ContactPhone getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(ContactPhone contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setBlockOpposite(boolean blockOpposite) {
        isBlockOpposite = blockOpposite;
    }

    public boolean isBlockOpposite() {
        return isBlockOpposite;
    }

    public OrderBtnDealerVo getOrderBtnDealerVo() {
        return orderBtnDealerVo;
    }

    public void setOrderBtnDealerVo(OrderBtnDealerVo orderBtnDealerVo) {
        this.orderBtnDealerVo = orderBtnDealerVo;
    }

    /**
     * Declared after its accessors; it is used only through getOrderBtnDealerVo and
     * setOrderBtnDealerVo.
     */
    private OrderBtnDealerVo orderBtnDealerVo;

    public boolean isRecognizeMessageUrl() {
        return recognizeMessageUrl;
    }

    public void setRecognizeMessageUrl(boolean recognizeMessageUrl) {
        this.recognizeMessageUrl = recognizeMessageUrl;
    }

    public FloatTool getFloatTool() {
        return floatTool;
    }

    public void setFloatTool(FloatTool tool) {
        floatTool = tool;
    }

    /**
     * Only GoodsBaseVo reads from the parcel. Field initializers run after super returns, so
     * sellerId is -1 and every other chat field has its default value.
     */
    public ChatGoodsVo(Parcel parcel) {
        super(parcel);
    }

    /**
     * Copies the base goods data from any IGoodsBaseVo; chat-specific fields still have to be set
     * afterwards.
     */
    public ChatGoodsVo(IGoodsBaseVo vo) {
        super(vo);
    }

    public ChatGoodsVo() {
        super();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is written to the parcel as a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the base state. Any chat field added here must also be read, in the same
        // order, by the Parcel constructor, or the base data read back will be misaligned.
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 62492, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.writeToParcel(dest, flags);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances. It is declared with the raw
     * Creator type, which is why newArray returns Object[].
     */
    public static final Parcelable.Creator<ChatGoodsVo> CREATOR = new Parcelable.Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ChatGoodsVo createFromParcel(Parcel source) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 62501,
                    new Class[]{Parcel.class}, ChatGoodsVo.class);
            if (proxyResult.isSupported) {
                return (ChatGoodsVo) proxyResult.result;
            }
            // Rebuilds the object through the Parcel constructor, so the result holds base data
            // only.
            return new ChatGoodsVo(source);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 62502,
                    new Class[]{int.class}, Object[].class);
            if (proxyResult.isSupported) {
                return (Object[]) proxyResult.result;
            }
            // The array's runtime type is ChatGoodsVo[], even though the declared return type is
            // Object[].
            return new ChatGoodsVo[size];
        }
    };
}
