/*
 * Forwards a tap on a goods item to the delegate's static onItemClick, passing the delegate, the
 * tapped view and the list position fixed when the listener was created. The rest of the handler
 * is the shared hot-patch check and click tracking.
 */
package home.feed.dislike;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.delegate.MyselfCommonGoodsDelegate;

@NBSInstrumented
public class GoodsPositionClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MyselfCommonGoodsDelegate delegate;
    /**
     * Captured at binding time and passed unchanged on every click.
     */
    private final int position;

    public GoodsPositionClickListener(MyselfCommonGoodsDelegate delegate, int position) {
        this.delegate = delegate;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 76987, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        MyselfCommonGoodsDelegate.onItemClick(delegate, v, position);
        NBSActionInstrumentation.onClickEventExit();
    }
}
