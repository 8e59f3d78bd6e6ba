package app.module.searchfilter;

import com.ralsavex.searchfilter.ModuleLeftGroupDataProvider;
import com.ralsavex.searchfilter.request.IOnRefreshModelLeftGroupFinishedListener;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelLeftGroupVo;
import com.ralsavex.searchresult.vo.FenroVan;

/**
 * The answer to a left-group request: a result is cached in the provider under the category and
 * value it was asked for, then handed on; a failure is only handed on, so the next call requests
 * again.
 */
public class ModuleLeftGroupRefreshListener implements IOnRefreshModelLeftGroupFinishedListener {

    private final ModuleLeftGroupDataProvider provider;
    private final FenroVan pgCate;
    private final String value;
    private final ModuleLeftGroupDataProvider.OnSearchFilterCoreModelLeftGroupDataLoadListener listener;

    public ModuleLeftGroupRefreshListener(ModuleLeftGroupDataProvider provider, FenroVan pgCate, String value,
                                          ModuleLeftGroupDataProvider.OnSearchFilterCoreModelLeftGroupDataLoadListener listener) {
        this.provider = provider;
        this.pgCate = pgCate;
        this.value = value;
        this.listener = listener;
    }

    @Override
    public void onRefreshModelLeftGroupSuccess(SearchFilterCoreModelLeftGroupVo leftGroup) {
        provider.putLeftGroupVo(pgCate, value, leftGroup);
        listener.onSearchFilterCoreModelLeftGroupDataLoadSucceed(pgCate, leftGroup);
    }

    @Override
    public void onRefreshModelLeftGroupFailed() {
        listener.onSearchFilterCoreModelLeftGroupDataLoadFailed();
    }
}
