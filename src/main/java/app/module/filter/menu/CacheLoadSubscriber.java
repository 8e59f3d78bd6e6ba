package app.module.filter.menu;

import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelMenuRightAdapter;

import java.util.List;

import rx.Subscriber;
import shared.core.filter.model.FilterMenuItem;

/**
 * Shows a freshly built right list in the adapter, unless the adapter has moved on to another
 * left item meanwhile.
 */
public class CacheLoadSubscriber extends Subscriber<List<FilterMenuItem>> {

    private final SearchCoreFilterItemViewModelMenuRightAdapter adapter;

    public CacheLoadSubscriber(SearchCoreFilterItemViewModelMenuRightAdapter adapter) {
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
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
