/*
 * A function that writes the owning manager's current keyword into a parameter map under
 * "keyWord", unless a patch handles the call.
 */
package app.search.feed.ui;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 关键字参数配置
 *
 */
public final class KeywordParamFiller implements Function1 {
    public final KeywordBarManager owner;

    public KeywordParamFiller(KeywordBarManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        KeywordBarManager this_ = this.owner;
        Map map = (Map) obj;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map}, this_, KeywordBarManager.changeQuickRedirect, false, 85702, new Class[]{Map.class}, Unit.class);
        if (proxy.isSupported) {
            return (Unit) proxy.result;
        }
        // The keyword is read when the function is called, so later changes to the manager's field
        // are picked up; null is returned instead of Unit.
        map.put("keyWord", this_.keyword);
        return null;
    }
}
