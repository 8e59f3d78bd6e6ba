/*
 * Retry callback for a placeholder tied to one placeholder info. A retry from the error state
 * dispatches an id action carrying that placeholder's id through the delegate's action handler.
 */
package app.home.channel;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.mango.ActionHandler;
import com.ralsavex.home.mango.channel.delegate.PlaceHolderDelegate;
import com.ralsavex.home.mango.vo.PlaceHolderInfoVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

import home.mango.action.MangoAction;

public final class PlaceHolderRetryCallback implements PlaceHolderCallback {
    public final PlaceHolderDelegate delegate;
    /**
     * Supplies the id sent with the retry action, and is fixed when the callback is built.
     */
    public final PlaceHolderInfoVo placeHolderInfo;
    public PlaceHolderRetryCallback(PlaceHolderDelegate delegate,PlaceHolderInfoVo placeHolderInfo) {this.delegate=delegate;this.placeHolderInfo=placeHolderInfo;}
    @Override
    public final void onRetry(IPlaceHolderLayout.State state) {
        PlaceHolderDelegate delegate=this.delegate;PlaceHolderInfoVo placeHolderInfo=this.placeHolderInfo;
if (PatchProxy.proxy(new Object[]{delegate,placeHolderInfo,state},null,PlaceHolderDelegate.changeQuickRedirect,true,42927,new Class[]{PlaceHolderDelegate.class,PlaceHolderInfoVo.class,IPlaceHolderLayout.State.class},Void.TYPE).isSupported) return;
// Only ERROR leads to a dispatch; any other state returns without effect.
if(state==IPlaceHolderLayout.State.ERROR){
                ActionHandler<MangoAction> handler=delegate.actionHandler;
                // A null handler skips the dispatch, and a new action object is built on every
                // retry.
                if(handler!=null)handler.dispatch(new MangoAction.IdAction(placeHolderInfo.getId()));
            }
    }
}
