/*
 * Runs the work of one order-button binder when its view is clicked, after reporting the click to
 * the NBS and AutoTrack hooks. The binder comes from the constructor, not from the holder's array
 * at click time. The holder is only checked for having a binderArray.
 */
package chat.goodsinfo.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.baselib.module.order.OrderBtnWithLifeBinder;

@NBSInstrumented
public class BinderClickListener implements View.OnClickListener {

    public final GoodsInfoViewHolder holder;
    public final OrderBtnWithLifeBinder binder;
    public BinderClickListener(GoodsInfoViewHolder holder, OrderBtnWithLifeBinder binder) {
        this.holder = holder;
        this.binder = binder;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58271, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Stops when the holder has no binder array or the binder has nothing to run.
        // onClickEventExit is still called on this path, so each enter is matched by an exit.
        if (holder.binderArray == null || binder.getBinder() == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        binder.getBinder().onWork(null);
        
        NBSActionInstrumentation.onClickEventExit();
    }
}
