package app.module.search.view;

import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelMenuRightAdapterV2;

import java.util.List;

import app.module.filter.model.RightItemUtils;
import rx.Subscriber;
import shared.core.filter.model.FilterMenuItem;

/**
 * Shows a freshly built right list in the adapter, unless the adapter has moved on to another
 * left item meanwhile.
 */
public class RightItemsSubscriber extends Subscriber<List<FilterMenuItem>> {

    private final SearchCoreFilterItemViewModelMenuRightAdapterV2 adapter;

    public RightItemsSubscriber(SearchCoreFilterItemViewModelMenuRightAdapterV2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        unsubscribe();
    }

    @Override
    public void onNext(List<FilterMenuItem> list) {
        if (adapter.filterVo == null) {
            return;
        }
        // a result built for another left item is stale
        if (!list.isEmpty() && list.get(0).leftItem != adapter.filterVo) {
            return;
        }
        adapter.selectedItems.clear();
        adapter.selectedItems.addAll(list);
        adapter.rows = RightItemUtils.buildIndex(adapter.selectedItems);
        adapter.notifyDataSetChanged();
    }
}
