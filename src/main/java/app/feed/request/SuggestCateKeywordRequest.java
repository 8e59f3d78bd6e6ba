/*
 * Describes the category-keyword suggestion request, which takes no parameters. url() joins the
 * transfer base path with the action name.
 */
package app.feed.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

public class SuggestCateKeywordRequest extends RequestDefiner {

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45609, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The base path already ends in "/", so the helper joins it directly with the action name.
        return  StringUtils2.appendTwoStringsBuild(new StringBuilder(),"https://app.market.example/zz/transfer/", "suggestcatekeyword");
    }


    public static ChangeQuickRedirect changeQuickRedirect;
}
