/*
 * Shows recommended models as RecModelItemView chips in a FlexboxLayout, and rebuilds every chip
 * on each bind. Tapping a chip shows the fragment's loading state and writes the chip title into
 * the activity-level SearchResultParams as the keyword. It then refreshes the filter wall for the
 * current tab, reloads the page with the chip's pgCate and sends a recModelClicked trace. A
 * recModelShow trace is sent once for each distinct list object, tracked in mReportedData; it
 * carries all titles and all JSON pgCates, each joined with a pipe.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.RecModelVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.searchresult.manager.gettable.activity.ZenneNexWallManager;
import com.ralsavex.searchresult.view.RecModelItemView;
import com.ralsavex.searchresult.vo.FenroVan;

import app.search.feed.request.SearchResultParams;
import app.search.feed.request.SearchResultPresenter;
import app.search.result.listener.SearchResultTabState;
import app.search.trace.SearchTraceReporter;

import java.util.List;

/**
 * 推荐型号列表样式
 */
public class SearchResultRecModelViewHolder extends SearchResultBaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Flex container for the chips; all of its children are replaced on every bind.
     */
    private final FlexboxLayout flRecModel;
    /**
     * The list the show trace was last sent for. A recycled holder bound to a new list sends the
     * show trace again.
     */
    private Object mReportedData;

    public SearchResultRecModelViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
        // The view is looked up once here and reused across binds of this recycled holder.
        flRecModel = itemView.findViewById(R.id.ap3);
    }

    @Override
    public void onBind(int position, Object data) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), data},
                this, changeQuickRedirect, false, 85422,
                new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // data must be a non-null List of RecModelVo; the cast is unchecked, so a wrong element
        // type fails only when an element is read.
        List<RecModelVo> list = (List<RecModelVo>) data;
        // Clearing first keeps a recycled holder from showing the previous list's chips alongside
        // the new ones.
        flRecModel.removeAllViews();
        for (final RecModelVo recModelVo : list) {
            RecModelItemView item = new RecModelItemView(flRecModel.getContext());
            item.setSubTitle(recModelVo.getSubTitle());
            item.setTitle(recModelVo.getTitle());
            item.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85423,
                            new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Loading is shown before the reload starts, so the page is busy for the whole
                    // request.
                    mDataProvider.getFragment().showLoading();
                    ISearchResultManagerProvider provider = mDataProvider.getSearchResultManagerProvider();
                    SearchResultParams searchResultParams = provider.getSearchResultActivityManager(SearchResultParams.class);
                    SearchResultTabState tabState = provider.getSearchResultFragmentManager(SearchResultTabState.class);
                    // The keyword is written into the shared SearchResultParams before the filter
                    // refresh and the reload that follow it.
                    searchResultParams.setKeyword(recModelVo.getTitle());
                    provider.getSearchResultActivityManager(ZenneNexWallManager.class).refreshFilter(provider.getSearchResultFragmentManager(SearchResultTabState.class), false);
                    provider.getSearchResultActivityManager(SearchResultPresenter.class)
                            .reloadPageWithPgCate(tabState, recModelVo.getPgCate());
                    SearchTraceReporter.sendTraceFromProvider(provider, "pageListing", "recModelClicked", "modelName", recModelVo.getTitle(), "modelId",
                            FenroVan.toJsonStringSafe(recModelVo.getPgCate()));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            flRecModel.addView(item);
        }
        // The comparison is by reference, not equals. A new list object with equal contents
        // reports again, but rebinding the very same list object does not.
        if (mReportedData != data) {
            mReportedData = data;
            // For chips titled X and Y, name becomes X|Y, and id joins each pgCate's
            // toJsonStringSafe output the same way.
            StringBuilder name = new StringBuilder();
            StringBuilder id = new StringBuilder();
            for (RecModelVo recModelVo : list) {
                // A separator is added only once something is already in the builder, so an entry
                // that appends nothing at the start leaves no empty slot. A null title is appended
                // as the text null.
                if (name.length() > 0) {
                    name.append("|");
                }
                name.append(recModelVo.getTitle());
                if (id.length() > 0) {
                    id.append("|");
                }
                id.append(FenroVan.toJsonStringSafe(recModelVo.getPgCate()));
            }
            SearchTraceReporter.sendTraceFromProvider(mDataProvider.getSearchResultManagerProvider(), "pageListing", "recModelShow", "modelName", name.toString(),
                    "modelId", id.toString());
        }
    }
}
