/*
 * Rx mapping function that splits a string into a list of parts at each pipe character, using the
 * shared collection util. The separator is written as an escaped regex, so it matches a literal
 * pipe rather than acting as alternation. A supported patch result replaces the split.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.util.impl.UtilRegistry;

import java.util.List;

import rx.functions.Func1;

@NBSInstrumented
public class SplitByPipeFunc implements Func1<String, List<String>> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SplitByPipeFunc(AutoReplyPresenter presenter) {
    }

    @Override
    public List<String> call(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 57445, new Class[]{String.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // For example, "a|b|c" is split at both pipes into a, b and c. What null or empty input
        // gives is left to the util.
        List<String> parts = UtilRegistry.getCollectionUtil().split(str, "\\|");
        NBSRunnableInstrumentation.sufRunMethod(this);
        return parts;
    }
}
