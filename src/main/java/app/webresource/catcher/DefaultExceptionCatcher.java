package app.webresource.catcher;

import com.ralsavex.module.zzwebresource.common.interfaces.IExceptionCatcher;

import app.log.ZLog;

/**
 * The web-resource module's exception catcher when the app gives none: the exception is logged.
 */
public class DefaultExceptionCatcher implements IExceptionCatcher {

    @Override
    public void onCatchException(String msg, Throwable e) {
        ZLog.traceError("webresource " + msg, e);
    }
}
