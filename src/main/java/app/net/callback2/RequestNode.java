package app.net.callback2;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.ralsavex.netcontroller.interfaces.Cancellable;

/**
 * 请求树节点
 * <p>
 * A node is a {@link Cancellable}: its children are kept as the Cancellable's observers, so a page's
 * node can be passed straight to senders that take a Cancellable, and one cancel reaches both the
 * child nodes and the requests observing the node.
 */
public abstract class RequestNode extends Cancellable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final synchronized boolean addChild(RequestNode child) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect,false, 78119, new Class[]{RequestNode.class},Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Fails for a null child, once this node is cancelled, or when the child is already
        // present.
        return addObserver(child);
    }

    /**
     * 取消自身，再依次取消所有子节点并清空子节点集合
     */
    @Override
    public final synchronized void cancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false, 78118, new Class[0],Void.TYPE).isSupported) {
            return;
        }
        // Cancelling twice has no further effect. The flag is set before onCancel and before the
        // children are cancelled, so a child's onCancel calling removeChild on this node returns
        // without touching the set being iterated.
        super.cancel();
    }

    public final synchronized boolean isCancelled() {
        return isCancel();
    }

    /**
     * 当需要取消子节点本身，可以在 {@link #onCancel()} 中将该节点移出父节点队列，以支持解除已取消自身的请求
     *
     * @param child 子节点
     * @return 已取消时为 true，否则为是否移除成功
     */
    public final synchronized boolean removeChild(RequestNode child) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect,false, 78120, new Class[]{RequestNode.class},Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Once cancelled, returns true without modifying the set.
        return removeObserver(child);
    }

    public abstract void onCancel();

    /**
     * {@link RequestNode} 工厂，用于普通节点创建
     */
    public static class Factory {
        public static ChangeQuickRedirect changeQuickRedirect;

        public RequestNode create(final boolean flag, @NonNull String from) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0), from}, this, changeQuickRedirect,false, 78121, new Class[]{Boolean.TYPE, String.class},RequestNode.class);
            if (result.isSupported) {
                return (RequestNode) result.result;
            }
            return new RequestNode() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onCancel() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,false, 78122, new Class[0],Void.TYPE).isSupported) {
                        return;
                    }
                    boolean flagValue = flag;
                }
            };
        }
    }
}
