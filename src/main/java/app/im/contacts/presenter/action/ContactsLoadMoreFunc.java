/*
 * Filters a load-more page by passing it through the presenter's filterStrangerInfo and handing
 * that result back to the stream. The untyped call(Object) is the stream's entry point: it casts
 * and forwards to the typed overload. Either method returns a patch-supplied result unchanged when
 * PatchProxy handles the call.
 */
package app.im.contacts.presenter.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.business.contacts.bravo.ContactsListPresenterBravo;
import com.ralsavex.module.im.vo.contact.ContactsItem;

import java.util.List;

import rx.functions.Func1;

/**
 * Description : 加载更多过滤
 */
@NBSInstrumented
public class ContactsLoadMoreFunc implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ContactsListPresenterBravo.ContactsFetchListener loadMoreRequest;

    public ContactsLoadMoreFunc(ContactsListPresenterBravo.ContactsFetchListener loadMoreRequest) {
        this.loadMoreRequest = loadMoreRequest;
    }

    public List<ContactsItem> call(List<ContactsItem> list) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 59293, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            // A handled call returns the patch's result, cast to a list, without any filtering.
            return (List<ContactsItem>) result.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The returned list, not the input, goes downstream, so whatever filterStrangerInfo
        // removes is gone for later stages.
        List<ContactsItem> filtered = loadMoreRequest.presenter.filterStrangerInfo(list);
        NBSRunnableInstrumentation.sufRunMethod(this);
        return filtered;
    }

    @Override
    public Object call(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 59294, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A value that is not a List fails on this cast with ClassCastException.
        List<ContactsItem> filtered = call((List<ContactsItem>) obj);
        NBSRunnableInstrumentation.sufRunMethod(this);
        return filtered;
    }
}
