/*
 * Describes an order's address-confirmation card: goods info, the current contact and address, the
 * original address split into parts, a card type and a card status. The type string decides which
 * kind of card it is, tested by isTypeConfirm and isTypeResult. The status int is the only field
 * with a setter and moves the card through the four CARD_STATUS values. All other fields are
 * read-only here.
 */
package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class ConfirmAddressVo {

    /**
     * Card status codes stored in __cardStatus. They run from 1 to 4, so the default 0 of a card
     * whose status was never set matches none of them.
     */
    public static final int CARD_STATUS_UNDECIDED = 0x01;
    public static final int CARD_STATUS_CONFIRMED = 0x02;
    public static final int CARD_STATUS_MODIFY_SUCCEED = 0x03;
    public static final int CARD_STATUS_MODIFY_FAILURE = 0x04;
    /**
     * Robust hook passed to PatchProxy.proxy by isTypeConfirm and isTypeResult.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 商品标题信息
     */
    private String infoTitle;

    /**
     * 商品价格信息
     */
    private String infoPrice;

    /**
     * 商品图片信息
     */
    private String infoPic;

    /**
     * 联系人姓名
     */
    private String name;

    /**
     * 联系人电话号码
     */
    private String mobile;

    /**
     * 收货地址
     */
    private String showDetail;

    /**
     * 原始收货地址
     */
    private String originShowDetail;

    /**
     * 原始地址ID
     */
    private String originalAddressId;

    /**
     * 原始联系人姓名
     */
    private String originalName;

    /**
     * 原始联系人电话号码
     */
    private String originalMobile;

    /**
     * 原始省份
     */
    private String originalProvince;

    /**
     * 原始本市
     */
    private String originalCity;

    /**
     * 原始县
     */
    private String originalCounty;

    /**
     * 原始详情地址
     */
    private String originalDetail;

    /**
     * 原始门牌号
     */
    private String originalStreetNum;

    /**
     * confirm 待确认 result 为结果类
     */
    private String type;

    /**
     * CARD_STATUS_UNDECIDED: 初始卡片；CARD_STATUS_CONFIRMED 已确认；CARD_STATUS_MODIFY_SUCCEED 修改成功卡片；CARD_STATUS_MODIFY_FAILURE 修改失败卡片
     */
    private int __cardStatus;

    /**
     * Read through getUpdateResult; nothing in this class sets it or ties it to a card status.
     */
    private String updateResult;

    public int getCardStatus() {
        return __cardStatus;
    }

    /**
     * Accepts any int without checking it against the CARD_STATUS constants.
     */
    public void setCardStatus(int cardStatus) {
        this.__cardStatus = cardStatus;
    }

    public String getInfoPic() {
        return infoPic;
    }

    public String getInfoPrice() {
        return infoPrice;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOriginShowDetail() {
        return originShowDetail;
    }

    public String getOriginalAddressId() {
        return originalAddressId;
    }

    public String getOriginalCity() {
        return originalCity;
    }

    public String getOriginalCounty() {
        return originalCounty;
    }

    public String getOriginalDetail() {
        return originalDetail;
    }

    public String getOriginalMobile() {
        return originalMobile;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getOriginalProvince() {
        return originalProvince;
    }

    public String getOriginalStreetNum() {
        return originalStreetNum;
    }

    public String getShowDetail() {
        return showDetail;
    }

    public String getType() {
        return type;
    }

    public String getUpdateResult() {
        return updateResult;
    }

    public boolean isTypeConfirm() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62411, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Calling equals on the literal makes a null type return false instead of throwing. The
        // match is case-sensitive, so "Confirm" fails.
        return "confirm".equals(type);
    }

    public boolean isTypeResult() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62412, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Same null-tolerant, case-sensitive test for "result". A type can satisfy at most one of
        // the two checks, and any other value satisfies neither.
        return "result".equals(type);
    }
}
