/*
 * Defines the request for a mini-app code result: chained setters add the infoId and metric
 * parameters to the request entity, and url appends a fixed path to the shared channel base.
 */
package share.api;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.share.vo.MiniAppCodeVo;

import app.init.SharedInitState;
import app.net.callback2.TypedRequestDefiner;

public class MiniAppCodeRequest extends TypedRequestDefiner<MiniAppCodeVo> {
  public static ChangeQuickRedirect changeQuickRedirect;

  public MiniAppCodeRequest setInfoId(String infoId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{infoId}, this, changeQuickRedirect, false, 38705, new Class[]{String.class}, MiniAppCodeRequest.class);
    if (proxyResult.isSupported) {
      return (MiniAppCodeRequest) proxyResult.result;
    }
    // With no entity the value is dropped without error, yet the same request is still returned so
    // chaining continues.
    if (this.entity != null) {
      this.entity.addParam("infoId", infoId);
    }
    return this;
  }

  public MiniAppCodeRequest setMetric(String metric) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{metric}, this, changeQuickRedirect, false, 38707, new Class[]{String.class}, MiniAppCodeRequest.class);
    if (proxyResult.isSupported) {
      return (MiniAppCodeRequest) proxyResult.result;
    }
    if (this.entity != null) {
      this.entity.addParam("metric", metric);
    }
    return this;
  }

  @Override
  public String url() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38704, new Class[0], String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    return SharedInitState.channel + "getminiappurl";
  }
}
