/*
 * Makes sure a link string carries a scheme before it is used.
 */
package app.chat.url;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

public class UrlUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String normalizeUrl(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 60853, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // Null is turned into an empty string so neither the check nor the prefixing sees
            // null.
            if (url == null) {
                url = "";
            }
            return !UtilRegistry.getUriUtil().isUrl(url) ? StringUtils2.concatTwo("https://", url) : url;
        }
    }
}
