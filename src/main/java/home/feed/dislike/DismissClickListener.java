/*
 * Closes a goods item's operate layer on tap. After the hot-patch check and click tracking, it
 * only calls the delegate's hideOperateLayer, the same call the dislike and similar-goods
 * listeners make at their end.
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
public class DismissClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MyselfCommonGoodsDelegate delegate;

    public DismissClickListener(MyselfCommonGoodsDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 76991, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // No tag or item data is read, so one instance can serve any view belonging to the
        // delegate.
        delegate.hideOperateLayer();
        NBSActionInstrumentation.onClickEventExit();
    }
}
