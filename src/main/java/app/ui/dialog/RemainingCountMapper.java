/*
 * Maps each emitted Long, as an Rx Func1, to the fixed count minus that value, so a rising input
 * comes out falling.
 */
package app.ui.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.uilib.dialog.ZZAlert;

import rx.functions.Func1;

@NBSInstrumented
public class RemainingCountMapper implements Func1<Long, Long> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final Integer count;

    public RemainingCountMapper(ZZAlert alert, Integer count) {
        this.count = count;
    }

    @Override
    public Long call(Long count) {
        // This first redirect check covers the Object-typed call signature; the second one below
        // covers the Long-typed signature, and each check has its own instrumentation hooks around
        // it.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 90713, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return (Long) proxy.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 90712, new Class[]{Long.class}, Long.class);
        Long remaining;
        if (proxy2.isSupported) {
            remaining = (Long) proxy2.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            // An int minus a long is computed as a long, so there is no int overflow. Example:
            // count 10 with input 3 gives 7, and input 12 gives -2.
            remaining = Long.valueOf(this.count.intValue() - count.longValue());
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return remaining;
    }
}
