/*
 * Click handler bound to one hot-word item of a GridFeedWordLayout. On each click it reports to
 * auto-tracking and passes the item to the layout's itemClickListener. That listener is read at
 * click time, not at construction, so one set or replaced after this handler is made is still
 * used. With a null listener the click is only tracked.
 */
package app.loading;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.search.HotWordItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchresult.view.GridFeedWordLayout;

@NBSInstrumented
public class HotWordClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final GridFeedWordLayout feedWordLayout;

    public final HotWordItemVo hotWordItem;

    public HotWordClickListener(GridFeedWordLayout gridFeedWordLayout, HotWordItemVo hotWordItemVo) {
        this.feedWordLayout = gridFeedWordLayout;
        this.hotWordItem = hotWordItemVo;
    }

    @Override
    public void onClick(View view) {
        // When PatchProxy handles the call, the whole body is skipped, including the
        // instrumentation enter and exit pair.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 86233, new Class[]{View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            GridFeedWordLayout.OnHotWordItemClickListener onHotWordItemClickListener = this.feedWordLayout.itemClickListener;
            if (onHotWordItemClickListener != null) {
                onHotWordItemClickListener.onHotWordItemClick(this.hotWordItem);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
