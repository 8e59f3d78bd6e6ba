/*
 * Builds a user-center QR URL from the host found in the shared channel base, a forced https
 * scheme and a fixed path.
 */
package share.api;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.share.vo.MiniAppCodeVo;

import app.init.SharedInitState;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MiniAppUserCenterQrRequest extends TypedRequestDefiner<MiniAppCodeVo> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public String url() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38712, new Class[0], String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    // 从基础地址中匹配域名
    String pattern = "//.*?/";
    Pattern compile = Pattern.compile(pattern);
    Matcher matcher = compile.matcher(SharedInitState.channel);
    String host = matcher.find() ? SharedInitState.channel.substring(matcher.start() + 2, matcher.end() - 1) : "app.market.example";
    return StringUtils2.concatThreeStrings("https://",host,"/zzopen/mainminiapp/getMiniappUserCenterQrUrl");
  }


}
