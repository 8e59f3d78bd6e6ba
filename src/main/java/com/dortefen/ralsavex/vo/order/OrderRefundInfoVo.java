/*
 * Holds the state of one refund form: goods status, refund service type, price limits, and the
 * refund reasons with the one the user picked. Most fields are public, while price_f and
 * maxPrice_f are private and reached only through their accessors. The reason helpers read the
 * reasons array index by index or search it, and choosenReason backs the selected-reason getters.
 * Several methods first call PatchProxy.proxy and return its result instead when it reports
 * support.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.StringNumberUtils;

public class OrderRefundInfoVo {
    /**
     * Each PatchProxy.proxy call below passes this static hook with the object and arguments, and
     * the method body runs only when the returned result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 商品显示状态，1显示，其余不显示
     */
    public int statusVisible;

    /**
     * 其他商品状态 eg: “上架审核 可退”
     */
    public String statusText;

    /**
     * 交易风险提示
     */
    public String riskTip;

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * OrderRefundInfoVo and must be created through one, as in outer.new RefundReasonVo().
     */
    public class RefundReasonVo {
        /**
         * 退款原因Id
         */
        public String reasonId;

        /**
         * 退款原因
         */
        public String reasonText;
    }

    /**
     * 退款类型：eg: “仅退款”
     */
    public String refundServiceType;

    /**
     * 退款说明 : 商家配置的说明
     */
    public String refundInfo;

    /**
     * 是否需要显示商家售后选项
     */
    public boolean needShowRefundServiceRightArrow;

    /**
     * 退款类型Id
     */
    public String refundServiceTypeId;

    /**
     * normal--可退积分 //fixed--定额退 //flex--变额退
     */
    public String priceText;
    /**
     * 默认显示的,eg:"2.00"
     */
    private String price_f;
    /**
     * 允许变额退 需要fix 最多可以退款的价格,默认时=默认显示的价格 eg: "1.04"
     */
    private String maxPrice_f;

    /**
     * 实际项目中，可能要用//goods_status的status_name 和status_id
     */
    public String statusId;
    /**
     * 退款原因
     */
    public RefundReasonVo[] reasons;

    /**
     * 用户选中的原因 vo
     */
    public RefundReasonVo choosenReason;

    /**
     * Reads maxPrice_f through parseLongOr with a default of 0 and allows a change only above
     * zero: a value parsing to 3 gives true, while 0 or the fallback default gives false.
     */
    public boolean canChangePrice() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33671, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return StringNumberUtils.parseLongOr(maxPrice_f, 0L) > 0L;
    }

    /**
     * Searches reasons in order and stops at the first reasonId equal to id; a null array, null
     * entries and null ids never match, and a null id returns false.
     */
    public boolean containTheSameId(String id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 33666, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (reasons == null) {
            return false;
        }
        for (RefundReasonVo vo : reasons) {
            if (vo != null && vo.reasonId != null) {
                if (vo.reasonId.equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * maxPrice_f as a whole number, read the same way as in canChangePrice: 0 when it is missing
     * or does not parse.
     */
    public long getMaxPrice() {
        return StringNumberUtils.parseLongOr(maxPrice_f, 0L);
    }

    public String getMaxPrice_f() {
        return maxPrice_f;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getPrice_f() {
        return price_f;
    }

    /**
     * Builds an array as long as reasons and copies each reasonId to the same index; for reasons
     * [A with id "3", null] the result is ["3", null]. A null array gives null, not an empty
     * array.
     */
    public String[] getReasonIds() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33668, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        if (reasons == null) {
            return null;
        }
        String[] ids = new String[reasons.length];
        for (int i = 0; i < reasons.length; i++) {
            if (reasons[i] == null) {
                continue;
            }
            ids[i] = getReasons()[i].reasonId;
        }
        return ids;
    }

    public String getReasonInfo() {
        return refundInfo;
    }

    /**
     * Mirrors getReasonIds with reasonText, keeping the same null slots and index alignment so
     * both arrays can be read side by side.
     */
    public String[] getReasonTexts() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33667, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        if (reasons == null) {
            return null;
        }
        String[] texts = new String[reasons.length];
        for (int i = 0; i < reasons.length; i++) {
            if (reasons[i] == null) {
                continue;
            }
            texts[i] = getReasons()[i].reasonText;
        }
        return texts;
    }

    public RefundReasonVo[] getReasons() {
        return reasons;
    }

    /**
     * Returns null when reasons is null or position is not below its length, and also when the
     * entry at that index is null.
     */
    public RefundReasonVo getReasonsAtPosition(int position) {
        if (reasons != null && reasons.length > position) {
            return reasons[position];
        }
        return null;
    }

    public String getRefundServiceId() {
        return refundServiceTypeId;
    }

    public String getRefundServiceText() {
        return refundServiceType;
    }

    public String getRiskTip() {
        return riskTip;
    }

    /**
     * Gives an empty string when no reason is chosen, but a chosen reason whose reasonId is null
     * still gives null, so callers may see either.
     */
    public String getSelectedReasonId() {
        if (choosenReason == null) {
            return "";
        }
        return choosenReason.reasonId;
    }

    public String getSelectedReasonText() {
        if (choosenReason == null) {
            return "";
        }
        return choosenReason.reasonText;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getStatusText() {
        return statusText;
    }

    public int getStatusVisible() {
        return statusVisible;
    }

    /**
     * True for any non-empty array, even one whose entries are all null.
     */
    public boolean hasReason() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33665, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return getReasons() != null && getReasons().length > 0;
    }

    public boolean isNeedShowRefundServiceRightArrow() {
        return needShowRefundServiceRightArrow;
    }

    /**
     * Only the value 1 shows the goods status; 0, 2 or any other number hides it.
     */
    public boolean needShowGoodsStatue() {
        return statusVisible == 1;
    }

    public void setChoosenReason(RefundReasonVo choosenReason) {
        this.choosenReason = choosenReason;
    }

    public void setMaxPrice_f(String maxPrice_f) {
        this.maxPrice_f = maxPrice_f;
    }

    public void setNeedShowRefundServiceRightArrow(boolean needShowRefundServiceRightArrow) {
        this.needShowRefundServiceRightArrow = needShowRefundServiceRightArrow;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public void setPrice_f(String price_f) {
        this.price_f = price_f;
    }

    public void setReasons(RefundReasonVo[] reasons) {
        this.reasons = reasons;
    }

    public void setRefundInfo(String refundInfo) {
        this.refundInfo = refundInfo;
    }

    /**
     * Changes refundServiceTypeId only for a non-null id that differs from the current one and
     * reports whether it changed: with "1" stored, "2" returns true, while "1" or null returns
     * false and leaves it as is.
     */
    public boolean setRefundServiceId(String id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 33670, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (id != null && !id.equals(refundServiceTypeId)) {
            refundServiceTypeId = id;
            return true;
        }
        return false;
    }

    public void setRefundServiceText(String refundServiceText) {
        this.refundServiceType = refundServiceText;
    }

    public void setRiskTip(String riskTip) {
        this.riskTip = riskTip;
    }

    /**
     * Same rule as setRefundServiceId, applied to statusId and compared against getStatusId().
     */
    public boolean setStatusId(String statusId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{statusId}, this, changeQuickRedirect, false, 33669, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (statusId != null && !statusId.equals(getStatusId())) {
            this.statusId = statusId;
            return true;
        }
        return false;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * Maps true to 1 and false to 0, so needShowGoodsStatue sees the same flag the int overload
     * sets.
     */
    public void setStatusVisible(boolean showIt) {
        statusVisible = showIt ? 1 : 0;
    }

    public void setStatusVisible(int statusVisible) {
        this.statusVisible = statusVisible;
    }
}
