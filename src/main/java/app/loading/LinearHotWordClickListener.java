/*
 * Click handler bound to one hot-word item of a SearchResultLinearFeedWordLayout. On each click it
 * reports to auto-tracking and forwards the item to the layout's itemClickListener. The listener
 * field is read when the click happens, so changes to it after this handler is built take effect.
 * If it is null, the click is tracked but nothing else runs.
 */
package app.loading;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.search.HotWordItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchresult.view.SearchResultLinearFeedWordLayout;

@NBSInstrumented
public class LinearHotWordClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SearchResultLinearFeedWordLayout feedWordLayout;

    public final HotWordItemVo hotWordItem;

    public LinearHotWordClickListener(SearchResultLinearFeedWordLayout searchResultLinearFeedWordLayout, HotWordItemVo hotWordItemVo) {
        this.feedWordLayout = searchResultLinearFeedWordLayout;
        this.hotWordItem = hotWordItemVo;
    }

    @Override
    public void onClick(View view) {
        // If PatchProxy handles the call, nothing below runs, not even the paired
        // onClickEventEnter and onClickEventExit calls.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 86349, new Class[]{View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            SearchResultLinearFeedWordLayout.OnHotWordItemClickListener onHotWordItemClickListener = this.feedWordLayout.itemClickListener;
            if (onHotWordItemClickListener != null) {
                onHotWordItemClickListener.onHotWordItemClick(this.hotWordItem);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
