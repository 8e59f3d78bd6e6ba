/*
 * Adapts OkHttp's Callback to ResponseCallback. Network errors, cancellation and non-2xx responses
 * go to RequestDispatcher.notifyFailure. A successful body is parsed on the calling OkHttp thread.
 * The result is then delivered by a ResponseDeliveryTask on the dispatcher's executor, which on
 * Android is the main thread. In each case the listener gets onFinished after its success or
 * failure call.
 */
package app.tracking;

import java.io.IOException;
import java.util.Objects;

import app.util.text.StringUtils2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * A callback for converting from {@link okhttp3} to {@link ResponseCallback}
 * */
public class OkHttpCallbackAdapter implements Callback {

    /**
     * A reference to the dispatcher that
     * delivers the results of this callback.
     * */
    public final RequestDispatcher dispatcher;

    /** The listener of this response callback */
    public final ResponseCallback listener;

    /** The id of the coming request */
    public final int requestId;

    public OkHttpCallbackAdapter(
            RequestDispatcher dispatcher,
            ResponseCallback listener,
            int requestId) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.requestId = requestId;
    }

    /**
     * Connection and I/O failures are passed through unchanged with this adapter's listener and
     * request id.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        this.dispatcher.notifyFailure(call, e, this.listener, this.requestId);
    }

    @Override
    public void onResponse(Call call, final Response response) {
        // A call cancelled after the response arrived is still reported as an IOException
        // "Canceled!", and the response is closed so its connection is released.
        if (call.isCanceled()) {
            this.dispatcher.notifyFailure(call,
                    new IOException("Canceled!"),
                    this.listener, this.requestId);
            response.close();
            return;
        }

        ResponseCallback listener = this.listener;
        // A null listener throws here, outside the try, so that case is not routed to
        // notifyFailure.
        Objects.requireNonNull(listener);
        // A non-2xx code is turned into an IOException; for example 404 gives "request failed ,
        // reponse's code is : 404".
        if (!response.isSuccessful()) {
            response.close();
            this.dispatcher.notifyFailure(call,
                    new IOException(StringUtils2.newBuilderWithString(
                            "request failed , reponse's code is : ")
                            .append(response.code()).toString()),
                    this.listener, this.requestId);
            return;
        }

        try {
            // Parsing runs on the OkHttp thread, and any exception it throws, including runtime
            // ones, becomes a failure callback.
            final Object object = listener.parseResponse(response, this.requestId);

            // 在执行器上投递成功结果
            RequestDispatcher dispatcher = this.dispatcher;
            if (listener != null) {
                // A new executor is requested for each delivery; on Android it posts to the main
                // thread, elsewhere it is a new cached thread pool.
                dispatcher.executor.createExecutor()
                        .execute(new ResponseDeliveryTask(dispatcher,
                                listener, object, this.requestId));
            }
        } catch (Exception e) {
            this.dispatcher.notifyFailure(call, e,
                    this.listener, this.requestId);
        }
    }

}
