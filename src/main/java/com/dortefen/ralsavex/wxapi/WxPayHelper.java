/*
 * Builds and parses the JSON extData string that travels with a WeChat pay request, and moves
 * order data into the pay flow. postPayEvent packs an order's ids, picture, price and origin into
 * a TitleContentEvent and dispatches it on the event bus. sendWxPayRequest stamps a PayReq with an
 * extData whose only meaningful field is payType "1", then sends it through the shared WxApiHolder
 * API. toPayReq copies server-supplied pay fields into a PayReq, and parsePayExtData reads extData
 * back into a PayExtDataVo.
 */
package com.dortefen.ralsavex.wxapi;

import com.google.gson.Gson;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.dortefen.ralsavex.WxApiHolder;
import com.dortefen.ralsavex.event.TitleContentEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.JsonMapUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.WeixinPayVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信支付辅助方法
 */
public class WxPayHelper {

    /**
     * 发送微信支付界面需要给的event
     */
    public static void postPayEvent(OrderDetailVo orderDetailVo, String costPrice, RequestQueue mRequestQueue, String fromWhere) {
        // Nothing is dispatched for a null order or one without an orderId, and the caller gets no
        // signal on that path.
        if (orderDetailVo != null && !StringUtils.isEmpty(orderDetailVo.getOrderId())) {
            TitleContentEvent event = new TitleContentEvent();
            // The generic event's url slot carries the payId and its title carries the orderId.
            event.setUrl(orderDetailVo.getPayId());
            event.setRequestQueue(mRequestQueue);
            event.setTitle(orderDetailVo.getOrderId());
            // payType is fixed to "0" here and to "1" in sendWxPayRequest, so the two paths can be
            // told apart in the parsed extData.
            event.setContent(buildPayParams(orderDetailVo.getOrderId(), orderDetailVo.getPayId(), orderDetailVo.getCateId(), String.valueOf(orderDetailVo.getInfoId()), orderDetailVo.getInfoPics(), costPrice, fromWhere, "0", orderDetailVo.getOrderCategory()));
            EventManager.dispatchEvent(event);
        }
    }

    /**
     * 发送payReq到微信支付去
     */
    public static void sendWxPayRequest(PayReq payReq) {
        if (payReq != null) {
            // Every business field is null, so each becomes the placeholder " " and orderCategory
            // becomes "0". Only payType carries information.
            payReq.extData = buildPayParams(null, null, null, null, null, null, null, "1", null);
            WxApiHolder.wxApi.sendReq(payReq);
        }
    }

    /**
     * 构建payReq需要extData字段
     */
    public static String buildPayParams(String orderId, String payId, String cateId, String infoId, String infoPicUrl, String totalMoney, String fromWhere, String payType, String orderCategory) {
        // Null or empty values become a single space instead of being dropped, so every key is
        // always present in the JSON. For example, a null cateId yields "cateId":" ". payType is
        // not defaulted and is stored as given.
        orderId = StringUtils.isEmpty(orderId) ? " " : orderId;
        payId = StringUtils.isEmpty(payId) ? " " : payId;
        cateId = StringUtils.isEmpty(cateId) ? " " : cateId;
        infoId = StringUtils.isEmpty(infoId) ? " " : infoId;
        infoPicUrl = StringUtils.isEmpty(infoPicUrl) ? " " : infoPicUrl;
        totalMoney = StringUtils.isEmpty(totalMoney) ? " " : totalMoney;
        fromWhere = StringUtils.isEmpty(fromWhere) ? " " : fromWhere;
        // orderCategory alone defaults to "0" instead of a space.
        orderCategory = StringUtils.isEmpty(orderCategory) ? "0" : orderCategory;
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", orderId);
        map.put("cateId", cateId);
        map.put("infoId", infoId);
        map.put("infoPic", infoPicUrl);
        map.put("payId", payId);
        map.put("totalMoney", totalMoney);
        map.put("fromWhere", fromWhere);
        map.put("payType", payType);
        map.put("orderCategory", orderCategory);
        // A HashMap has no key order, so the order of fields in the JSON is not fixed.
        String extData = JsonMapUtil.toJsonString(map);
        Logger.log("asdf", "组装支付成功后需要的信息：" + extData);
        return extData;
    }

    /**
     * 解析extData字段
     */
    public static PayExtDataVo parsePayExtData(String extData) {
        PayExtDataVo payExtDataVo = null;
        // Returns null for null or empty input.
        if (!StringUtils.isEmpty(extData)) {
            Gson gson = new Gson();
            // Gson maps JSON keys to PayExtDataVo fields by name. Malformed JSON throws
            // JsonSyntaxException instead of returning null.
            payExtDataVo = gson.fromJson(extData, PayExtDataVo.class);
        }
        return payExtDataVo;
    }

    /**
     * 将支付对象WeixinPayVo转化为支付请求对象PayReq
     */
    public static PayReq toPayReq(WeixinPayVo pay) {
        // A null pay throws NullPointerException. packageValue is filled from getPackageSign.
        PayReq req = new PayReq();
        req.appId = pay.getAppId();
        req.partnerId = pay.getPartnerId();
        req.prepayId = pay.getPrepayId();
        req.packageValue = pay.getPackageSign();
        req.nonceStr = pay.getNonceStr();
        req.timeStamp = pay.getTimeStamp();
        req.sign = pay.getSign();
        return req;
    }
}
