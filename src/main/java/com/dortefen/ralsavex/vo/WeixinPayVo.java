package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.vo.order.PayDataVo;

/**
 * 微信支付下单结果（partnerId、prepayId、nonceStr、packageSign、timeStamp、sign 等），由服务端返回，
 * 用来拼微信 SDK 的 PayReq。字段与解析规则同 {@link PayDataVo}。
 */
public class WeixinPayVo extends PayDataVo {
}
