package app.common.lego.network.http;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The outcome of one log-upload request: the parsed result, or the error that stopped it.
 */
public class Response<T> {
    /**
     * Read by callers that pass this class to their patch hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final T result;
    public final Exception error;

    public Response(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public static <T> Response<T> success(T result) {
        return new Response<>(result, null);
    }

    public static <T> Response<T> error(Exception error) {
        return new Response<>(null, error);
    }

    /**
     * True when no error was set; a null result still counts as success.
     */
    public boolean isSuccess() {
        return error == null;
    }
}
