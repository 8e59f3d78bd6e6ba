/*
 * Forwards burying-point events caught by the web resource module to the delegate supplied by
 * WebContainer's web factory, so that module reports through the container's handler. One static
 * instance serves all callers.
 */
package app.webview.listeners;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.webview.container.WebContainer;
import com.ralsavex.module.zzwebresource.common.interfaces.IBuryingPointCatcher;

import java.util.Map;

public final class BuryingPointForwarder implements IBuryingPointCatcher {
  public static final BuryingPointForwarder instance;
  static {
    instance = new BuryingPointForwarder();
  }

  @Override
  public final void onCatchBuryingPoint(String pageId, String actionId,Map extendParams){
    ChangeQuickRedirect changeQuickRedirect = WebContainer.changeQuickRedirect;
    if (PatchProxy.proxy(new Object[]{pageId, actionId, extendParams},null,WebContainer.changeQuickRedirect,true,74183,new Class[]{String.class,String.class,Map.class},Void.TYPE).isSupported) return;
    // The factory and the delegate are fetched on each event rather than cached here. The page id,
    // action id and parameter map pass through unchanged.
    WebContainer.INSTANCE.getWebFactory().getBuryingPointDelegate().onBuryingPoint(pageId,actionId,extendParams);
  }
}
