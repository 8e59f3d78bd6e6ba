/*
 * Models the freight section of an order: title, description, tip and estimate texts, delivery
 * info and its link, the freight alert, package-damage display data, extra pop-up data and an
 * instant-delivery label. Flag-like fields are kept as strings and turned into booleans by
 * canSelectDeliveryTime and isSupportDeliveryInfo, which count only "1" as true. Both methods
 * first pass changeQuickRedirect to Robust's PatchProxy so a loaded patch can supply the answer.
 * The nested classes have getters only, so reflection fills their fields.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.confirm.DeliveryInfoVo;

public class OrderFreightVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String freightTitle;
    private String freightDescribe;
    private String freightTip;
    private String logisticsEstimatedText;
    private String deliveryInfoUrl;
    /**
     * Raw flag read by isSupportDeliveryInfo; with no setter here, it can be set only by
     * reflection.
     */
    private String isSupportDeliveryInfo;

    /**
     * 履约信息
     */
    private DeliveryInfoVo deliveryInfo;
    /**
     * 运费弹出框提示
     */
    @SerializedName(value = "alertInfo", alternate = {"freightAlertInfo"})
    private OrderFreightAlertVo alertInfo;

    /**
     * 获物流公司 包裹损坏 图片
     */
    private PostQcInfo postQcInfo;

    /**
     * 运费其他信息
     */
    private FreightExtra freightExtra;
    /**
     * 履约信息文案
     */
    @Nullable
    private String deliveryInfoText;

    /**
     * 是否可选择期望发货时间
     */
    @Nullable
    private String canSelectDeliveryTime;

    /**
     * 即时达标签实体
     */
    @Nullable
    private InstantDeliverLabelVo instantDeliverLabel;

    /**
     * 期望发货时间参数化策略值
     */
    @Nullable
    private String scheduledCtrlVal;

    /**
     * Returns true only when canSelectDeliveryTime equals "1": "1" gives true, while null, "0" or
     * "true" give false. If PatchProxy finds a patch through changeQuickRedirect that supports
     * this call, that patch's boxed Boolean is returned instead.
     */
    public boolean canSelectDeliveryTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33660, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "1".equals(canSelectDeliveryTime);
    }

    public OrderFreightAlertVo getAlertInfo() {
        return alertInfo;
    }

    public DeliveryInfoVo getDeliveryInfo() {
        return deliveryInfo;
    }

    @Nullable
    public String getDeliveryInfoText() {
        return deliveryInfoText;
    }

    public String getDeliveryInfoUrl() {
        return deliveryInfoUrl;
    }

    public String getFreightDescribe() {
        return freightDescribe;
    }

    public FreightExtra getFreightExtra() {
        return freightExtra;
    }

    public String getFreightTip() {
        return freightTip;
    }

    public String getFreightTitle() {
        return freightTitle;
    }

    @Nullable
    public InstantDeliverLabelVo getInstantDeliverLabel() {
        return instantDeliverLabel;
    }

    public String getLogisticsEstimatedText() {
        return logisticsEstimatedText;
    }

    public PostQcInfo getPostQcInfo() {
        return postQcInfo;
    }

    @Nullable
    public String getScheduledCtrlVal() {
        return scheduledCtrlVal;
    }

    /**
     * Same rule as canSelectDeliveryTime, applied to isSupportDeliveryInfo: only the exact string
     * "1" yields true, and the patch check runs first and can override it.
     */
    public boolean isSupportDeliveryInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33661, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "1".equals(isSupportDeliveryInfo);
    }

    public void setAlertInfo(OrderFreightAlertVo alertInfo) {
        this.alertInfo = alertInfo;
    }

    public void setDeliveryInfo(DeliveryInfoVo deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public void setDeliveryInfoUrl(String deliveryInfoUrl) {
        this.deliveryInfoUrl = deliveryInfoUrl;
    }

    public void setFreightDescribe(String freightDescribe) {
        this.freightDescribe = freightDescribe;
    }

    public void setFreightTip(String freightTip) {
        this.freightTip = freightTip;
    }

    public void setFreightTitle(String freightTitle) {
        this.freightTitle = freightTitle;
    }

    public void setLogisticsEstimatedText(String logisticsEstimatedText) {
        this.logisticsEstimatedText = logisticsEstimatedText;
    }

    /**
     * 图片
     */
    @Keep
    public class PostQcInfo {

        /**
         * 描述标题
         */
        private String descriptionTitle;

        /**
         * 描述内容url
         */
        private String descriptionUrl;

        /**
         * 描述icon url
         */
        private String descriptionIconUrl;

        /**
         * 描述内容宽
         */
        private String descriptionWidth;

        /**
         * 描述内容高
         */
        private String descriptionHeight;

        /**
         * 获物流公司 包裹损坏文案
         */
        private String postQcText;
        /**
         * 获物流公司 包裹损坏文案渐变结束色值
         */
        private String postQcTextGradientColorEnd;
        /**
         * 获物流公司 包裹损坏文案渐变开始色值
         */
        private String postQcTextGradientColorStart;

        /**
         * Width and height are returned as raw strings; parsing them, and dealing with null or
         * non-numeric text, is left to the caller.
         */
        public String getDescriptionHeight() {
            return descriptionHeight;
        }

        public String getDescriptionIconUrl() {
            return descriptionIconUrl;
        }

        public String getDescriptionTitle() {
            return descriptionTitle;
        }

        public String getDescriptionUrl() {
            return descriptionUrl;
        }

        public String getDescriptionWidth() {
            return descriptionWidth;
        }

        public String getPostQcText() {
            return postQcText;
        }

        /**
         * The two gradient colors are returned exactly as stored, so their format is whatever the
         * payload supplied.
         */
        public String getPostQcTextGradientColorEnd() {
            return postQcTextGradientColorEnd;
        }

        public String getPostQcTextGradientColorStart() {
            return postQcTextGradientColorStart;
        }
    }

    /**
     * Non-static inner class holding the freight pop-up's picture URL, its aspect ratio as a
     * string, and an H5 link; with getters only, reflection fills it.
     */
    @Keep
    public class FreightExtra {

        /**
         * 运费弹层实时图片
         */
        private String picUrl;

        /**
         * 运费弹层实时图片宽高比
         */
        private String picRatio;

        private String alertH5Url;

        public String getAlertH5Url() {
            return alertH5Url;
        }

        /**
         * The ratio comes back unparsed; any conversion to a number, and handling of null or bad
         * text, is up to the caller.
         */
        public String getPicRatio() {
            return picRatio;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }

    @Keep
    public static class InstantDeliverLabelVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 标签文案
         */
        @Nullable
        private String labelText;
        /**
         * 标签背景色
         */
        @Nullable
        private String bgColor;
        /**
         * 标签文字色
         */
        @Nullable
        private String textColor;
        /**
         * 标签边框色
         */
        @Nullable
        private String borderColor;

        /**
         * Colors are raw strings; parsing them and choosing a fallback when null is the caller's
         * job.
         */
        @Nullable
        public String getBgColor() {
            return bgColor;
        }

        @Nullable
        public String getBorderColor() {
            return borderColor;
        }

        @Nullable
        public String getLabelText() {
            return labelText;
        }

        @Nullable
        public String getTextColor() {
            return textColor;
        }
    }
}
