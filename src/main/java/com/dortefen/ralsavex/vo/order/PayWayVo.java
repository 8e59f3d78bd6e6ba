/*
 * Holds one payment option for an order screen: id strings, title, content, icon, tag and colour
 * texts, an int discount, and string flags. Getters and setters store and return fields as given,
 * while four boolean helpers derive display decisions from string fields. Each helper first calls
 * PatchProxy.proxy with the static changeQuickRedirect. If the returned result reports
 * isSupported, its value is returned; otherwise the field check in the method body runs.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.TextSpanUtils;

public class PayWayVo {

    /**
     * Static hook shared by every PatchProxy.proxy call in this class; a guarded method runs its
     * own body unless the proxy result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Flag text read only by isMPay, where exactly "1" counts as true.
     */
    private String nativeMPay;

    /**
     * Flag text read only by needInstalment; exactly "1" means instalment payment is needed.
     */
    private String needStage;

    private String payAlertId;

    private String payTypeId;

    private int discountPrice;

    private String payTypeTitle;

    private String payTypeContent;

    private String payTypeIcon;

    /**
     * Backs getPayTypeComment/setPayTypeComment as well as hasRecommend, so setting the comment
     * also decides what hasRecommend returns.
     */
    private String payRightDes;

    /**
     * Backs getPayTypeCommentIcon/setPayTypeCommentIcon as well as hasRecommendIcon.
     */
    private String payRightPic;

    private String payTypeTag;

    private String payColor;


    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public boolean hasRecommend() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33714, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The result is the negation of TextSpanUtils.isNullOrEmptyString on the field that
        // setPayTypeComment writes.
        return !TextSpanUtils.isNullOrEmptyString(payRightDes);
    }

    public String getPayTypeComment() {
        return payRightDes;
    }

    public void setPayTypeComment(String payTypeComment) {
        this.payRightDes = payTypeComment;
    }

    public boolean hasRecommendIcon() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33715, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Same test as hasRecommend, applied to the field that setPayTypeCommentIcon writes.
        return !TextSpanUtils.isNullOrEmptyString(payRightPic);
    }

    public String getPayTypeCommentIcon() {
        return payRightPic;
    }

    public void setPayTypeCommentIcon(String payTypeCommentIcon) {
        this.payRightPic = payTypeCommentIcon;
    }

    public String getPayAlertId() {
        return payAlertId;
    }

    public void setPayAlertId(String payAlertId) {
        this.payAlertId = payAlertId;
    }

    public String getPayTypeTitle() {
        return payTypeTitle;
    }

    public void setPayTypeTitle(String payTypeTitle) {
        this.payTypeTitle = payTypeTitle;
    }

    public String getPayTypeContent() {
        return payTypeContent;
    }

    public void setPayTypeContent(String payTypeContent) {
        this.payTypeContent = payTypeContent;
    }

    public String getPayTypeIcon() {
        return payTypeIcon;
    }

    public void setPayTypeIcon(String payTypeIcon) {
        this.payTypeIcon = payTypeIcon;
    }

    public String getPayTypeTag() {
        return payTypeTag;
    }

    public void setPayTypeTag(String payTypeTag) {
        this.payTypeTag = payTypeTag;
    }

    public String getPayColor() {
        return payColor;
    }

    public void setPayColor(String payColor) {
        this.payColor = payColor;
    }

    public boolean isMPay() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33716, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // With the constant as receiver the check is null-safe: "1" gives true, while "0", "true",
        // " 1" or a null field give false.
        return "1".equals(nativeMPay);
    }

    /**
     * 是否需要分期支付
     * @return true: 需要 false:不需要
     */
    public boolean needInstalment(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33717, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Same strict match as isMPay: needStage "1" returns true, and any other text or null
        // returns false.
        return "1".equals(needStage);
    }
}
