package shared.lib.search.component;

// The component result page's registry (NativeSearchResultActivityV4.serviceLocator): the result page managers plus the page's own components, one instance per class.

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchresult.NativeAbsComponentSearchResultActivity;

import java.util.ArrayList;
import java.util.List;

import app.search.result2.ActivityComponentProviderImpl;
import shared.lib.search.component.base.SearchComponent;
import shared.lib.search.component.base.data.SearchDataHolder;
import shared.lib.search.component.base.data.SearchLoader;
import shared.lib.search.component.base.data.tab.SearchTabController;

public class SearchServiceLocator extends ActivityComponentProviderImpl {

    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchServiceLocator(NativeAbsComponentSearchResultActivity activity) {
        super(activity);
        // The page reads its managers through this locator from now on.
        activity.componentProvider = this;
        List<SearchComponent> own = new ArrayList<>();
        own.add(new SearchDataHolder(activity));
        own.add(new SearchLoader(activity));
        own.add(new SearchTabController(activity));
        own.add(new PageBackHandler(activity));
        own.add(new TouchHandler(activity));
        for (SearchComponent component : own) {
            components.put(component.getClass(), component);
        }
        // As in the provider: attach runs once every component is registered.
        for (SearchComponent component : own) {
            component.attach(this);
        }
    }

    /**
     * The component registered under exactly this class, or null.
     */
    public <T extends SearchComponent> T get(Class<T> clazz) {
        return get2(clazz);
    }
}
