/*
 * Handles a tap on one category in the category wall. It resets the category entry, marks the tab
 * fragment busy, and has the activity's ZenneNexWallManager apply the chosen category to the tab's
 * SearchResultTabState. It then reports the tap as a sort click. The handler is skipped when the
 * hot-patch redirect reports it handled.
 */
package app.search.result.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.search.SearchSuggestCateInfoItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchresult.manager.gettable.activity.ZenneNexWallManager;
import com.ralsavex.searchresult.vo.ZenneNexWall;

import app.search.trace.SearchResultTracker;

@NBSInstrumented
public class ZenneNexWallClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SearchBannerCateController holder;
    public final SearchSuggestCateInfoItemVo cateInfo;
    public final int position;
    public final int sourceType;

    public ZenneNexWallClickListener(SearchBannerCateController holder, SearchSuggestCateInfoItemVo cateInfo, int position, int sourceType) {
        this.holder = holder;
        this.cateInfo = cateInfo;
        this.position = position;
        this.sourceType = sourceType;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85827, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        holder.resetCateEntry();
        // The busy flag is set before the wall is applied, so the fragment is already marked busy
        // when applyCateWall runs.
        holder.fragment.setOnBusy(true);
        holder.fragment.getSearchResultActivityManager(ZenneNexWallManager.class).applyCateWall(holder.fragment.getSearchResultFragmentManager(SearchResultTabState.class), new ZenneNexWall(cateInfo, "1"));
        // sourceType goes into the trigger field as text, so 2 becomes "2"; position is the index
        // passed in when the listener was built.
        SearchResultTracker.trackSortClick(holder.fragment, "136", position, cateInfo.getCateName(), "trigger", String.valueOf(sourceType));
        NBSActionInstrumentation.onClickEventExit();
    }
}
