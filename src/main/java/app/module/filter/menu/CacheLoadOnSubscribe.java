package app.module.filter.menu;

import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelMenuRightAdapter;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemRightVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import shared.core.filter.model.FilterMenuItem;

/**
 * Builds the right list of a left item the first time it is shown: one unchecked option per
 * available child, cached under the left item's value before it is emitted. With reset the first
 * option is checked.
 */
public class CacheLoadOnSubscribe implements Observable.OnSubscribe<List<FilterMenuItem>> {

    private final SearchCoreFilterItemViewModelMenuRightAdapter adapter;
    private final SearchFilterCoreModelItemVo leftItem;
    private final boolean reset;

    public CacheLoadOnSubscribe(SearchCoreFilterItemViewModelMenuRightAdapter adapter, SearchFilterCoreModelItemVo leftItem, boolean reset) {
        this.adapter = adapter;
        this.leftItem = leftItem;
        this.reset = reset;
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
        SearchCoreFilterItemViewModelMenuRightAdapter.cacheByKey.put(leftItem.getValue(), list);
        if (reset && !list.isEmpty()) {
            list.get(0).setSelected(true);
        }
        subscriber.onNext(list);
        subscriber.onCompleted();
    }
}
