/*
 * Dismisses the pop guide shown on a goods item. It reads the goods model from the view's tag.
 * Unless a hot patch takes over, it stores a shared-preference flag and clears the model's
 * needShowPopGuide. It then marks the adapter as having shown the guide and refreshes only the
 * affected row.
 */
package home.feed.dislike;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.myselffeed.FeedCommonGoodsModuleVo;
import com.ralsavex.myself.adapter.MyselfFeedCommonAdapter;
import com.ralsavex.myself.delegate.MyselfCommonGoodsDelegate;

import app.util.impl.UtilRegistry;
import app.util.impl.SharePreferenceStore;

@NBSInstrumented
public class PopGuideClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MyselfCommonGoodsDelegate delegate;
    private final int position;

    public PopGuideClickListener(MyselfCommonGoodsDelegate delegate, int position) {
        this.delegate = delegate;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 76988, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The cast expects the tag to be a FeedCommonGoodsModuleVo or null. Null is allowed and
        // only skips the model update below.
        FeedCommonGoodsModuleVo commonGoods = (FeedCommonGoodsModuleVo) v.getTag();
        // Patch hook of the delegate's pop guide handling
        if (!PatchProxy.proxy(new Object[]{position, commonGoods}, delegate, MyselfCommonGoodsDelegate.changeQuickRedirect,
                false, 76959, new Class[]{int.class, FeedCommonGoodsModuleVo.class}, Void.TYPE).isSupported) {
            ((SharePreferenceStore) UtilRegistry.sharedPreferenceUtil).setBoolean("key_ice_recommend_pop_guide_show", true);
            // The preference flag is written before this null check, so it is stored even when the
            // tag is null. Clearing needShowPopGuide stops this item from showing the guide again
            // when it is rebound.
            if (commonGoods != null) {
                commonGoods.setNeedShowPopGuide(false);
            }
            MyselfFeedCommonAdapter adapter = delegate.adapter;
            // With no adapter attached, only the preference and the model change; no row is
            // refreshed.
            if (adapter != null) {
                adapter.setPopGuideShow(true);
                MyselfFeedCommonAdapter currentAdapter = delegate.adapter;
                // The adapter row is the header count plus the data position; for example, with 2
                // header rows, position 3 refreshes adapter row 5.
                currentAdapter.notifyItemChanged(currentAdapter.getmHeadNum() + position);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
