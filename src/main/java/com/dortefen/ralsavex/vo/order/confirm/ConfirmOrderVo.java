/*
 * Models the data behind the order confirmation page: address, price structure, seller items,
 * delivery options, dialogs, coupons and member info, plus nested types for the member float layer
 * and each delivery option. Several switches arrive as strings and are turned into booleans by
 * exact comparison, so submitDisable(), hasAddress(), isNewConfirmWithContinent(), isDisable() and
 * isDefaultSelected() return false for null or any other text. copy() gives a separate instance
 * through a JSON round trip. getVoucherFeedbackExtend() reads the price structure and the first
 * seller's items to build a JSON string for tracking. Many fields have getters only and are filled
 * by reflection, which @Keep keeps working.
 */
package com.dortefen.ralsavex.vo.order.confirm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo;
import com.dortefen.ralsavex.vo.order.ConfirmPriceVo;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.dortefen.ralsavex.vo.order.DiscountsInfoVo;
import com.dortefen.ralsavex.vo.order.MemberPointInfoVo;
import com.dortefen.ralsavex.vo.order.OnlinePayConfigVo;
import com.dortefen.ralsavex.vo.order.OrderBookHubVo;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;
import com.dortefen.ralsavex.vo.order.OrderProtocolVo;
import com.dortefen.ralsavex.vo.order.PointInfoVo;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.ralsavex.baselib.module.order.OrderDialogVo;
import com.ralsavex.module.gsonutil.impl.UtilExport;
import com.ralsavex.orderconfirm.page.v4.childitem.VipActivationFragment;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.util.text.StringUtils2;
import app.util.JsonUtils2;

import java.util.HashMap;
import java.util.List;

@Keep
public class ConfirmOrderVo {
    /**
     * 数据埋点
     */
    @NonNull
    private String rstmark = StringUtils2.appendCurrentTime(StringUtils2.newBuilderWithString(""));
    private String metric;
    @Nullable
    private String bizType;
    private String sameLegalNotice;
    /**
     * 地址信息
     */
    private AddressVo address;
    /**
     * 购买须知
     */
    private OrderProtocolVo agreement;
    /**
     * 价格结构信息
     */
    private ConfirmPriceVo priceStructureInfo;
    /**
     * 顶部提示语
     */
    private String topTip;
    /**
     * 商品列表信息
     */
    private List<SellerInfoItem> sellerInfoList;
    /**
     * Kept apart from sellerInfoList; getVoucherFeedbackExtend reads only sellerInfoList.
     */
    private List<SaleInfoItemVo> saleInfoList;
    /**
     * 支持发货类型列表
     */
    @Nullable
    private List<TradeTypeItemV2> tradeTypeListV2;
    /**
     * 默认或当前选择的发货类型
     */
    @Nullable
    private String tradeType;
    /**
     * 警示弹窗信息
     */
    private List<OrderDialogVo> beforeCreateOrderAlertInfo;
    // 交易须知弹窗信息
    private OrderDialogVo dealNoticeAlertInfo;
    // 隐藏无忧弹窗信息
    private String hideAssureAlert;
    private String priceTips;
    // 收发货地址信息
    private OrderFreightVo freightInfo;
    /**
     * A list beside the single freightInfo; the two are set and read on their own, and nothing
     * here keeps them in step.
     */
    private List<OrderFreightVo> freightInfoList;
    private String buttonAlertTips;
    // 会员身份信息
    @Nullable
    public MemberPointInfoVo memberPointInfo;
    // 红包信息
    private DefaultRedListVo redPackInfo;
    private OrderBookHubVo hubSite;
    private PointInfoVo pointInfo;
    // 为 "2" 时使用新版确认页
    private String continentAB;
    // 优惠券拼接价格
    private DiscountsInfoVo couponAddPriceDto;
    // 线上支付的直降参数信息
    private OnlinePayConfigVo onlinePayInfoConfig;
    // 会员下单浮层
    @Nullable
    private MemberFloatLayerVo memberFloatLayer;
    // 优惠券倒计时文案
    private ConfirmCouponTimeTipsVo couponTimeTips;
    private String freightForRedCal;
    // 处罚弹窗
    public UserPunishVo alertWinInfo;
    // 为 "1" 时禁止提交
    @Nullable
    private String submitDisable;
    @Nullable
    public ToastInfoVo toastInfo;

