/*
 * Runs the work of the second entry of the holder's binderArray when clicked, after the same NBS
 * and AutoTrack click reporting as BinderClickListener. The array is read at click time, so the
 * binder used is whatever the holder holds then.
 */
package chat.goodsinfo.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class SecondBinderClickListener implements View.OnClickListener {

    public final GoodsInfoViewHolder holder;

    public SecondBinderClickListener(GoodsInfoViewHolder holder) {
        this.holder = holder;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58272, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Runs only when the array, its entry at index 1 and that entry's binder are all non-null,
        // and the array must have at least two entries. Both paths call onClickEventExit.
        if (!(holder.binderArray == null || holder.binderArray[1] == null || holder.binderArray[1].getBinder() == null)) {
            holder.binderArray[1].getBinder().onWork(null);
            
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        
        NBSActionInstrumentation.onClickEventExit();
    }
}
