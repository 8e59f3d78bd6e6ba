/*
 * Base class for managers tied to the search result activity. Each keeps the activity, and get2
 * lets one manager fetch another by class through the activity's manager lookup; attach is an
 * empty hook that subclasses may override.
 */
package search.result.core;

import app.search.result2.ActivityComponentProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.NativeAbsSearchResultActivity;

public class ActivityBinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final NativeAbsSearchResultActivity activity;

    public ActivityBinder(NativeAbsSearchResultActivity activity) {
        this.activity = activity;
    }

    /**
     * 通过Activity获取指定类型的管理器
     *
     * @param clazz class对象
     * @param <T>   管理器类型
     * @return 管理器实例
     */
    public <T extends ActivityBinder> T get2(Class<T> clazz) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{clazz}, this, changeQuickRedirect, false, 85534, new Class[]{Class.class}, ActivityBinder.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        // The lookup itself lives on the activity; this method only casts its result to the
        // requested type.
        T ret = activity.getManager(clazz);
        return ret;
    }

    public void attach(ActivityComponentProvider componentProvider) {

    }
}
