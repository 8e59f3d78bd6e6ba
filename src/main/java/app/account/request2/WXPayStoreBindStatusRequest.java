/*
 * Defines the WeChat Pay score bind status request, binding WXPayStoreBindStatusVo as its response
 * type to a user center endpoint.
 */
package app.account.request2;

import com.dortefen.ralsavex.vo.account.WXPayStoreBindStatusVo;

import app.net.callback2.TypedRequestDefiner;

/**
 * 微信支付分绑定状态
 */

public class WXPayStoreBindStatusRequest extends TypedRequestDefiner<WXPayStoreBindStatusVo> {
  @Override
  public String url() {
    return "https://app.market.example/zz/v2/" + "zzusercenter/getwxpayscorebindstatus";
  }
}