    // 为 "1" 时表示已有地址
    @Nullable
    private String hasAddress;
    // 换新产品信息
    private ConfirmOrderExchangeInfo exchangeProductInfo;

    /**
     * Writes this object to JSON and parses the text into a new ConfirmOrderVo, so the copy holds
     * only what survives that round trip. Its nested lists and objects are newly parsed instances,
     * so editing them leaves this object unchanged.
     */
    public ConfirmOrderVo copy() {
        String json = JsonUtils2.toJson3(this);
        return JsonUtils2.fromJson2(json, ConfirmOrderVo.class);
    }

    public void setTopTip(String topTip) {
        this.topTip = topTip;
    }

    public String getTopTip() {
        return topTip;
    }

    public void setSaleInfoList(List<SaleInfoItemVo> saleInfoList) {
        this.saleInfoList = saleInfoList;
    }

    public List<SaleInfoItemVo> getSaleInfoList() {
        return saleInfoList;
    }

    public void setSellerInfoList(List<SellerInfoItem> sellerInfoList) {
        this.sellerInfoList = sellerInfoList;
    }

    public List<SellerInfoItem> getSellerInfoList() {
        return sellerInfoList;
    }

    public void setTradeTypeListV2(@Nullable List<TradeTypeItemV2> tradeTypeListV2) {
        this.tradeTypeListV2 = tradeTypeListV2;
    }

    @Nullable
    public List<TradeTypeItemV2> getTradeTypeListV2() {
        return tradeTypeListV2;
    }

    /**
     * There is no setter, so the selected value comes only from the mapped data; TradeTypeItemV2
     * carries the same kind of value for each option.
     */
    @Nullable
    public String getTradeType() {
        return tradeType;
    }

    public void setAddress(AddressVo address) {
        this.address = address;
    }

    /**
     * May be null when no address was sent; hasAddress() reads a separate flag and does not look
     * at this field.
     */
    @Nullable
    public AddressVo getAddress() {
        return address;
    }

    public void setAgreement(OrderProtocolVo agreement) {
        this.agreement = agreement;
    }

    /**
     * True only for the exact string "2"; null, "1" or "02" all give false, which means the older
     * confirm layout.
     */
    public boolean isNewConfirmWithContinent() {
        return "2".equals(continentAB);
    }


    public OrderProtocolVo getAgreement() {
        return agreement;
    }

    public void setPriceStructureInfo(ConfirmPriceVo priceStructureInfo) {
        this.priceStructureInfo = priceStructureInfo;
    }

    public ConfirmPriceVo getPriceStructureInfo() {
        return priceStructureInfo;
    }

    public String getSameLegalNotice() {
        return sameLegalNotice;
    }

    public void setSameLegalNotice(String sameLegalNotice) {
        this.sameLegalNotice = sameLegalNotice;
    }

    @NonNull
    public String getRstmark() {
        return rstmark;
    }

    public void setBeforeCreateOrderAlertInfo(List<OrderDialogVo> beforeCreateOrderAlertInfo) {
        this.beforeCreateOrderAlertInfo = beforeCreateOrderAlertInfo;
    }

    public List<OrderDialogVo> getBeforeCreateOrderAlertInfo() {
        return beforeCreateOrderAlertInfo;
    }

    public void setDealNoticeAlertInfo(OrderDialogVo dealNoticeAlertInfo) {
        this.dealNoticeAlertInfo = dealNoticeAlertInfo;
    }

    public OrderDialogVo getDealNoticeAlertInfo() {
        return dealNoticeAlertInfo;
    }

    public void setHideAssureAlert(String hideAssureAlert) {
        this.hideAssureAlert = hideAssureAlert;
    }

    public String getHideAssureAlert() {
        return hideAssureAlert;
    }

    public String getPriceTips() {
        return priceTips;
    }

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    @Nullable
    public String getBizType() {
        return bizType;
    }

