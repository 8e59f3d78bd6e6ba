/*
 * A function that writes the tab id of a TabChangeListener's controller into a parameter map under
 * "tabId", skipping the write when a patch handles the call.
 */
package app.search.feed.ui;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * tabid参数配置
 *
 */
public final class TabIdParamFiller implements Function1 {
    public final SharePosterManager2.TabChangeListener owner;

    public TabIdParamFiller(SharePosterManager2.TabChangeListener owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        SharePosterManager2.TabChangeListener this_ = this.owner;
        Map map = (Map) obj;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map}, this_, SharePosterManager2.TabChangeListener.changeQuickRedirect, false, 85737, new Class[]{Map.class}, Unit.class);
        if (proxy.isSupported) {
            return (Unit) proxy.result;
        }
        // tabId is read from the controller when the function is called, not when it is built;
        // null is returned instead of Unit.
        map.put("tabId", this_.controller.tabId);
        return null;
    }
}
