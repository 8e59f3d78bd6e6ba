/*
 * Holds an HttpRequestBuilder and sends it. setEntity stamps the subclass's url() onto the
 * builder, and send copies ignoreRespData() into its cacheFirst flag before executing it under the
 * given parent node.
 */
package app.net.callback2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.netcontroller.interfaces.IRequestDefiner;

import app.http.HttpRequestBuilder;

/**
 * 请求定义者
 */
public abstract class RequestDefiner implements IRequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;
    public HttpRequestBuilder entity = null;

    @Override
    public <T> void send(RequestNode parent, IReqWithEntityCaller<T> caller) {
        if (PatchProxy.proxy(new Object[]{parent, caller}, this, changeQuickRedirect, false, 78135, new Class[]{RequestNode.class, IReqWithEntityCaller.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no entity set, send does nothing and the caller is not called back.
        if (entity != null) {
            entity.cacheFirst = ignoreRespData();
            entity.execute(parent, caller);
        }
    }

    public boolean ignoreRespData() {
        return false;
    }

    public abstract String url();

    public RequestDefiner setEntity(HttpRequestBuilder entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect,false, 78134, new Class[]{HttpRequestBuilder.class},RequestDefiner.class);
        if (result.isSupported) {
            return (RequestDefiner) result.result;
        }
        this.entity = entity;
        // url() is read only here, so setEntity must come before send and a later change to url()
        // does not reach this entity; a null entity fails on this line.
        entity.url = url();
        return this;
    }
}