    public OrderFreightVo getFreightInfo() {
        return freightInfo;
    }

    public void setFreightInfo(OrderFreightVo freightInfo) {
        this.freightInfo = freightInfo;
    }

    public List<OrderFreightVo> getFreightInfoList() {
        return freightInfoList;
    }

    public void setFreightInfoList(List<OrderFreightVo> freightInfoList) {
        this.freightInfoList = freightInfoList;
    }

    public String getButtonAlertTips() {
        return buttonAlertTips;
    }

    /**
     * True only for the exact string "1"; null or any other value gives false, so submitting is
     * allowed unless the flag is sent as "1".
     */
    public boolean submitDisable() {
        return "1".equals(submitDisable);
    }

    @Nullable
    public MemberFloatLayerVo getMemberFloatLayer() {
        return memberFloatLayer;
    }

    // 会员下单浮层信息
    @Keep
    public static class MemberFloatLayerVo {
        // 前置图标
        @Nullable
        private String frontIcon;
        // 会员内容
        @Nullable
        private String desc;
        // 后置图标
        @Nullable
        private String lastIcon;
        // 价格文字
        @Nullable
        private String moneyText;
        // 价格颜色
        @Nullable
        private String moneyColor;

        @Nullable
        public String getDesc() {
            return desc;
        }

        @Nullable
        public String getFrontIcon() {
            return frontIcon;
        }

        @Nullable
        public String getLastIcon() {
            return lastIcon;
        }

        @Nullable
        public String getMoneyColor() {
            return moneyColor;
        }

        @Nullable
        public String getMoneyText() {
            return moneyText;
        }

    }

    /**
     * Returns the public memberPointInfo field; the plural in the accessor name does not match the
     * field.
     */
    @Nullable
    public MemberPointInfoVo getMembersPointInfo() {
        return memberPointInfo;
    }

    public void setMembersPointInfo(MemberPointInfoVo memberPointInfo) {
        this.memberPointInfo = memberPointInfo;
    }

    public DefaultRedListVo getRedPackInfo() {
        return redPackInfo;
    }

    public void setRedPackInfo(DefaultRedListVo redPackInfo) {
        this.redPackInfo = redPackInfo;
    }

    public OrderBookHubVo getHubSite() {
        return hubSite;
    }

    public PointInfoVo getPointInfo() {
        return pointInfo;
    }

    public void setPointInfo(PointInfoVo pointInfo) {
        this.pointInfo = pointInfo;
    }

    public DiscountsInfoVo getCouponAddPriceDto() {
        return couponAddPriceDto;
    }


    public OnlinePayConfigVo getOnlinePayInfoConfig() {
        return onlinePayInfoConfig;
    }

    public void setOnlinePayInfoConfig(OnlinePayConfigVo onlinePayInfoConfig) {
        this.onlinePayInfoConfig = onlinePayInfoConfig;
    }

    public ConfirmCouponTimeTipsVo getCouponTimeTips() {
        return couponTimeTips;
    }

    public void setCouponTimeTips(ConfirmCouponTimeTipsVo couponTimeTips) {
        this.couponTimeTips = couponTimeTips;
    }

    public ConfirmOrderExchangeInfo getExchangeProductInfo() {
        return exchangeProductInfo;
    }

    public String getFreightForRedCal() {
        return freightForRedCal;
    }

