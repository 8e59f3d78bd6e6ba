/*
 * Forms a chain in which data moves backwards: each node's next produces K and hands it to this
 * node, which delivers T to its consumer. setNext and append set both links at once. deliver and
 * deliverError pass results toward the consumer unless the node is cancelled, and extra header
 * info travels with each delivery. Cancel travels toward next, and cancelChain walks the same way,
 * calling each node's reset hook.
 */
package app.net.callback2;

import androidx.annotation.Nullable;

import app.http.HeaderInfo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqDataConsumer;

/**
 * 消费者责任链，消费 K，向前置消费节点输出 T
 */
public abstract class ConsumerNode<T, K> extends RequestNode implements IReqDataConsumer<K> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 前置消费节点
     */
    public IReqDataConsumer<T> consumer;
    /**
     * 后置消费节点
     */
    public ConsumerNode<K, ?> next;
    public @Nullable HeaderInfo extra;

    @Override
    public void onCancel() {
        // A supported patch result replaces the body and returns at once; every guarded method
        // here works this way.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78124, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.next != null)
            this.next.cancel();
    }

    public synchronized void cancelChain() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78126, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops at the first cancelled node, leaving the nodes past it unreset; this method never
        // sets the cancelled flag itself.
        if (this.isCancelled())
            return;
        this.onReset();
        // The step to next has its own patch guard, so a patch can end the walk after this node's
        // onReset has already run.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78125, new Class[0], Void.TYPE).isSupported) {
            if (this.next != null)
                this.next.cancelChain();
        }
    }

    /**
     * 重置钩子，在 {@link #cancelChain()} 中调用
     */
    public void onReset() {
    }

    /**
     * 恢复钩子：会话刷新后 PendingTaskQueue 对排队且未取消的节点调用；挂起等待的节点覆盖它以继续执行，默认无事可做
     */
    public void resume() {
    }

    public void deliver(T data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 78127, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.isCancelled())
            return;
        // Passing extra on before delivery lets header info set at the tail reach every node up
        // the chain.
        if (consumer instanceof ConsumerNode) {
            ((ConsumerNode) consumer).extra = extra;
        }
        if (consumer != null)
            consumer.consumer(data);
    }

    public void deliverError(ReqError error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 78128, new Class[]{ReqError.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.isCancelled())
            return;
        if (consumer != null)
            consumer.onError(error);
    }

    public <G> ConsumerNode<K, G> setNext(ConsumerNode<K, G> node) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{node}, this, changeQuickRedirect,false, 78129, new Class[]{ConsumerNode.class},ConsumerNode.class);
        if (result.isSupported) {
            return (ConsumerNode<K, G>) result.result;
        }
        this.next = node;
        node.consumer = this;
        return node;
    }

    /**
     * 中间插入
     * <pre>
     * a -> C -> b
     * </pre>
     */
    public void append(ConsumerNode<K, K> node) {
        if (PatchProxy.proxy(new Object[]{node}, this, changeQuickRedirect, false, 78130, new Class[]{ConsumerNode.class}, Void.TYPE).isSupported) {
            return;
        }
        // Order matters: node first takes over the old next, which now delivers into node, then
        // this points at node, giving this -> node -> old next.
        node.setNext(this.next);
        this.setNext(node);
    }

}
