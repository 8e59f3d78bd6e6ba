/*
 * Builds a log line for a fling from the captured vertical velocity and consumed flag. Because the
 * string is formed only inside invoke, a caller holding this Function0 pays for formatting only if
 * it calls invoke.
 */
package i.p0.b0.q.nestedptr;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.home.noni.ptr.PtrNestedFrameLayout;

import kotlin.jvm.functions.Function0;

public final class FlingMessage implements Function0 {

    public final float velocity;
    public final boolean consumed;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float that = velocity;
        // The flag is turned into 0 or 1 so it can be boxed as a Byte for PatchProxy; that2 != 0
        // converts it back for the text.
        int that2 = consumed ? 1 : 0;
        ChangeQuickRedirect changeQuickRedirect = PtrNestedFrameLayout.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Float(that), new Byte((byte) that2)}, null, PtrNestedFrameLayout.changeQuickRedirect, true, 44475, new Class[]{Float.TYPE, Boolean.TYPE}, String.class);
        // A patched result replaces the formatted text. Example: velocity -850.5f with consumed
        // false gives "fling vY=-850.5 consumed=false".
        return proxy.isSupported ? (String) proxy.result : "fling vY=" + that + " consumed=" + (that2 != 0);
    }

    public FlingMessage(float velocity, boolean consumed) {
        this.velocity = velocity;
        this.consumed = consumed;
    }
}
