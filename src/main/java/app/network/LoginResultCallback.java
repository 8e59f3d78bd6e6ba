package app.network;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.OnResultCallback;
import com.ralsavex.calladex.LoginCallaDexService;

import app.strategy.base.ServiceResult;

/**
 * Maps a login check onto the service result: logged in is a success, anything else a failure.
 */
final public class LoginResultCallback implements OnResultCallback {
    // The hooked method was inlined from LoginCallaDexService, which declares no hook field; this class's own stands in.
    public static ChangeQuickRedirect changeQuickRedirect;

    final public LoginCallaDexService service;

    public LoginResultCallback(final LoginCallaDexService service) {
        this.service = service;
    }

    @Override
    public void onResult(Object object) {
        // The object must be a Boolean; any other type throws ClassCastException.
        final Boolean isLogin = (Boolean) object;
        if (PatchProxy.proxy(new Object[]{service, isLogin}, null, changeQuickRedirect, true, 35885,
                new Class[]{LoginCallaDexService.class, Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unboxing means a null result throws NullPointerException instead of failing the
        // service.
        if (isLogin) {
            service.onResult(ServiceResult.Success.INSTANCE);
        } else {
            service.onResult(ServiceResult.Failure.INSTANCE);
        }
    }
}
