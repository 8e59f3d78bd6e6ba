/*
 * Adapts an RxJava Action1 so each emitted value, taken as a List, is passed to a
 * ContactsHelper.GetAllContactsCallback, with both call overloads wrapped in
 * NBSRunnableInstrumentation pre and post hooks.
 */
package contacts.content.callback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.function.rent.contacts.ContactsHelper;

import java.util.List;

import rx.functions.Action1;

@NBSInstrumented
public class ContentCallbackAction implements Action1 {
    public final ContactsHelper.GetAllContactsCallback callback;

    public ContentCallbackAction(ContactsHelper.GetAllContactsCallback callback){
        this.callback = callback;
    }



    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 22478, new Class[]{Object.class}, Void.TYPE).isSupported) return;
        NBSRunnableInstrumentation.preRunMethod(this);
        // The cast throws ClassCastException for a non-List value, and sufRunMethod is then
        // skipped because nothing catches it.
        call((List) o);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    public void call(List list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 22477, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A null callback makes the emission a no-op, though the instrumentation hooks still run.
        if (callback != null) {
            callback.callBack(list);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
