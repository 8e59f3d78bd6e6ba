/*
 * Shows the placeholder row of a search result list in one of four forms: a failure message, a
 * subscribe prompt, an error message or an empty message. onBind takes either a TriValueHolder
 * that carries the result, a message and a code, or a bare SearchResultVo, and chooses the form
 * from the code, the subscribe state and the empty type. Every bind that has a result installs a
 * RetryCallback bound to that result and the manager provider. Subscribe exposure and fragment
 * exposure are reported through the subscription helper and SearchResultTracker.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

import app.search.trace.SearchResultTracker;
import app.search.subscribe.TriValueHolder;
import app.search.subscribe.SearchSubscriptionHelper;
import search.result.listener.RetryCallback;
import search.result.listener.FailOrEmptyClickListener;
import app.search.result.listener.SearchResultTabState;
import ui.placeholder.PlaceHolderConfig;

@NBSInstrumented
public class SearchResultFailOrEmptyViewHolderV2 extends SearchResultBaseViewHolder {

    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZPlaceholderLayout placeholderLayout;

    /**
     * Passed as the type argument to SearchSubscriptionHelper.trackSubscribeShown whenever the
     * subscribe prompt is shown.
     */
    private final String type = "4";
    /**
     * One config per holder, attached to the layout in the constructor; later binds change tips on
     * this same object instead of replacing it.
     */
    private PlaceHolderConfig model = PlaceHolderConfig.Companion.createWithEmptyText();


    public SearchResultFailOrEmptyViewHolderV2(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
        this.placeholderLayout = itemView.findViewById(R.id.dw4);
        placeholderLayout.setPlaceholderModel(model);
    }

    @Override
    public void onBind(int position, Object data) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), data}, this, changeQuickRedirect, false, 85255, new Class[]{int.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        SearchResultVo searchResultVo = null;
        String code = null;
        String message = null;
        // Any other data type leaves the result, the code and the message null, so the bind
        // returns after the checks below.
        if(data instanceof TriValueHolder) {
            TriValueHolder triValueHolder = (TriValueHolder) data;
            searchResultVo = (SearchResultVo) triValueHolder.first;
            message = (String) triValueHolder.second;
            code = (String) triValueHolder.third;
        } else if(data instanceof SearchResultVo){
            searchResultVo = (SearchResultVo) data;
        }
        // Code "1" is checked before the null check on the result, so the failure message is shown
        // even when the holder carries no result.
        if("1".equals(code)) {
            placeholderLayout.showFailureMessage(message);
            return;
        }
        if (searchResultVo == null) {
            return;
        }
        mDataProvider.getActivity();
        final ISearchResultManagerProvider provider = mDataProvider.getSearchResultManagerProvider();
        // Subscribe state 4 takes priority over the empty type; for example, state 4 with empty
        // type 1 still shows the subscribe prompt, not the error message.
        if (4 == searchResultVo.getSubscribeState()) {
            model.setTip(IPlaceHolderLayout.State.EMPTY, searchResultVo.getSubscribeSubTitle());
            model.setTipListener(IPlaceHolderLayout.State.EMPTY, new FailOrEmptyClickListener(this));
            placeholderLayout.showEmptyMessage(searchResultVo.getSubscribeTitle());
            SearchSubscriptionHelper.trackSubscribeShown(mDataProvider, type);
        } else if (searchResultVo.getEmptyType() == 1) {
            placeholderLayout.showErrorMessage(searchResultVo.getEmptyText());
        } else {
            // The tip is cleared here because the model is shared across binds; otherwise a
            // subscribe tip set by an earlier bind would remain on a plain empty message.
            model.setTip(IPlaceHolderLayout.State.EMPTY, null);
            placeholderLayout.showEmptyMessage(searchResultVo.getEmptyText());
        }
        // The callback is replaced on every bind that reaches here, so a retry acts on the result
        // currently shown.
        placeholderLayout.setPlaceHolderCallback(new RetryCallback(this, searchResultVo, provider)
                );

        // Fragment exposure depends only on empty type 0 and the tab not loading, so it can fire
        // together with the subscribe branch, for example with state 4 and empty type 0.
        if(searchResultVo.getEmptyType() == 0 && !provider.getSearchResultFragmentManager(SearchResultTabState.class).isLoading) {
            SearchResultTracker.trackFragmentExposure(mDataProvider.getSearchResultManagerProviderFragment(), "130");
        }
    }
}
