package app.tracking;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

/**
 * This class is a runnable Task that delivers
 * a parsed response to its listener.
 *
 * @see ResponseDeliveryTask#run()
 * */
@NBSInstrumented
public class ResponseDeliveryTask implements Runnable {

    /**
     * Inspector used by the instrumentation hooks that wrap run().
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    /**
     * The listener of this response callback.
     * */
    public final ResponseCallback listener;

    /**
     * The payload which is parsed from the response.
     */
    public final Object payload;

    /**
     * The id of the coming request.
     * */
    public final int requestId;

    public ResponseDeliveryTask(RequestDispatcher dispatcher, ResponseCallback listener, Object object, int requestId) {
        this.listener = listener;
        this.payload = object;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        // onFinished always follows onSuccess. If onSuccess throws, the lines after it do not run.
        this.listener.onSuccess(this.payload, this.requestId);
        this.listener.onFinished(this.requestId);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

}
