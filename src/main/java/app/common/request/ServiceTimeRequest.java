/*
 * Requests the server's current time; no response type argument is bound here.
 */
package app.common.request;

import app.net.callback2.TypedRequestDefiner;

/**
 * 获取服务器当前时间
 */

public class ServiceTimeRequest extends TypedRequestDefiner {
  @Override
  public String url() {
    return "https://app.market.example/zz/transfer/" + "getservicetime";
  }
}
