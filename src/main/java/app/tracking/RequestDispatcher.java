/*
 * Shared holder of the OkHttp client and the TaskExecutor used to deliver callbacks. Failures
 * reported through notifyFailure are posted to that executor, which calls the listener's onFailure
 * and then onFinished. ResponseDeliveryTask does the same on success.
 */
package app.tracking;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Holds the OkHttp client and delivers request
 * callbacks through a {@link TaskExecutor}.
 * The class is implemented as a singleton mode.
 * */
@NBSInstrumented
public class RequestDispatcher {

    /*
     * A instance of the OkHttpClient (OkHttp3)
     * */
    public OkHttpClient client;

    /*
     * A instance of the executor abstraction
     */
    public TaskExecutor executor;

    /*
     * A instance of this class
     */
    public static volatile RequestDispatcher instance;

    /**
     * A null client is replaced by one from NBSOkHttp3Instrumentation.init(); the executor is
     * always the process-wide TaskExecutor.
     */
    public RequestDispatcher(OkHttpClient client) {
        if (client == null) {
            client = NBSOkHttp3Instrumentation.init();
        }
        this.client = client;
        this.executor = TaskExecutor.instance;
    }

    /**
     * The volatile field makes double-checked locking publish a fully built instance; the shared
     * one always uses the default client.
     */
    public static RequestDispatcher getInstance() {
        if (instance == null) {
            synchronized (RequestDispatcher.class) {
                if (instance == null) {
                    instance = new RequestDispatcher(null);
                }
            }
        }
        return instance;
    }

    public void notifyFailure(
            final Call call,
            final Exception exception,
            final ResponseCallback listener,
            final int requestId
    ) {
        // Without a listener the failure is dropped and nothing is posted.
        if (listener == null) {
            return;
        }
        TaskExecutor executor = this.executor;
        // Each call gets its own executor from createExecutor; on Android that posts to the main
        // thread.
        executor.createExecutor()
                .execute(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        // The instrumentation calls bracket the listener calls; onFinished comes
                        // after onFailure so both paths end the same way.
                        NBSRunnableInstrumentation.preRunMethod(this);
                        listener.onFailure(call, exception, requestId);
                        listener.onFinished(requestId);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
    }

}
