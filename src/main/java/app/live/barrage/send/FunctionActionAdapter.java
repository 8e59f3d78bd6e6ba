/*
 * Adapts a Kotlin Function1 into an RxJava Action1, so a lambda can be passed where Rx expects a
 * callback.
 */
package app.live.barrage.send;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.livekit.live.room.widget.barrage.BarrageSendView;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class FunctionActionAdapter implements Action1 {
    public final Function1 function;

    public FunctionActionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void call(Object obj) {
        if (!PatchProxy.proxy(new Object[]{function, obj}, null, BarrageSendView.changeQuickRedirect, true, 65215,
                new Class[]{Function1.class, Object.class}, Void.TYPE).isSupported) {
            // The value invoke returns is discarded, since Action1.call returns nothing.
            function.invoke(obj);
        }
    }
}
