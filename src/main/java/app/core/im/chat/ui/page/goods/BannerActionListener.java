/*
 * Rx function that turns a possibly null Boolean into a definite one: null and false give false,
 * and true gives true, so a null input maps to false. As in the other Func1 types, an Object-typed
 * redirect check comes first and a Boolean-typed one second, and each body is bracketed by NBS pre
 * and suf calls.
 */
package app.core.im.chat.ui.page.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import home.noni.component.SuggestKeywordItem;
import rx.functions.Func1;

@NBSInstrumented
public class BannerActionListener implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The item argument is ignored and nothing is stored.
     */
    public BannerActionListener(SuggestKeywordItem item) {
    }

    @Override
    public Object call(Object result) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 57407, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Input that is not a Boolean throws ClassCastException here.
        Boolean value = (Boolean) result;
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 57406, new Class[]{Boolean.class}, Boolean.class);
        Boolean isTrue;
        if (typedResult.isSupported) {
            isTrue = (Boolean) typedResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            // A null value counts as false rather than being unboxed, which would throw.
            if (value == null) {
                isTrue = false;
            } else if (value.booleanValue()) {
                isTrue = true;
            } else {
                isTrue = false;
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return isTrue;
    }
}
