/*
 * Checks a RequestTask on its way down the chain. A cancelled node drops it silently, a null task
 * becomes error -20002, and anything else is delivered unchanged. Upstream errors are forwarded as
 * they are, and reset attaches every non-null listener from a shared static list.
 */
package net.rentarex.node;

import app.net.callback2.ConsumerNode;
import app.net.callback2.RequestTask;
import app.net.callback2.TypeHolder;

import com.ralsavex.netcontroller.error.ReqError;

import java.util.ArrayList;

public class LogNode extends ConsumerNode<RequestTask, RequestTask> {
    public abstract static class LogListener extends TypeHolder<LogNode> {
        public static ArrayList<LogListener> listeners = new ArrayList<>();
        public abstract void attach(LogNode node);
    }

    @Override
    public void onReset() {
        for (LogListener jsonParseListener : LogListener.listeners) {
            if (jsonParseListener == null) continue;
            jsonParseListener.attach(this);
        }
    }

    @Override
    public void consumer(RequestTask t) {
        if (isCancelled()) {
            return;
        }
        if (t == null) {
            deliverError(new ReqError("-20002", "ReqLogNode数据源为null"));
        } else {
            deliver(t);
        }
    }

    @Override
    public void onError(ReqError e) {
        deliverError(e);
    }
}
