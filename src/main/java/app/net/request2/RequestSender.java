/*
 * Implements IReqSender by building a fresh node chain for each request task and attaching it to
 * that task.
 */
package app.net.request2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.interfaces.IReqErrorCaller;
import com.ralsavex.netcontroller.interfaces.IReqSender;

import app.net.callback2.ConsumerNode;
import app.net.callback2.RequestTask;
import app.net.callback2.ResponseCallback;

/**
 * 请求发送器
 */
public class RequestSender implements IReqSender {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public <T> void send(RequestTask param, ResponseCallback<T> callback, IReqErrorCaller errorCaller) {
        if (PatchProxy.proxy(new Object[]{param, callback, errorCaller}, this, changeQuickRedirect, false, 78173, new Class[]{RequestTask.class, ResponseCallback.class, IReqErrorCaller.class}, Void.TYPE).isSupported) {
            return;
        }
        //请求已取消
        if (param.isCancelled()) {
            return;
        }
        ConsumerNode destination = RequestFactory.buildRequest(param, errorCaller, callback);
        // The chain is registered as a child of the task before cancelChain is invoked on its
        // head.
        param.addChild(destination);
        destination.cancelChain();
    }

}
