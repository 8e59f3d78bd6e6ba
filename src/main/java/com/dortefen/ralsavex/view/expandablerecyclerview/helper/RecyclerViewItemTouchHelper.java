/*
 * ItemTouchHelper built around its own RecyclerViewItemTouchHelpCallback, so callers supply only
 * an OnItemTouchCallbackListener and switch drag and swipe on or off through this object.
 */
package com.dortefen.ralsavex.view.expandablerecyclerview.helper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RecyclerViewItemTouchHelper extends DefaultItemTouchHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Field initializers run after super() returns, so getCallback already yields the callback
     * made in the constructor, and the cast always succeeds.
     */
    private RecyclerViewItemTouchHelpCallback itemTouchHelpCallback = (RecyclerViewItemTouchHelpCallback) getCallback();

    public RecyclerViewItemTouchHelper(RecyclerViewItemTouchHelpCallback.OnItemTouchCallbackListener onItemTouchCallbackListener) {
        super(new RecyclerViewItemTouchHelpCallback(onItemTouchCallbackListener));
    }

    /**
     * Forwards to the shared callback, which ItemTouchHelper consults when a long press or swipe
     * begins.
     */
    public void setDragEnable(boolean canDrag) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(canDrag?(byte)1:(byte)0)},this,changeQuickRedirect,false,31707,new Class[]{boolean.class},void.class);
        if(proxyResult.isSupported){
            return;
        }
        itemTouchHelpCallback.setDragEnable(canDrag);
    }

    public void setSwipeEnable(boolean canSwipe) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(canSwipe?(byte)1:(byte)0)},this,changeQuickRedirect,false,31708,new Class[]{boolean.class},void.class);
        if(proxyResult.isSupported){
            return;
        }
        itemTouchHelpCallback.setSwipeEnable(canSwipe);
    }
}
