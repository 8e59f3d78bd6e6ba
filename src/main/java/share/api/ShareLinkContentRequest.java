/*
 * Defines the share-link content request, whose URL is the shared channel base followed directly
 * by a fixed path, unless a patch supplies the URL.
 */
package share.api;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.share.vo.ShareLinkContentVo;

import app.init.SharedInitState;
import app.net.callback2.TypedRequestDefiner;

public class ShareLinkContentRequest extends TypedRequestDefiner<ShareLinkContentVo> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public String url() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38717, new Class[0], String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    // No separator is inserted, so the channel must end with one.
    return SharedInitState.channel + "getmsharecommon";
  }
}
