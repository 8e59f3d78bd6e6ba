/*
 * Map step of the ChatQueryListener pipeline that runs on the io scheduler. It converts the raw
 * message list with ChatMessageManager.convertMessages, using the owner's manager, and passes the
 * result on to ListSuccessAction. A patch can replace the whole call or only the conversion. The
 * NBS pre and suf calls come in matched pairs around each level.
 */
package app.chat.loader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.List;

import rx.functions.Func1;

@NBSInstrumented
public class ListMapAction implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatQueryListener listener;

    public ListMapAction(ChatQueryListener listener) {
        this.listener = listener;
    }


    @Override
    public Object call(Object o1) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o1}, this, changeQuickRedirect, false, 58491, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        List list = (List) o1;
        PatchProxyResult mapResult = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 58490, new Class[]{List.class}, List.class);
        List converted;
        if (mapResult.isSupported) {
            converted = (List) mapResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            // An exception thrown by the conversion goes to the subscriber's error path, so it
            // reaches ListErrorAction.
            converted = ChatMessageManager.convertMessages(this.listener.owner.manager, list);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return converted;
    }
}
