/*
 * Filter predicate for the jump pipeline that decides whether a JumpImmediatelyVo carries a usable
 * jump URL. It returns a Boolean, and the filter keeps an item only when that Boolean is true. The
 * check runs on the main thread because the handler applies observeOn before filter.
 */
package im.chat.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.vo.notify.JumpImmediatelyVo;

import rx.functions.Func1;

@NBSInstrumented
public class JumpUrlCheckFunc implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public JumpUrlCheckFunc(JumpImmediatelyHandler handler) {
    }

    @Override
    public Object call(Object o) {
        // A patch that replaces the whole method returns its value directly, before any
        // instrumentation call is made.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 60200, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // The outer preRunMethod is paired with the sufRunMethod at the end, and the inner pair
        // brackets only the unpatched check. Every entered pair is therefore closed on both
        // branches.
        NBSRunnableInstrumentation.preRunMethod(this);
        JumpImmediatelyVo vo = (JumpImmediatelyVo) o;
        PatchProxyResult checkResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 60199, new Class[]{JumpImmediatelyVo.class}, Boolean.class);
        Boolean result;
        // A patch on the typed signature supplies the Boolean itself, and the inner
        // instrumentation pair is skipped.
        if (checkResult.isSupported) {
            result = (Boolean) checkResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            boolean hasUrl = false;
            if (vo != null) {
                // Examples: a null vo gives false, a null or empty jumpUrl gives false, and any
                // non-empty jumpUrl gives true.
                hasUrl = (vo.jumpUrl != null && !vo.jumpUrl.isEmpty());
            }
            result = hasUrl;
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return result;
    }
}
