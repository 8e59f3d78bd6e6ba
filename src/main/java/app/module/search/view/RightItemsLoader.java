package app.module.search.view;

import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelMenuRightAdapterV2;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemRightVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import shared.core.filter.model.FilterMenuItem;

/**
 * Builds the right list of a left item the first time it is shown: one unchecked option per
 * available child, cached in the adapter under the left item's value before it is emitted. With
 * showDefault the first option is checked.
 */
public class RightItemsLoader implements Observable.OnSubscribe<List<FilterMenuItem>> {

    private final SearchCoreFilterItemViewModelMenuRightAdapterV2 adapter;
    private final SearchFilterCoreModelItemVo leftItem;
    private final boolean showDefault;

    public RightItemsLoader(SearchCoreFilterItemViewModelMenuRightAdapterV2 adapter, SearchFilterCoreModelItemVo leftItem, boolean showDefault) {
        this.adapter = adapter;
        this.leftItem = leftItem;
        this.showDefault = showDefault;
    }

    @Override
    public void call(Subscriber<? super List<FilterMenuItem>> subscriber) {
        List<FilterMenuItem> list = new ArrayList<>();
        for (SearchFilterCoreModelItemRightVo child : leftItem.getAvailableChild()) {
            if (child != null) {
                FilterMenuItem item = new FilterMenuItem(child, false);
                item.leftItem = leftItem;
                list.add(item);
            }
        }
        adapter.listCache.put(leftItem.getValue(), list);
        if (showDefault && !list.isEmpty()) {
            list.get(0).setSelected(true);
        }
        subscriber.onNext(list);
        subscriber.onCompleted();
    }
}
