package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.vo.message.ChatInfoRiskTipVo;
import com.dortefen.ralsavex.vo.order.OrderYpVo;
import com.ralsavex.uilib.vo.UserPunishVo;

public class ChatGoodsVo extends GoodsBaseVo {

    /**
     * Unparcelling goes through the Parcel constructor, which reads only superclass state. Fields
     * declared in this class come back at their defaults: sellerId -1, isBlock false, others 0 or
     * null.
     */
    public static final Parcelable.Creator<ChatGoodsVo> CREATOR = new Parcelable.Creator<ChatGoodsVo>() {
        {
            Class<Hack> hack = Hack.class;
        }

        @Override
        public ChatGoodsVo createFromParcel(Parcel source) {
            return new ChatGoodsVo(source);
        }

        @Override
        public ChatGoodsVo[] newArray(int size) {
            return new ChatGoodsVo[size];
        }

    };

    static {
        Class<Hack> hack = Hack.class;
    }

    long uid;
    int freight;
    String nickName;
    String portrait;

    /**
     * The initializer runs in every constructor, so an unset seller reads -1, not 0.
     */
    long sellerId = -1;

    String orderId;

    boolean isBlock = false;
    String guideUrl;

    OrderYpVo[] presentsList;

    String contactPromptTitle;
    String contactPromptContent;

    long timestamp;

    int isAuthenticationUser;

    String[] serviceIds;

    ChatInfoRiskTipVo[] infoRiskTip;

    String lanrotixId;
    /** The punishment notice to show before chatting, or null. */
    UserPunishVo alertWinInfo;

    public String getLanrotixId() {
        return lanrotixId;
    }

    public void setLanrotixId(String lanrotixId) {
        this.lanrotixId = lanrotixId;
    }

    public UserPunishVo getAlertWinInfo() {
        return alertWinInfo;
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

    public String[] getServiceIds() {
        return serviceIds;
    }

    public void setServiceIds(String[] serviceIds) {
        this.serviceIds = serviceIds;
    }

    public int getIsAuthenticationUser() {
        return isAuthenticationUser;
    }

    public void setIsAuthenticationUser(int isAuthenticationUser) {
        this.isAuthenticationUser = isAuthenticationUser;
    }

    /**
     * These assignments repeat the field defaults. The other constructors get the same values from
     * the declarations.
     */
    public ChatGoodsVo() {
        Class<Hack> hack = Hack.class;
        freight = 0;
        isBlock = false;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public OrderYpVo[] getPresentsList() {
        return presentsList;
    }

    public void setPresentsList(OrderYpVo[] presents) {
        this.presentsList = presents;
    }

    public String getGuideUrl() {
        return guideUrl;
    }

    public void setGuideUrl(String guideUrl) {
        this.guideUrl = guideUrl;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public void setIsBlock(boolean isBlock) {
        this.isBlock = isBlock;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public long getSellerId() {
        return sellerId;
    }

    public void setSellerId(long sellerId) {
        this.sellerId = sellerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getContactPromptTitle() {
        return contactPromptTitle;
    }

    public void setContactPromptTitle(String contactPromptTitle) {
        this.contactPromptTitle = contactPromptTitle;
    }

    public String getContactPromptContent() {
        return contactPromptContent;
    }

    public void setContactPromptContent(String contactPromptContent) {
        this.contactPromptContent = contactPromptContent;
    }

    protected ChatGoodsVo(Parcel in) {
        super(in);
        Class<Hack> hack = Hack.class;
    }

    /**
     * 转换传参对象
     *
     * @param goodsBaseVo 基础商品对象
     */
    public ChatGoodsVo(IGoodsBaseVo goodsBaseVo) {
        // Only base-class state is copied from goodsBaseVo. Fields declared here keep their
        // defaults.
        super(goodsBaseVo);
        Class<Hack> hack = Hack.class;
    }

    String showPhoneNumber;

    /**
     * The result depends only on whether StringUtil.isNullOrEmpty accepts the stored string. The
     * string itself has no getter.
     */
    public boolean showPhoneNumber() {
        return !StringUtil.isNullOrEmpty(showPhoneNumber);
    }

    public void setShowPhoneNumber(String value) {
        this.showPhoneNumber = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the superclass writes to the parcel, matching the Parcel constructor, which reads
        // only the superclass.
        super.writeToParcel(dest, flags);
    }
}
