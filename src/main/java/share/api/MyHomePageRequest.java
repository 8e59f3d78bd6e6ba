/*
 * Builds the home-page URL from a host chosen in three steps: a host supplied by a patch through
 * RedirectHolder, else the host parsed from the shared channel when SharedInitState.enabled is
 * set, else the default host.
 */
package share.api;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.share.vo.MyHomePageVo;

import app.init.SharedInitState;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyHomePageRequest extends TypedRequestDefiner<MyHomePageVo> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public String url() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38714, new Class[0], String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    // 匹配对接域名（热修复入口在 RedirectHolder 上）
    PatchProxyResult hostResult = PatchProxy.proxy(new Object[0], null, RedirectHolder.changeQuickRedirect, true, 38719, new Class[0], String.class);
    String host = "app.market.example";
    if (hostResult.isSupported) {
      host = (String) hostResult.result;
    } else if (SharedInitState.enabled) {
      Matcher matcher = Pattern.compile("//.*?/").matcher(SharedInitState.channel);
      if (matcher.find()) {
        host = SharedInitState.channel.substring(matcher.start() + 2, matcher.end() - 1);
      }
    }
    StringBuilder stringBuilder = StringUtils2.newBuilderWithString("https://");
    stringBuilder.append(host);
    stringBuilder.append("/zz/v2/zzusercenter/getmyhomeurl");
    String url = stringBuilder.toString();
    return url;
  }
}
