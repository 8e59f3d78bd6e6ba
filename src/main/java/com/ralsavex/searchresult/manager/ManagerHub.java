package com.ralsavex.searchresult.manager;

import com.ralsavex.searchresult.NativeSearchResultActivityV3;
import com.ralsavex.searchresult.manager.base.BaseManager;
import com.ralsavex.searchresult.manager.base.impl.ContentLoader;
import com.ralsavex.searchresult.manager.base.impl.tab.TabManager;
import com.ralsavex.searchresult.manager.impl.core.LocationManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the search result page's (V3) managers, one of each class, made with the page: the
 * location manager (what the page searches for), the tab manager and the content loader.
 */
public class ManagerHub implements ManagerProvider {

    private final Map<Class<?>, BaseManager> managers = new HashMap<>();

    public ManagerHub(NativeSearchResultActivityV3 activity) {
        LocationManager locationManager = new LocationManager(activity.getIntent());
        TabManager tabManager = new TabManager(activity, locationManager);
        put(locationManager);
        put(tabManager);
        put(new ContentLoader(activity, locationManager, tabManager, activity));
    }

    private void put(BaseManager manager) {
        managers.put(manager.getClass(), manager);
    }

    @Override
    public <T> T getManager(Class<T> clazz) {
        return clazz.cast(managers.get(clazz));
    }
}
