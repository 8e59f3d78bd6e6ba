/*
 * Rx predicate on a list of strings that passes it only when the list is non-null and holds at
 * least one element, so both null and empty lists give false.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.List;

import rx.functions.Func1;

@NBSInstrumented
public class NotEmptyListFunc implements Func1<List<String>, Boolean> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public NotEmptyListFunc(AutoReplyPresenter presenter) {
    }

    @Override
    public Boolean call(List<String> list) {
        // A supported patch result supplies the Boolean directly and bypasses the check below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 57443, new Class[]{List.class}, Boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // For example, null gives false, an empty list gives false, and a list holding "a" gives
        // true.
        Boolean notEmpty = (list != null) && !list.isEmpty();
        NBSRunnableInstrumentation.sufRunMethod(this);
        return notEmpty;
    }
}
