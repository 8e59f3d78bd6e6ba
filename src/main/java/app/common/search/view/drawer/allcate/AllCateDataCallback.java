package app.common.search.view.drawer.allcate;

import androidx.annotation.NonNull;

import com.ralsavex.searchfilter.request.SearchFilterSimplePgCate;
import com.ralsavex.searchfilter.view.drawer.allcate.PgCateDataProvider;
import com.ralsavex.searchfilter.view.drawer.allcate.PgCateListAdapterDataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the loaded top-level categories into level-1 rows without a parent and hands them to the
 * grid's callback.
 */
public class AllCateDataCallback implements PgCateDataProvider.IPgCateDataCallback {
    public final PgCateListAdapterDataManager dataManager;
    public final PgCateListAdapterDataManager.OnGetChildListCallback callback;

    public AllCateDataCallback(PgCateListAdapterDataManager dataManager,
                               PgCateListAdapterDataManager.OnGetChildListCallback callback) {
        this.dataManager = dataManager;
        this.callback = callback;
    }

    @Override
    public void onSucceed(@NonNull List<SearchFilterSimplePgCate> list) {
        List<PgCateItem> items = new ArrayList<>(list.size());
        for (SearchFilterSimplePgCate simplePgCate : list) {
            items.add(PgCateItem.fromSimpleCate(1, null, simplePgCate));
        }
        callback.onGetChildListSucceed(items);
    }

    @Override
    public void onFailed() {
        callback.onGetChildListFailed();
    }
}
