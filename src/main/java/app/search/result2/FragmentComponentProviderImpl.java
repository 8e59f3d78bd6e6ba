/*
 * Builds one instance of each component belonging to a search result tab fragment, keyed by its
 * own class, and then binds every component to this provider. Components reach each other through
 * get instead of through the fragment. All nine components are in the map before the bind loop
 * starts, so a lookup made while any component binds sees every sibling.
 */
package app.search.result2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.manager.SearchOperationRequestManager;
import com.ralsavex.searchresult.manager.gettable.activity.SearchGoodsCompareChooseManager;
import com.ralsavex.searchresult.manager.gettable.tabFragment.SearchRecommendRequestManager;
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;

import search.result.core.FragmentBinder;
import app.search.result.listener.PageCounterTab;
import app.search.result.listener.SearchBannerCateController;
import app.search.result.listener.SearchResultTabHelper;
import app.search.result.listener.SearchResultTabState;

import shared.module.searchresult.manager.base.fragment.SearchRequestState;
import shared.module.searchresult.manager.base.fragment.SearchStatsManager;

import java.util.HashMap;
import java.util.Map;

public class FragmentComponentProviderImpl extends FragmentComponentProvider {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Keys are exact classes, so a second put with the same class would replace the earlier
     * instance, and HashMap iteration leaves the bind order unspecified.
     */
    public final Map<Class<? extends FragmentBinder>, FragmentBinder> components = new HashMap<>();

    public FragmentComponentProviderImpl(AbsSearchResultTabFragment fragment) {
        components.put(SearchResultTabState.class, new SearchResultTabState(fragment));
        components.put(SearchRecommendRequestManager.class, new SearchRecommendRequestManager(fragment));
        components.put(SearchOperationRequestManager.class, new SearchOperationRequestManager(fragment));
        components.put(SearchBannerCateController.class, new SearchBannerCateController(fragment));
        components.put(PageCounterTab.class, new PageCounterTab(fragment));
        components.put(SearchGoodsCompareChooseManager.class, new SearchGoodsCompareChooseManager(fragment));
        components.put(SearchResultTabHelper.class, new SearchResultTabHelper(fragment));
        components.put(SearchRequestState.class, new SearchRequestState(fragment));
        components.put(SearchStatsManager.class, new SearchStatsManager(fragment));

        for (FragmentBinder component : components.values()) {
            // 此处传递的是provider，不是fragment
            component.bind(this);
        }
    }

    /**
     * 根据 class 获取组件.
     *
     * @param clazz 组件的 class
     * @param <T>   组件
     * @return 组件实体
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends FragmentBinder> T get(Class<T> clazz) {
        // The PatchProxy hook can supply the result; otherwise the lookup is a plain map read that
        // returns null for any class not registered above, subclasses included.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{clazz}, this, changeQuickRedirect, false, 85533, new Class[]{Class.class}, FragmentBinder.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        return (T) components.get(clazz);
    }
}
