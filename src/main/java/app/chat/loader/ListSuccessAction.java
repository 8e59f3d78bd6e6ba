/*
 * Success handler at the end of the ChatQueryListener pipeline. It runs on the main thread and
 * hands the converted list to the owner's callback through onRespSuccess.
 */
package app.chat.loader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;

import java.util.List;

import rx.functions.Action1;

@NBSInstrumented
public class ListSuccessAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatQueryListener listener;

    public ListSuccessAction(ChatQueryListener listener) {
        this.listener = listener;
    }


    @Override
    public void call(Object o1) {
        if (PatchProxy.proxy(new Object[]{o1}, this, changeQuickRedirect, false, 58487, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        List list = (List) o1;
        // A patch on the list can take over delivery. Otherwise the callback is read from the
        // owner at this moment.
        if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 58486, new Class[]{List.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            IProxyListener objectIProxyListener = this.listener.owner.callback;
            if (objectIProxyListener != null) {
                // When the callback is null, the converted list is dropped without notice.
                objectIProxyListener.onRespSuccess(list);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
