/*
 * Defines a request, typed to PopWindowClickVo, whose address is whatever the caller stores in
 * url; it has no patch check.
 */
package address.suggest;

import app.net.callback2.TypedRequestDefiner;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.dialog.PopWindowClickVo;

public class CustomUrlRequest extends TypedRequestDefiner<PopWindowClickVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * If this is left unset, url() returns null.
     */
    public String url;

    @Override
    public String url() {
        return url;
    }
}
