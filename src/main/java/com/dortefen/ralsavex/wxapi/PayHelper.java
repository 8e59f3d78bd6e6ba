/*
 * Builds the JSON extData string that goes with WeChat Pay requests and info reports, reads it
 * back, and turns a server payment vo into an SDK PayReq. sendPayRequest and sendInfoReport both
 * call buildPayExtData with only payType set: "1" for a pay request and "2" for an info report.
 * All other fields then fall back to placeholders. parsePayExtData turns such a string back into a
 * PayExtDataVo. toPayReq copies the signed fields into a PayReq that can then be passed to
 * sendPayRequest.
 */
package com.dortefen.ralsavex.wxapi;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import app.share.manager.WxApiProvider;
import com.dortefen.ralsavex.event.AddressInfoEvent;
import com.dortefen.ralsavex.framework.core.EventBus2;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.WeixinPayVo;
import com.ralsavex.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信支付帮助类
 */
public class PayHelper {
    /**
     * 发送INFO_ID
     */
    public static void sendInfoReport(String infoId, RequestQueue
            requestQueue, String addressId, String metric) {
        if (Wormhole.isLoggable(-416054309)) {
            Wormhole.log("67bfe094aed1558d039fe49e3c1a735a", infoId, requestQueue, addressId, metric);
        }
        // A null or empty infoId sends nothing. addressId and metric are passed through as given,
        // even when null.
        if (!TextUtils.isEmpty(infoId)) {
            AddressInfoEvent addressInfoEvent = new AddressInfoEvent();
            addressInfoEvent.infoId = infoId;
            addressInfoEvent.addressId = addressId;
            addressInfoEvent.metric = metric;
            // Only payType "2" is supplied, so the JSON holds a single space for the descriptive
            // fields and "0" for orderCategory and token.
            String payExt = buildPayExtData(null, null, null, null, null, null, null, "2", null, null);
            addressInfoEvent.extData = payExt;
            addressInfoEvent.setRequestQueue(requestQueue);
            EventBus2.sendRequest(addressInfoEvent);
        }
    }

    /**
     * 发起微信支付请求
     */
    public static void sendPayRequest(PayReq req) {
        if (Wormhole.isLoggable(-733634610)) {
            Wormhole.log("346427f6c9087d31ab8a8c1cc90731b1", req);
        }
        // A null request is ignored and nothing is sent.
        if (req != null) {
            // Any extData the caller already set on req is replaced by a payload whose payType is
            // "1".
            req.extData = buildPayExtData(null, null, null, null, null, null, null, "1", null, null);
            WxApiProvider.getWxApi().sendReq(req);
        }
    }

    /**
     * 支付信息打包处理
     *
     * @param orderId     订单号
     * @param payId       支付ID
     * @param cateId      类别ID
     * @param infoId      商品信息信息
     * @param infoPic     图片
     * @param totalMoney  总计多少钱
     * @param fromWhere   来自哪里
     * @param payType     支付类型
     * @param orderCategory 订单类型
     * @param token 订单token
     */
    public static String buildPayExtData(String orderId, String payId, String cateId, String infoId, String infoPic, String totalMoney, String fromWhere, String payType, String orderCategory, String token) {
        if (Wormhole.isLoggable(-1291465294)) {
            Wormhole.log("9e26a0f06d3cb166abec00f286da10a8", orderId, payId, cateId, infoId, infoPic, totalMoney, fromWhere, payType, orderCategory, token);
        }
        // Null or empty values become a single space for the seven descriptive fields, while
        // orderCategory and token default to "0". payType gets no default and is stored exactly as
        // passed.
        orderId = StringUtil.isNullOrEmpty(orderId) ? " " : orderId;
        payId = StringUtil.isNullOrEmpty(payId) ? " " : payId;
        cateId = StringUtil.isNullOrEmpty(cateId) ? " " : cateId;

        infoId = StringUtil.isNullOrEmpty(infoId) ? " " : infoId;
        infoPic = StringUtil.isNullOrEmpty(infoPic) ? " " : infoPic;
        totalMoney = StringUtil.isNullOrEmpty(totalMoney) ? " " : totalMoney;
        fromWhere = StringUtil.isNullOrEmpty(fromWhere) ? " " : fromWhere;
        orderCategory = StringUtil.isNullOrEmpty(orderCategory) ? "0" : orderCategory;
        token= StringUtil.isNullOrEmpty(token) ? "0" : token;

        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("cateId", cateId);
        map.put("infoId", infoId);
        map.put("infoPic", infoPic);
        map.put("payId", payId);
        map.put("totalMoney", totalMoney);
        // The same amount is written under two keys, totalMoney and totalMoney_f.
        map.put("totalMoney_f", totalMoney);
        map.put("fromWhere", fromWhere);
        map.put("payType", payType);

        // 缺省订单类型为 "0"
        map.put("orderCategory", orderCategory);
        map.put("token", token);
        // For example, with only payType "1" the JSON holds orderId " " through fromWhere " ",
        // payType "1", orderCategory "0" and token "0". Key order follows HashMap iteration, not
        // the order of the put calls.
        String payExtData = GsonUtils.toJson(map);
        DebugLog.debug("asdf", "组装支付成功后需要的信息：" + payExtData);
        return payExtData;
    }


    /**
     * 解析支付回传的extData
     */
    public static PayExtDataVo parsePayExtData(String extData) {
        if (Wormhole.isLoggable(87900429)) {
            Wormhole.log("82547817e1de5304fbf0b4789d805964", extData);
        }
        // Null or empty input returns null rather than an empty vo. Any other text goes straight
        // to Gson's fromJson, so malformed JSON fails there.
        if (!StringUtil.isNullOrEmpty(extData)) {
            return GsonUtils.getGson().fromJson(extData, PayExtDataVo.class);
        }
        return null;
    }

    /**
     * 转换微信支付vo
     */
    public static PayReq toPayReq(WeixinPayVo weixinPayVo) {
        if (Wormhole.isLoggable(2086888823)) {
            Wormhole.log("cf49c70588f18de0176c332c1f74e4a0", weixinPayVo);
        }
        // weixinPayVo must be non-null. The package sign goes into packageValue, and every other
        // getter fills the PayReq field of the same name.
        PayReq req = new PayReq();
        req.appId = weixinPayVo.getAppId();
        req.partnerId = weixinPayVo.getPartnerId();
        req.prepayId = weixinPayVo.getPrepayId();
        req.packageValue = weixinPayVo.getPackageSign();
        req.nonceStr = weixinPayVo.getNonceStr();
        req.timeStamp = weixinPayVo.getTimeStamp();
        req.sign = weixinPayVo.getSign();
        return req;
    }


}
