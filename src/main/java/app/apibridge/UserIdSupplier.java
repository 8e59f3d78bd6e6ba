/*
 * Kotlin supplier of the logged-in user's uid, read from LoginInfo, unless a patch on AppHelper's
 * redirect returns its own value.
 */
package app.apibridge;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.LoginInfo;

import kotlin.jvm.functions.Function0;

public final class UserIdSupplier implements Function0<String> {

    public static final UserIdSupplier instance = new UserIdSupplier();

    @Override
    public String invoke() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, AppHelper.changeQuickRedirect, true, 190,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        final LoginInfo loginInfo = LoginInfo.getInstance();
        // A null uid becomes "", so callers of the unpatched path never get null.
        return loginInfo.getUid() != null ? loginInfo.getUid() : "";
    }
}
