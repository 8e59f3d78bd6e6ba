/*
 * Rx Func1 that maps a thrown error to a Map result; unless a patch supplies one, the result is
 * null, so an error carries no data.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.Map;

import rx.functions.Func1;

@NBSInstrumented
public class ErrorMapFunc implements Func1 {
public static ChangeQuickRedirect changeQuickRedirect;

    public ErrorMapFunc(MapLoader loader) {}

    @Override
    public Object call(Object throwable) {
        // Two patch points are tried in turn, first the generic call and then one typed Throwable
        // to Map; the NBS pre/suf calls bracket the work for instrumentation.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 28799, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The argument is cast to Throwable, so input of any other type throws ClassCastException.
        PatchProxyResult mapResult = PatchProxy.proxy(new Object[]{(Throwable) throwable}, this, changeQuickRedirect, false, 28798, new Class[]{Throwable.class}, Map.class);
        Map map;
        if (mapResult.isSupported) {
            map = (Map) mapResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            // 出错时不返回数据
            map = null;
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return map;
    }
}
