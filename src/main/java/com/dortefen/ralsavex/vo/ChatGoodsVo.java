/*
 * Carries what a chat screen needs about a post: the goods fields inherited from GoodsBaseVo plus
 * seller, order, contact-prompt, edit-permission, price and risk-tip fields. Most members are
 * plain getters and setters, while hasOrder, showPhoneNumber, showDialSellerIcon and
 * canAddImageForPublish turn raw strings and nested objects into booleans for the UI. Parcelling
 * covers only the inherited fields: the Parcel constructor and writeToParcel both defer to
 * GoodsBaseVo, so every field declared here comes back at its default after a round trip through a
 * Parcel.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.vo.chat.ChatGroupData;
import com.dortefen.ralsavex.vo.message.ChatInfoRiskTipVo;
import com.dortefen.ralsavex.vo.order.OrderBtnDealerVo;
import com.dortefen.ralsavex.vo.order.OrderYpVo;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.uilib.vo.UserPunishVo;

import java.util.List;

public class ChatGoodsVo extends GoodsBaseVo {

    /**
     * Rebuilds instances through the protected Parcel constructor, so only GoodsBaseVo state is
     * restored.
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
     * Stays -1 until set; canAddImageForPublish compares its decimal string, e.g. 12345 becomes
     * "12345", with the logged-in user's uid.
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

    /**
     * Stored and returned as the same array, with no copy, so changes by a caller show through.
     */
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
     * Sets freight to 0 and isBlock to false, which match their field defaults; sellerId starts at
     * -1 and object fields at null.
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

    /** An order id of null, empty or "0" counts as no order. */
    public boolean hasOrder() {
        // Only the exact string "0" is excluded, so "00" still counts as an order.
        return !StringUtil.isNullOrEmpty(orderId) && !"0".equals(orderId);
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

    /**
     * Reads only what GoodsBaseVo wrote; it must stay in step with writeToParcel, which writes
     * nothing extra.
     */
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
        // Copies the base goods fields through the superclass; the chat fields declared here keep
        // their defaults.
        super(goodsBaseVo);
        Class<Hack> hack = Hack.class;
    }

    /**
     * Kept as text, but showPhoneNumber() reports only whether it is non-empty and no getter
     * returns the text itself.
     */
    String showPhoneNumber;

    public boolean showPhoneNumber() {
        return !StringUtil.isNullOrEmpty(showPhoneNumber);
    }

    public void setShowPhoneNumber(String value) {
        this.showPhoneNumber = value;
    }

    /** Holds the phone tip; a non-empty tip is what shows the dial-seller icon. */
    public static class ContactPhone {
        /**
         * No setter exists and nothing in this class assigns phoneTip.
         */
        private String phoneTip;

        public String getPhoneTip() {
            return phoneTip;
        }
    }

    /**
     * Null when no contact phone is set; showDialSellerIcon checks for that before reading the
     * tip.
     */
    ContactPhone contactPhone;
    int contactPromptType;
    /** "1" when the seller may still edit the post's text / pictures. */
    String isEdit;
    String isEditPics;
    /**
     * When true, canAddImageForPublish returns false whatever isEdit holds.
     */
    boolean noPrice;
    String noPriceTitle;
    String infoCateId;
    String spamMsg;
    /**
     * Write-only here: the class has a setter for orderStatus but no getter.
     */
    String orderStatus;
    String orderTipText;
    String orderTipPic;
    String orderMd5;
    OrderBtnDealerVo orderBtnDealerVo;
    ChatGroupData groupData;
    /**
     * Stored as given; getUserLabels returns the same list, not a copy.
     */
    List<LabInfo> userLabels;

    public ContactPhone getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(ContactPhone contactPhone) {
        this.contactPhone = contactPhone;
    }

    /** The dial-seller icon shows only when a non-empty phone tip came back. */
    public boolean showDialSellerIcon() {
        // Checking contactPhone first means a missing object and an empty tip both give false
        // instead of throwing.
        return contactPhone != null && !StringUtil.isNullOrEmpty(contactPhone.getPhoneTip());
    }

    public int getContactPromptType() {
        return contactPromptType;
    }

    public void setContactPromptType(int contactPromptType) {
        this.contactPromptType = contactPromptType;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public String getIsEditPics() {
        return isEditPics;
    }

    public void setIsEditPics(String isEditPics) {
        this.isEditPics = isEditPics;
    }

    /**
     * Pictures may be added to the post when it is editable ("1"), the logged-in user is its
     * seller and it has a price. Saving a picture also needs isEditPics "1" (checked by callers).
     */
    public boolean canAddImageForPublish() {
        // Example: isEdit "1", noPrice false, sellerId 12345 and logged-in uid "12345" gives true;
        // isEdit null, "0" or "true", or a null uid, gives false, because equals is exact and the
        // literal or the string of sellerId is always the receiver.
        return "1".equals(isEdit) && !noPrice
                && String.valueOf(sellerId).equals(UserLoginInfo.getInstance().getUid());
    }

    public boolean isNoPrice() {
        return noPrice;
    }

    public String getNoPriceTitle() {
        return noPriceTitle;
    }

    public void setNoPrice(boolean noPrice) {
        this.noPrice = noPrice;
    }

    public void setNoPriceTitle(String noPriceTitle) {
        this.noPriceTitle = noPriceTitle;
    }

    public String getInfoCateId() {
        return infoCateId;
    }

    public void setInfoCateId(String infoCateId) {
        this.infoCateId = infoCateId;
    }

    public String getSpamMsg() {
        return spamMsg;
    }

    public void setSpamMsg(String spamMsg) {
        this.spamMsg = spamMsg;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderTipText() {
        return orderTipText;
    }

    public String getOrderTipPic() {
        return orderTipPic;
    }

    public void setOrderTipText(String orderTipText) {
        this.orderTipText = orderTipText;
    }

    public void setOrderTipPic(String orderTipPic) {
        this.orderTipPic = orderTipPic;
    }

    public String getOrderMd5() {
        return orderMd5;
    }

    public void setOrderMd5(String orderMd5) {
        this.orderMd5 = orderMd5;
    }

    public OrderBtnDealerVo getOrderBtnDealerVo() {
        return orderBtnDealerVo;
    }

    public void setOrderBtnDealerVo(OrderBtnDealerVo orderBtnDealerVo) {
        this.orderBtnDealerVo = orderBtnDealerVo;
    }

    public ChatGroupData getGroupData() {
        return groupData;
    }

    public void setGroupData(ChatGroupData groupData) {
        this.groupData = groupData;
    }

    public List<LabInfo> getUserLabels() {
        return userLabels;
    }

    public void setUserLabels(List<LabInfo> userLabels) {
        this.userLabels = userLabels;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the GoodsBaseVo fields; a field declared here survives parcelling only if it
        // is written here and read back in the Parcel constructor in the same order.
        super.writeToParcel(dest, flags);
    }
}
