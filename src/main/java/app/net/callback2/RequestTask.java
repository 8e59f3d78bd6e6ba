/*
 * Base for a request node that describes one request through its abstract getters and runs it with
 * execute, reporting to an IReqWithEntityCaller. On cancel it detaches itself from its parent
 * node, so the parent stops holding a task once it is cancelled.
 */
package app.net.callback2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import java.util.HashMap;

/**
 * 请求构造器 / 发起者
 */
public abstract class RequestTask extends RequestNode {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Node this task is removed from on detach; null once detached.
     */
    public RequestNode parent;

    @Override
    public void onCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78136, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.detach();
    }

    /**
     * 从父节点移除自身，释放父/子节点循环引用
     */
    public final void detach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78138, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing parent after removal makes a second detach a no-op and drops the back
        // reference; with no parent, nothing is removed.
        if (this.parent != null)
            this.parent.removeChild(this);
        this.parent = null;
    }

    public abstract RequestTask withUrl(String url);

    public abstract RequestTask withHeaders(HashMap<String, String> map);

    public abstract String getCacheKey();

    public abstract String getTag();

    public abstract String getUrl();

    public abstract Object getPayload();

    @Nullable
    public abstract Bundle getExtras();

    public abstract ReqMethod getMethod();

    public abstract byte[] getBody();

    public abstract HashMap<String, String> getHeaders();

    public abstract <T> void execute(RequestNode from, IReqWithEntityCaller<T> caller);
}
