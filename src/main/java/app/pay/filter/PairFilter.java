/*
 * RxJava Func1 used as a predicate over pairs, with its body wrapped in instrumentation run hooks.
 * The outer call casts its argument to Pair and asks a second patch point for a Boolean. Only when
 * that second point is unpatched does it fall back to accepting the pair.
 */
package app.pay.filter;

import androidx.core.util.Pair;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import rx.functions.Func1;

@NBSInstrumented
public class PairFilter implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PairFilter(FilterHolder filterHolder) {
    }

    @Override
    public Object call(Object pair) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{pair}, this, changeQuickRedirect, false, 12172, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The cast to Pair makes a non-Pair argument throw ClassCastException here, while null
        // passes the cast.
        PatchProxyResult pairResult = PatchProxy.proxy(new Object[]{(Pair) pair}, this, changeQuickRedirect, false, 12171, new Class[]{Pair.class}, Boolean.class);
        Boolean accepted;
        if (pairResult.isSupported) {
            accepted = (Boolean) pairResult.result;
        } else {
            // 所有 Pair 都放行
            NBSRunnableInstrumentation.preRunMethod(this);
            accepted = Boolean.TRUE;
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return accepted;
    }

}
