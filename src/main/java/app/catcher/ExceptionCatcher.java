/*
 * Receives caught exceptions with a message and forwards both to the error log, unless a patch
 * installed on changeQuickRedirect handles the call first.
 */
package app.catcher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.zzwebresource.common.interfaces.IExceptionCatcher;

import app.module.web.resource.common.log.LogUtils;

public class ExceptionCatcher implements IExceptionCatcher {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCatchException(String msg, Throwable e) {
        if (PatchProxy.proxy(new Object[]{msg, e}, this, changeQuickRedirect, false, 76736, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        LogUtils.error(msg, e);
    }
}
