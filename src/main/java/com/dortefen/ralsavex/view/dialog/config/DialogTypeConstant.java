/*
 * Holds string keys that name dialog and popup types. Each one is an implicitly public static
 * final String constant of the interface, so code can pass or compare these values instead of raw
 * literals. The values follow no single casing scheme: some are UpperCamelCase, some
 * lowerCamelCase and some upper snake case. Several are also spelled differently from their
 * constant names, so match on the exact value.
 */
package com.dortefen.ralsavex.view.dialog.config;

/**
 * A constant added here is visible without qualification in every implementing class. Give each
 * new entry a value no other entry uses, since equal strings cannot be told apart when compared.
 */
public interface DialogTypeConstant {

    String CODEWORD_DIALOG_V2 = "CodewordDialogV2"; // 口令弹窗V2
    String STORE_PACKET_DIALOG = "StorePacketDialog";
    String RECOMMEND_GOODS_REPORT_DIALOG = "RecommendGoodsReportDialog"; // 推荐列表举报弹窗
    String ANT_PAY_CONFIRM_DIALOG = "AntPayConfirmDialog"; // 蚂蚁金服应用内支付弹窗
    String ZYZ_TIP_DIALOG = "ZyzTipDialog";
    String DECODE_THIRD_PART_RESULT_DIALOG = "DecodeThirdPartResultDialog";
    String CHECK_COMMAND_DIALOG = "CheckCommandDialog";
    /**
     * Unlike most entries, the value repeats the constant name itself in upper snake case; the
     * same holds for SELLER_GUIDE_IMAGE_DIALOG and the two PUBLISH_SUCCESS entries.
     */
    String FULL_SCREEN_IMAGE_DIALOG = "FULL_SCREEN_IMAGE_DIALOG";
    String CERTIFICATE_DIALOG = "CertificateDialog";
    String SELLER_GUIDE_IMAGE_DIALOG = "SELLER_GUIDE_IMAGE_DIALOG";
    String GIVE_PRAISE_DIALOG = "GivePraiseDialog";
    String REDUCE_PRICE_DIALOG = "ReducePriceDialog";
    String PUBLISH_SUCCESS_CAROUSEL_DIALOG = "PUBLISH_SUCCESS_CAROUSEL_DIALOG"; // 发布成功轮播图弹窗
    String PUBLISH_SUCCESS_DIALOG = "PUBLISH_SUCCESS_DIALOG"; // 发布成功页弹窗
    String SHAKE_PIC_DIALOG = "ShakePicDialog";
    String SHAKE_PASS_DIALOG = "ShakePassDialog";
    String ZHUAN_COMMAND_COMMON_DIALOG = "ZhuanCommandCommonDialog";
    /**
     * The value starts lowercase, as do several deposit, confirm-receipt and page-back entries, so
     * a case-sensitive match must keep that first letter.
     */
    String DEPOSIT_DATE_SELECT_DIALOG = "depositDateSelectDialog";
    /**
     * The value is spelled Webview with a lowercase v, unlike the constant's WEB_VIEW.
     */
    String WEB_VIEW_LOADING_DIALOG = "WebviewLoadingDialog";
    String CONFIRM_RECEIPT_NO_NEED_CODE_DIALOG = "confirmReceiptNoNeedCodeDialog";
    String INTERCEPT_CONFIRM_RECEIPT_DIALOG = "interceptConfirmReceiptDialog"; // 用户点击确认收货后被拦截弹窗
    /**
     * Shares the comment of the entry above but has its own value with a V2 suffix, so the two
     * keys stay distinct.
     */
    String INTERCEPT_CONFIRM_RECEIPT_DIALOG_V2 = "interceptConfirmReceiptDialogV2"; // 用户点击确认收货后被拦截弹窗
    String EVALUATION_SCORE_DIALOG = "EvaluationScoreDialog";
    String ZHIMA_SCORE_DIALOG = "ZhimaScoreDialog";
    String INFO_SALES_DIALOG = "InfoSalesDialog";
    String INFO_CHAT_TIP_DIALOG = "InfoChatTipDialog";
    String ALWAYS_FINISH_ACTIVITY_DIALOG = "alwaysFinishActivityDialog";
    /**
     * These eight mPageBackPop keys and the image key below differ only by their suffixes; each
     * suffix is part of the key and must match exactly.
     */
    String M_PAGE_BACK_POP_NORMAL_V = "mPageBackPopNormalV";
    String M_PAGE_BACK_POP_NORMAL_H = "mPageBackPopNormalH";
    String M_PAGE_BACK_POP_CENTER_V = "mPageBackPopCenterV";
    String M_PAGE_BACK_POP_CENTER_H = "mPageBackPopCenterH";
    String M_PAGE_BACK_POP_TOP_V = "mPageBackPopTopV";
    String M_PAGE_BACK_POP_TOP_H = "mPageBackPopTopH";
    String M_PAGE_BACK_POP_TOP_SMALL_V = "mPageBackPopTopSmallV";
    String M_PAGE_BACK_POP_TOP_SMALL_H = "mPageBackPopTopSmallH";
    String M_PAGE_BACK_POP_IMAGE = "mPageBackPopImage";
    String ROUTE_PLAN_DIALOG = "RoutePlanDialog"; // 路线规划弹窗
    String RESP_RATE_DIALOG = "RespRateDialog";
    String DEPOSIT_MONEY_DIALOG = "depositMoneyDialog";
    String ORDER_CONFIRM_INSURANCE_REC_DIALOG = "OrderConfirmInsuranceRecDialog";
    String CHOOSE_DEPOSIT_PAY_WAY_DIALOG = "chooseDepositPayWayDialog";
    String SELECT_FRIEND_RELATION_DIALOG = "SelectFriendRelationDialog";
    String SINGLE_SELECT_BOTTOM_DIALOG = "SingleSelectBottomDialog"; // 底部选中列表弹窗
    String BOTTOM_SELECTED_DIALOG = "BottomSelectedDialog";
    /**
     * The deprecation makes references raise a compiler warning but leaves the value usable;
     * INFO_DETAILS_SERVICES_DIALOG_V2 is a separate key.
     */
    @Deprecated
    String INFO_DETAILS_SERVICES_DIALOG = "InfoDetailsServicesDialog";
    String INFO_DETAILS_SERVICES_DIALOG_V2 = "InfoDetailsServicesDialogV2";
    String NEW_USER_GUIDE_DIALOG = "NewUserGuideDialog"; // 新用户引导页弹窗
    String POSITION_POP_DIALOG = "PositionPopDialog";
    String INFO_DETAILS_LABELS_DIALOG = "InfoDetailsLabelsDialog"; // 商品详情页面，标签弹窗。
    String NEWER_INTENTION_TYPE = "newerIntentionType";
    String NEWER_REGISTER_TYPE = "newerRegisterType";
    /**
     * The value reads goodShare, singular, while the constant says GOODS; the next entry has the
     * same spelling.
     */
    String GOODS_SHARE_DIALOG_TYPE = "goodShareDialogType";
    String GOODS_SHARE_CONFIRM_DIALOG_TYPE = "goodShareConfirmDialogType";
    String ORDER_CONFIRM_FREIGHT_ALERT = "orderConfirmFreightAlert";
    String VIDEO_TAB_MORE_DIALOG = "videoTabMoreDialog";
    String DEER_INFO_DETAIL_VIDEO = "deerInfoDetailVideo";
    String DEER_INFO_DETAIL_SAVE_VIDEO = "deerInfoDetailSaveVideo";
    String DEER_INFO_DETAIL_COMMENT = "deerInfoDetailComment";
    String DEER_INFO_DETAIL_COMMENT_REPLY = "deerInfoDetailCommentReply";
    String DEER_INFO_DETAIL_AFTER_SALE = "deerInfoDetailAfterSale";
    String DEER_INFO_DETAIL_NEW_USER = "deerInfoDetailNewUser";
    /**
     * The value drops the InfoDetail part that the constant name carries.
     */
    String DEER_INFO_DETAIL_WX_PAY_LABEL = "deerWXPayLabel";
    String CANCEL_ORDER_SELECT_REASON = "CancelOrderSelectReason"; // 取消订单选择原因页
    String ORDER_DETAIL_TIP_DIALOG = "OrderDetailTipDialog";
    /**
     * The value has no Dialog suffix even though the constant name ends in DIALOG.
     */
    String INPUT_A_STRING_DIALOG = "InputAString"; // 输入文案弹窗
    String MGD_GOODS_ITEM_REPORT_DIALOG = "MGDGoodsItemReportDialog";
    String MGD_GOODS_ITEM_LUXURY_REPORT_DIALOG = "MGDGoodsItemLuxuryReportDialog";
    String EAGLE_INFO_DETAIL_VIDEO = "eagleInfoDetailVideo";
    String EAGLE_INFO_DETAIL_SERVICE = "eagleInfoDetailService";
    /**
     * The value includes InfoDetail, which the constant name leaves out.
     */
    String EAGLE_DETAIL_BTN_GROUP_DIALOG = "EagleInfoDetailBtnGroupDialog";
    String EAGLE_DETAIL_EXCHANGE_SETTING_SUCCESS_DIALOG = "EagleInfoDetailExchangeSettingSuccessDialog";
    String LINE_INTERRUPT = "lineInterrupt"; // 线路中断弹窗
    String CAMEL_INFO_DETAIL_COUPON730_DIALOG = "CamelInfoDetailCoupon730Dialog";
    String CHOOSE_CITY_MODULE = "chooseCityModule";
    /**
     * A V2 key that sits beside the original rather than replacing it, so both values stay valid.
     */
    String CHOOSE_CITY_MODULE_V2 = "chooseCityModuleV2";
    String LANROTIX_NOTICE_RULE_DIALOG = "LanrotixNoticeRuleDialog";
    String PUBLISH_SELECT_PARAM_MODULE = "publishSelectParamModule"; // 发布时参数组件
    String VIDEO_PUBLISH_GUIDE_MODULE = "videoPublishGuideModule"; // 视频发布引导弹窗
    String PUBLISH_POSTWIN_GUIDE_MODULE = "publishPostWinGuideModule";
    String CONFIRM_ORDER_FINANCE_BUNDLE_DIALOG = "ConfirmOrderFinanceBundleDialog";
    String CONFIRM_ORDER_ADDITIONAL_SERVICE_DIALOG = "ConfirmOrderAdditionalServiceDialog";
    String CONFIRM_ORDER_PHYSICAL_BUNDLE_DIALOG = "ConfirmOrderPhysicalBundleDialog";
    String CONFIRM_ORDER_SELLER_INFO_DIALOG = "ConfirmOrderSellerInfoDialog";
    String CONFIRM_ORDER_MEMBER_POINT_DIALOG = "ConfirmOrderMemberPointDialog";
    String CONFIRM_ORDER_STAGING_PAY_DIALOG = "ConfirmOrderStagingPayDialog";
    String CONFIRM_ORDER_INVOICE_DIALOG = "ConfirmOrderInvoiceDialog";
    String CONFIRM_ORDER_SERVICE_INTRODUCE_DIALOG = "ConfirmOrderServiceIntroduceDialog";
    String CONFIRM_ORDER_SERVICE_INTRODUCE_PIC_DIALOG = "ConfirmOrderServiceIntroducePicDialog";
    String CONFIRM_ORDER_POST_QC_PIC_DIALOG = "ConfirmOrderPostQcPicDialog";
    String ORDER_CONFIRM_SALE_INFO_TYPE = "orderConfirmSaleInfoType";
    String ORDER_CONFIRM_FORBIDDEN_SALE_TYPE = "orderConfirmForbiddenSaleType";
    String PANGU_PUBLISH_COLLECT_CATEGORY = "panguPublishCollectCategory";

    /**
     * Set apart by a blank line, but its value follows the same UpperCamelCase form with a Dialog
     * suffix as many entries above.
     */
    String HOME_PAGE_LABEL_INFO_DIALOG = "HomePageLabelInfoDialog";
}
