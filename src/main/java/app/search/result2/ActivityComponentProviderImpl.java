/*
 * Builds one instance of each activity-scoped component for a search result activity, keyed by its
 * own class, and then attaches every component to this provider so components find each other
 * through get2 instead of holding the activity. All eight components are put in the map before the
 * attach loop starts, so a lookup made during any attach call already sees every sibling.
 */
package app.search.result2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.NativeAbsSearchResultActivity;
import com.ralsavex.searchresult.manager.gettable.activity.ZenneNexWallManager;
import com.ralsavex.searchresult.manager.gettable.activity.SearchMoreManager;

import search.result.core.ActivityBinder;
import app.search.feed.request.SearchResultParams;
import app.search.feed.request.SearchResultPresenter;
import app.search.feed.ui.SearchKeywordBar;

import shared.module.searchresult.manager.base.activity.SearchActivityManager;
import shared.module.searchresult.manager.base.activity.SearchLoadManager;

import java.util.HashMap;
import java.util.Map;

public class ActivityComponentProviderImpl extends ActivityComponentProvider {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Keys are exact classes, and HashMap iteration gives no defined order, so the attach calls
	 * below run in no fixed sequence.
	 */
	public final Map<Class<? extends ActivityBinder>, ActivityBinder> components = new HashMap<>();

	public ActivityComponentProviderImpl(NativeAbsSearchResultActivity activity) {
		components.put(SearchResultParams.class, new SearchResultParams(activity));
		components.put(SearchResultPresenter.class, new SearchResultPresenter(activity));
		components.put(SearchKeywordBar.class, new SearchKeywordBar(activity));
		components.put(ActivityTouchHelper.class, new ActivityTouchHelper(activity));
		components.put(ZenneNexWallManager.class, new ZenneNexWallManager(activity));
		components.put(SearchMoreManager.class, new SearchMoreManager(activity));
		components.put(SearchActivityManager.class, new SearchActivityManager(activity));
		components.put(SearchLoadManager.class, new SearchLoadManager(activity));

		for (ActivityBinder component : components.values()) {
			// 此处传递的是provider，不是activity
			component.attach(this);
		}
	}

	/**
	 * 根据 class 获取组件.
	 *
	 * @param componentClass 组件的 class
	 * @param <T>            组件
	 * @return 组件实体
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends ActivityBinder> T get2(Class<T> componentClass) {
		// When the PatchProxy hook reports isSupported, its result replaces the lookup; otherwise
		// the map is read, and a class that was never registered, or a subclass of a registered
		// one, yields null.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{componentClass}, this, changeQuickRedirect, false, 85532, new Class[]{Class.class}, ActivityBinder.class);
		if (proxyResult.isSupported) {
			return (T) proxyResult.result;
		}
		return components == null ? null : (T) components.get(componentClass);
	}
}
