package com.dortefen.ralsavex.framework.network.volley;

/**
 * Base of the app's own Volley requests, which take the app's {@link Response} listeners and
 * report the app's {@link VolleyError}s. It is a Volley request, so the app's
 * {@link RequestQueue} runs it: Volley's response is parsed through
 * {@link #parseNetworkResponse(NetworkResponse)}, and Volley's errors reach the error listener as
 * the app's errors of the same kind (an error the request itself returned reaches it unchanged).
 */
public abstract class Request<T> extends com.android.volley.Request<T> {

    public Request(int method, String url, final Response.ErrorListener listener) {
        super(method, url, listener == null ? null : new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                listener.onErrorResponse(toAppError(error));
            }
        });
    }

    public Request(String url, Response.ErrorListener listener) {
        this(Method.DEPRECATED_GET_OR_POST, url, listener);
    }

    /** Parses the raw response into the app's response (a result or an error). */
    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    @Override
    protected final com.android.volley.Response<T> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        Response<T> parsed = parseNetworkResponse(NetworkResponse.of(response));
        if (parsed == null) {
            return null;
        }
        if (parsed.isSuccess()) {
            com.android.volley.Response<T> success = com.android.volley.Response.success(parsed.result, parsed.cacheEntry);
            success.intermediate = parsed.intermediate;
            return success;
        }
        return com.android.volley.Response.error(new AppError(parsed.error));
    }

    /** Volley's error as the app's error of the same kind. */
    static VolleyError toAppError(com.android.volley.VolleyError error) {
        if (error == null) {
            return null;
        }
        if (error instanceof AppError) {
            return ((AppError) error).appError;
        }
        NetworkResponse response = NetworkResponse.of(error.networkResponse);
        VolleyError appError;
        if (error instanceof com.android.volley.TimeoutError) {
            appError = new TimeoutError();
        } else if (error instanceof com.android.volley.NoConnectionError) {
            appError = new NoConnectionError(error);
        } else if (error instanceof com.android.volley.NetworkError) {
            appError = response != null ? new NetworkError(response) : new NetworkError(error);
        } else if (error instanceof com.android.volley.AuthFailureError) {
            appError = response != null ? new AuthFailureError(response) : new AuthFailureError(error.getMessage(), error);
        } else if (error instanceof com.android.volley.ServerError) {
            appError = new ServerError(response);
        } else if (error instanceof com.android.volley.ParseError) {
            appError = response != null ? new ParseError(response) : new ParseError(error);
        } else {
            appError = response != null ? new VolleyError(response) : new VolleyError(error.getMessage(), error);
        }
        appError.setNetworkTimeMs(error.getNetworkTimeMs());
        return appError;
    }

    /** Carries an error the request returned through Volley's delivery unchanged. */
    private static final class AppError extends com.android.volley.VolleyError {
        final VolleyError appError;

        AppError(VolleyError appError) {
            super(appError);
            this.appError = appError;
        }
    }
}
