/*
 * Models the order confirmation response as a mutable bean of price, freight, points, seller,
 * address, payment, red pack and trade type data. Most accessors just read or write a field.
 * getPointInfo filters the stored point list in place on every call. copy builds an independent
 * copy by serializing to JSON and parsing the text back. Both of these first ask the Robust
 * PatchProxy whether a patch handles the call, and if one does they return the patch's result
 * instead.
 */
package com.ralsavex.orderconfirm.vo;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.order.ConfirmPriceVo;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.dortefen.ralsavex.vo.order.OnlinePayConfigVo;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;
import com.dortefen.ralsavex.vo.order.PointInfoItemVo;
import com.dortefen.ralsavex.vo.order.PointInfoVo;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.dortefen.ralsavex.vo.order.confirm.SellerInfoItem;
import com.ralsavex.baselib.module.order.OrderDialogVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import i.n0.d.a2.note.ConfirmOrderNote;
import app.util.JsonUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：订单确认页网络请求返回Vo
 *
 */
public class OrderConfirmResponse {
    /**
     * Static hook that PatchProxy.proxy reads in copy and getPointInfo to decide whether a patch
     * takes over the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<OrderDialogVo> beforeCreateOrderAlertInfo;
    private PointInfoVo pointInfo;
    private ConfirmPriceVo priceStructureInfo;
    private OrderFreightVo freightInfo;
    private List<OrderFreightVo> freightInfoList;
    private List<SellerInfoItem> sellerInfoList;
    private AddressVo address;
    private List<TradeTypeVo> tradeTypeList;
    /**
     * The field is named userNotes, but its accessors are named getConfirmOrderNote and
     * setConfirmOrderNote, so a rename has to account for both.
     */
    private ConfirmOrderNote userNotes;

    private OnlinePayConfigVo onlinePayInfoConfig;
    private DefaultRedListVo redPackInfo;
    private String buttonAlertTips;
    //当前的交易方式
    private String tradeType;
    /**
     * freightForRedCal, like tradeType and tradeTypeList, has a getter but no setter here, so code
     * outside this class cannot assign it directly.
     */
    private String freightForRedCal;

    private String metric;

    //c2c的时候的提示
    private String c2cInfoLabel;
    private String topTip;

    private List<SaleInfoItemVo> saleInfoList;

    /**
     * Copies by JSON round trip: JsonUtils2 turns this object into text and parses it into a new
     * instance. The nested lists and objects are freshly built and are not shared with the source.
     */
    public OrderConfirmResponse copy(){
        // The proxy runs first; if a patch reports the call as supported, its result is returned
        // and the round trip below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79585, new Class[0], OrderConfirmResponse.class);
        if (result.isSupported) {
            return (OrderConfirmResponse) result.result;
        }
        String json = JsonUtils2.toJson(this);
        OrderConfirmResponse orderConfirmResponse = JsonUtils2.fromJson(json, OrderConfirmResponse.class);
        return orderConfirmResponse;
    }

    public AddressVo getAddress() {
        return address;
    }

    public List<OrderDialogVo> getBeforeCreateOrderAlertInfo() {
        return beforeCreateOrderAlertInfo;
    }

    public String getButtonAlertTips() {
        return buttonAlertTips;
    }

    public String getC2cInfoLabel() {
        return c2cInfoLabel;
    }

    public ConfirmOrderNote getConfirmOrderNote() {
        return userNotes;
    }

    public String getFreightForRedCal() {
        return freightForRedCal;
    }

    public OrderFreightVo getFreightInfo() {
        return freightInfo;
    }

    public List<OrderFreightVo> getFreightInfoList() {
        return freightInfoList;
    }

    public String getMetric() {
        return metric;
    }

    public OnlinePayConfigVo getOnlinePayInfoConfig() {
        return onlinePayInfoConfig;
    }

    /**
     * Removes from the stored point list every item whose description is null or empty, then
     * returns pointInfo itself. The removal changes the held list, so the effect persists and
     * later calls only rescan. Example: points [A with desc "x", B with empty desc, C with null
     * desc] leave [A] in both the returned object and this response.
     */
    public PointInfoVo getPointInfo() {
        // This is the same patch check as in copy; when a patch supports the call, its result is
        // returned and no filtering happens.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79584, new Class[0], PointInfoVo.class);
        if (result.isSupported) {
            return (PointInfoVo) result.result;
        }
        // 去掉没有描述的积分项
        if (pointInfo != null && !UtilExport.ARRAY.isNullOrEmpty(pointInfo.getPoints())){
            List<PointInfoItemVo> points = pointInfo.getPoints();
            // The loop walks a copy because removing from points while iterating over it directly
            // could throw ConcurrentModificationException.
            List<PointInfoItemVo> copyOfList = new ArrayList<>(points);
            for (PointInfoItemVo pointInfoItemVo : copyOfList) {
                if (TextUtils.isEmpty(pointInfoItemVo.getPointDesc())){
                    // remove(Object) removes the first element of points that equals this item, so
                    // one removal happens for each empty-description entry found in the copy.
                    points.remove( pointInfoItemVo );
                }
            }
        }
        // When pointInfo is null, or the check above skips filtering, the value is returned
        // unchanged.
        return pointInfo;
    }

    public ConfirmPriceVo getPriceStructureInfo() {
        return priceStructureInfo;
    }

    public DefaultRedListVo getRedPackInfo() {
        return redPackInfo;
    }

    public List<SaleInfoItemVo> getSaleInfoList() {
        return saleInfoList;
    }

    public List<SellerInfoItem> getSellerInfoList() {
        return sellerInfoList;
    }

    public String getTopTip() {
        return topTip;
    }

    public String getTradeType() {
        return tradeType;
    }

    public List<TradeTypeVo> getTradeTypeList() {
        return tradeTypeList;
    }

    public void setAddress(AddressVo address) {
        this.address = address;
    }

    public void setBeforeCreateOrderAlertInfo(List<OrderDialogVo> beforeCreateOrderAlertInfo) {
        this.beforeCreateOrderAlertInfo = beforeCreateOrderAlertInfo;
    }

    public void setButtonAlertTips(String buttonAlertTips) {
        this.buttonAlertTips = buttonAlertTips;
    }

    public void setC2cInfoLabel(String c2cInfoLabel) {
        this.c2cInfoLabel = c2cInfoLabel;
    }

    public void setConfirmOrderNote(ConfirmOrderNote userNotes) {
        this.userNotes = userNotes;
    }

    public void setFreightInfo(OrderFreightVo freightInfo) {
        this.freightInfo = freightInfo;
    }

    public void setFreightInfoList(List<OrderFreightVo> freightInfoList) {
        this.freightInfoList = freightInfoList;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public void setOnlinePayInfoConfig(OnlinePayConfigVo onlinePayInfoConfig) {
        this.onlinePayInfoConfig = onlinePayInfoConfig;
    }

    public void setPointInfo(PointInfoVo pointInfo) {
        this.pointInfo = pointInfo;
    }

    public void setPriceStructureInfo(ConfirmPriceVo priceStructureInfo) {
        this.priceStructureInfo = priceStructureInfo;
    }

    public void setRedPackInfo(DefaultRedListVo defaultRedListVo) {
        this.redPackInfo = defaultRedListVo;
    }

    public void setSaleInfoList(List<SaleInfoItemVo> saleInfoList) {
        this.saleInfoList = saleInfoList;
    }

    public void setSellerInfoList(List<SellerInfoItem> sellerInfoList) {
        this.sellerInfoList = sellerInfoList;
    }

    public void setTopTip(String topTip) {
        this.topTip = topTip;
    }
}
