/*
 * Passes each exception caught by the web resource module, with its key, to the exception delegate
 * of WebContainer's web factory. One static instance is shared by all callers.
 */
package app.webview.listeners;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.webview.container.WebContainer;
import com.ralsavex.module.zzwebresource.common.interfaces.IExceptionCatcher;

public final class ExceptionForwarder implements IExceptionCatcher {
  public static final ExceptionForwarder instance;
  static {
    instance = new ExceptionForwarder();
  }

  @Override
  public final void onCatchException(String key,Throwable throwable) {
    ChangeQuickRedirect changeQuickRedirect = WebContainer.changeQuickRedirect;
    if (PatchProxy.proxy(new Object[]{key, throwable},null,WebContainer.changeQuickRedirect,true,74184,new Class[]{String.class, Throwable.class},Void.TYPE).isSupported) return;
    // The delegate is fetched on every call rather than cached, and the key and throwable pass
    // through unchanged.
    WebContainer.INSTANCE.getWebFactory().getExceptionDelegate().onException(key,throwable);
  }
}
