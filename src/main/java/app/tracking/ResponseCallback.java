/*
 * Callback for one request: parseResponse turns the response into T on the network thread. Then
 * either onSuccess or onFailure runs, followed by onFinished, all keyed by the request id.
 */
package app.tracking;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class ResponseCallback<T> {

    public abstract void onSuccess(T t, int requestId);

    public abstract T parseResponse(Response response, int requestId) throws IOException;

    public abstract void onFailure(Call call, Exception e, int requestId);

    public abstract void onFinished(int requestId);

}
