/*
 * Extends the HTTP request builder so that each request is sent through a RequestSender built from
 * the assigned node factory, and passes execution to the parent unchanged; both methods first
 * offer the call to PatchProxy and return early when it reports the call as handled.
 */
package app.http;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.netcontroller.interfaces.IReqNodeFactory;
import com.ralsavex.netcontroller.interfaces.IReqSender;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.net.RequestSender;

public class RequestNode extends HttpRequestBuilder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read only when getSender builds a new sender, so it should be set before any send.
     */
    public IReqNodeFactory nodeFactory;

    @Override
    public <T> void execute(app.net.callback2.RequestNode runner, IReqWithEntityCaller<T> callBack) {
        // When the proxy reports the call as supported, the parent execute is skipped entirely.
        if (PatchProxy.proxy(new Object[]{runner, callBack}, this, changeQuickRedirect, false, 78074,
                new Class[]{app.net.callback2.RequestNode.class, IReqWithEntityCaller.class}, void.class).isSupported) {
            return;
        }
        super.execute(runner, callBack);
    }

    @NonNull
    @Override
    public IReqSender getSender() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78075, new Class[0],
                IReqSender.class);
        if (result.isSupported) {
            return (IReqSender) result.result;
        }
        // A new sender is built on each call rather than cached.
        return new RequestSender(nodeFactory);
    }
}