    /**
     * Public with no accessor; its type is nested in VipActivationFragment.
     */
    public VipActivationFragment.VipActivationNetData tradeVIPInfo;
    /**
     * Builds tracking extras as a JSON object. pageName is always set; price is added only when
     * priceStructureInfo is present. The item fields come from the first seller only, and only
     * when that seller has exactly one info entry. For example, a first seller with two entries
     * gives just pageName and price; an empty or null seller list also gives just those two.
     * Because a HashMap is used, the key order in the output is not fixed.
     */
    public String getVoucherFeedbackExtend() {
        HashMap<String, String> extendMap = StringUtils2.newHashMapOne("pageName", "下单红包");
        if (priceStructureInfo != null) {
            extendMap.put("price", priceStructureInfo.getSumPrice_f());
        }
        // Only the first seller is read; later sellers never add to the extras, however many there
        // are.
        if(sellerInfoList != null && !sellerInfoList.isEmpty()) {
            SellerInfoItem infoItem = sellerInfoList.get(0);
            if (infoItem != null && infoItem.getInfoDataList() != null) {
                List<ConfirmOrderInfoVo> infoList = infoItem.getInfoDataList();
                // With zero or several entries no single item is chosen, so infoName, pgCateId and
                // infoId are left out rather than picking one.
                if (infoList.size() == 1) {
                    ConfirmOrderInfoVo infoVo = infoList.get(0);
                    if (infoVo != null) {
                        extendMap.put("infoName", infoVo.getInfoTitle());
                        extendMap.put("pgCateId", infoVo.getPgCateId());
                        extendMap.put("infoId", infoVo.getInfoId());
                    }
                }
            }
        }
        // Serialised with the shared Gson instance, so the JSON output follows that instance's
        // settings.
        return UtilExport.GSON.toJson(extendMap);
    }

    /**
     * True only for the exact string "1"; a missing flag counts as no address even when the
     * address field is set.
     */
    public boolean hasAddress() {
        return "1".equals(this.hasAddress);
    }

    @Keep
    public static class TradeTypeTipMsgVo {
        // 提示内容
        @Nullable
        private String content;

        // 提示图标
        @Nullable
        private String prefixIcon;

        // 提示前缀文字
        @Nullable
        private String prefixText;

        /**
         * The tip shown with a delivery option, reached through TradeTypeItemV2.getTipMsg(); each
         * part may be null on its own.
         */
        @Nullable
        public String getContent() {
            return content;
        }

        @Nullable
        public String getPrefixIcon() {
            return prefixIcon;
        }

        @Nullable
        public String getPrefixText() {
            return prefixText;
        }
    }

    @Keep
    public static class TradeTypeItemV2 {
        // 发货方式
        @Nullable
        private String tradeType;

        // 标题title
        @Nullable
        private String title;

        // 描述desc
        @Nullable
        private String desc;

        // 选中icon
        @Nullable
        private String iconSelected;

        // 未选中icon
        @Nullable
        private String iconUnSelected;

        // 1 置灰不可选
        @Nullable
        private String disable;

        // 1/默认发货方式
        @Nullable
        private String defaultSelected;
        
        // 配送标签类型
        @Nullable
        private String deliveryTabType;

        /**
         * Values to compare with getDeliveryTabType(); they are public static but not final, so
         * code elsewhere can reassign them.
         */
        public static String DELIVERY_TAB_TYPE_DELIVERY_SAME_DAY="DELIVERY_SAME_DAY";// 当日达
        public static String DELIVERY_TAB_TYPE_DELIVERY_EXPRESS="DELIVERY_EXPRESS";// 快递
        /**
         * A value for getTradeType(), not for deliveryTabType, even though it sits beside the tab
         * constants.
         */
        public static String TRADE_TYPE_CITY_DELIVERY="4";// 同城配送
        // 提示对象
        @Nullable
        private TradeTypeTipMsgVo tipMsg;

        /**
         * One delivery option; the title, the text and the two icons are chosen by whether this
         * option matches the page's current tradeType.
         */
        @Nullable
        public String getDeliveryTabType() {
            return deliveryTabType;
        }

        @Nullable
        public String getTradeType() {
            return tradeType;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getDesc() {
            return desc;
        }

        @Nullable
        public String getIconSelected() {
            return iconSelected;
        }

        @Nullable
        public String getIconUnSelected() {
            return iconUnSelected;
        }

        @Nullable
        public TradeTypeTipMsgVo getTipMsg() {
            return tipMsg;
        }

        /**
         * True only for "1", which greys the option out; null or anything else leaves it
         * selectable.
         */
        public boolean isDisable() {
            return "1".equals(disable);
        }

        /**
         * True only for "1"; nothing here stops several options, or none, from being marked
         * default, so callers choose between them.
         */
        public boolean isDefaultSelected() {
            return "1".equals(defaultSelected);
        }
    }
}
