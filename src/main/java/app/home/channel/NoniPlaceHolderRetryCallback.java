/*
 * Retry callback for a placeholder layout: when retry fires from the error state, it dispatches a
 * home refresh action through the delegate's action handler.
 */
package app.home.channel;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.mango.ActionHandler;
import com.ralsavex.home.mango.channel.delegate.NoniPlaceHolderDelegate;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

import home.channel.action.HomeAction;

public final class NoniPlaceHolderRetryCallback implements PlaceHolderCallback {
    public final NoniPlaceHolderDelegate delegate;
    public NoniPlaceHolderRetryCallback(NoniPlaceHolderDelegate delegate) {this.delegate=delegate;}
    @Override
    public final void onRetry(IPlaceHolderLayout.State state) {
        NoniPlaceHolderDelegate delegate=this.delegate;
if (PatchProxy.proxy(new Object[]{delegate,state},null,NoniPlaceHolderDelegate.changeQuickRedirect,true,42917,new Class[]{NoniPlaceHolderDelegate.class,IPlaceHolderLayout.State.class},Void.TYPE).isSupported) return;
// A retry from any state other than ERROR is ignored.
if(state==IPlaceHolderLayout.State.ERROR){
                // The handler is read from the delegate at retry time, and if none is set the
                // retry does nothing.
                ActionHandler<HomeAction> handler=delegate.actionHandler;
                if(handler!=null)handler.dispatch(HomeAction.RefreshAction.INSTANCE);
            }
    }
}
