/*
 * Request definer typed by its result K. send is final and passes straight to RequestDefiner.send,
 * while dispatch does the same for a caller typed as K.
 */
package app.net.callback2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

/**
 * 请求构造以及发起类
 */
public abstract class TypedRequestDefiner<K> extends RequestDefiner{
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final <T> void send(final RequestNode parent, final IReqWithEntityCaller<T> caller) {
        if (PatchProxy.proxy(new Object[]{parent, caller}, this, changeQuickRedirect, false, 78139, new Class[]{RequestNode.class, IReqWithEntityCaller.class}, Void.TYPE).isSupported) {
            return;
        }
        super.send(parent, caller);
    }

    public void dispatch(RequestNode parent, IReqWithEntityCaller<K> caller) {
        if (PatchProxy.proxy(new Object[]{parent, caller}, this, changeQuickRedirect, false, 78140, new Class[]{RequestNode.class, IReqWithEntityCaller.class}, Void.TYPE).isSupported) {
            return;
        }
        // Calls super.send directly, so this class's own send guard is skipped and only dispatch's
        // guard above applies.
        super.send(parent, caller);
    }
}
