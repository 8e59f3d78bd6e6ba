/*
 * Passes RequestTask objects down the node chain unchanged. consumer forwards whatever arrives,
 * while cancelChain re-sends the task fixed at construction. On each reset, every non-null
 * listener in a static list shared by all instances can attach to the node.
 */
package net.rentarex.node;

import app.net.callback2.ConsumerNode;
import app.net.callback2.RequestTask;
import app.net.callback2.TypeHolder;

import com.ralsavex.netcontroller.error.ReqError;

import java.util.ArrayList;

public class ForwardNode extends ConsumerNode<RequestTask, RequestTask> {
    public abstract static class ForwardListener extends TypeHolder<ForwardNode> {
        public static ArrayList<ForwardNode.ForwardListener> listeners = new ArrayList<>();
        public abstract void attach(ForwardNode node);
    }

    public final RequestTask data;

    public ForwardNode(RequestTask data) {
        this.data = data;
    }

    @Override
    public void onReset() {
        for (ForwardNode.ForwardListener forwardListener : ForwardNode.ForwardListener.listeners) {
            if (forwardListener == null) continue;
            forwardListener.attach(this);
        }
    }

    @Override
    public void consumer(RequestTask data) {
        forward(data);
    }

    /**
     * Does nothing once the node is cancelled; otherwise it sends the task given to the
     * constructor, not any later input.
     */
    @Override
    public void cancelChain() {
        if (isCancelled()) return;
        forward(data);
    }

    @Override
    public void onError(ReqError e) {

    }

    public void forward(RequestTask data) {
        deliver(data);
    }

}
