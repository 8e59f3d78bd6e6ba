/*
 * Defines public static strings naming two storage files and several keys for stored flags and
 * values. Callers read them straight through the class without making an instance, and because
 * none is final, any assignment elsewhere changes the value seen by every reader.
 */
package com.dortefen.ralsavex.constant;

import com.dortefen.ralsavex.hackdex.Hack;

public class SharedPrefKeys {

    /**
     * The two file names differ only by the trailing notdelete part, so code choosing between them
     * must use the exact string.
     */
    public static String shareInfoFileName = "ralsavex.shareInfo";
    public static String shareInfoNotDeleteFileName = "ralsavex.shareInfo.notdelete";
    public static String messageFreePowerKey = "message_free_power";
    public static String notifySellerSendKey = "notify_seller_send";
    public static String notifyBuyerConfirmKey = "notify_buyer_confirm";
    public static String confirmOrderCaptchaTime = "confirm_order_capticha_time";
    public static String confirmOrderCaptchaPrefix = "confirm_order_capticha_prex";
    public static String companyLogisticsCompanyKey = "company_logistics_company";

    public static String scanPopupShowedKey = "scan_popup_showed";

    static {
        Class<Hack> hackClass = Hack.class;
    }
}
