/*
 * Sends a RequestTask by attaching a consumer node chain to it. RequestFactory builds a chain from
 * the task, error caller and callback, but a non-null default node from the injected factory takes
 * its place. Cancelled tasks are dropped before anything is built. The chosen node is added to the
 * task, and then cancelChain is called on it.
 */
package app.net;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.interfaces.IReqErrorCaller;
import com.ralsavex.netcontroller.interfaces.IReqNodeFactory;
import com.ralsavex.netcontroller.interfaces.IReqSender;

import app.net.callback2.ConsumerNode;
import app.net.callback2.RequestTask;
import app.net.callback2.ResponseCallback;
import app.net.request2.RequestFactory;

public class RequestSender implements IReqSender {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null, in which case the RequestFactory chain is always used.
     */
    public final IReqNodeFactory nodeFactory;

    public RequestSender(IReqNodeFactory nodeFactory) {
        this.nodeFactory = nodeFactory;
    }

    @Override
    public <T> void send(RequestTask param, ResponseCallback<T> callback, IReqErrorCaller errCaller) {
        if (PatchProxy.proxy(new Object[]{param, callback, errCaller}, this, changeQuickRedirect,
                false, 78028, new Class[]{RequestTask.class, ResponseCallback.class, IReqErrorCaller.class},
                void.class).isSupported) {
            return;
        }
        // A cancelled task returns without building nodes or calling the callback.
        if (param.isCancelled()) {
            return;
        }
        // This chain is built even when a default node replaces it on the next lines.
        ConsumerNode rootChild = RequestFactory.buildRequest(param, errCaller, callback);
        ConsumerNode defaultNode = nodeFactory == null
                ? null
                : nodeFactory.getDefaultNodes(param, errCaller, callback);
        if (defaultNode != null) {
            rootChild = defaultNode;
        }
        param.addChild(rootChild);
        rootChild.cancelChain();
    }
}
