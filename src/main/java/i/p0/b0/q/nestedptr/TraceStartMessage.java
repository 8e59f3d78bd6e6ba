/*
 * Builds a log line for the start of a trace from the captured text and accepted flag. Formatting
 * happens only when invoke is called, and a PatchProxy result replaces the text when present.
 */
package i.p0.b0.q.nestedptr;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.home.noni.ptr.PtrNestedFrameLayout;

import kotlin.jvm.functions.Function0;

public final class TraceStartMessage implements Function0 {

    public final String text;
    public final boolean accepted;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String that = text;
        // accepted is carried as 0 or 1 so it can be boxed as a Byte for PatchProxy; that2 != 0
        // restores it for the text.
        int that2 = accepted ? 1 : 0;
        ChangeQuickRedirect changeQuickRedirect = PtrNestedFrameLayout.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{that, new Byte((byte) that2)}, null, PtrNestedFrameLayout.changeQuickRedirect, true, 44478, new Class[]{String.class, Boolean.TYPE}, String.class);
        // Example: text "pull" with accepted false gives "START type=pull accept=false"; a null
        // text is concatenated as "null".
        return proxy.isSupported ? (String) proxy.result : "START type=" + that + " accept=" + (that2 != 0);
    }

    public TraceStartMessage(String text, boolean accepted) {
        this.text = text;
        this.accepted = accepted;
    }
}
