/*
 * Kotlin Function1 that, when applied to a map, stores the captured string under the key
 * experienceMetric.
 */
package app.searchresult;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.NativeSearchResultActivityV5;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExperienceMetricInjector implements Function1 {
    public final String f$0;

    public ExperienceMetricInjector(String str) {
        this.f$0 = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String metric = this.f$0;
        // The argument is cast without a check, so a null map or one that rejects put throws at
        // the put.
        Map map = (Map) obj;
        ChangeQuickRedirect changeQuickRedirect = NativeSearchResultActivityV5.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{metric, map}, null, NativeSearchResultActivityV5.changeQuickRedirect, true, 85055, new Class[]{String.class, Map.class}, Unit.class);
        Unit unit;
        if (result.isSupported) {
            unit = (Unit) result.result;
        } else {
            // An existing experienceMetric entry is overwritten. On this path the function then
            // returns null rather than Unit.INSTANCE.
            map.put("experienceMetric", metric);
            unit = null;
        }
        return unit;
    }
}
