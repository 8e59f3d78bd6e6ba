package com.dortefen.ralsavex.framework.network.request;

import com.android.volley.VolleyError;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * This class turns the callbacks into a blocking result: each callback records its outcome and
 * wakes any thread waiting in doGet.
 */
public class ZZRequestFuture<T> extends ZZStringResponse<T> {

    /**
     * The result that the Future will return
     */
    private T mResult;

    /**
     * The exception thrown if the operation failed
     */
    private VolleyError mException;

    /**
     * True if the operation was successful, false otherwise
     */
    private boolean mResultReceived = false;

    /**
     * Factory method to create a new RequestFuture (for use with Volley requests)
     *
     * @param <T> The type of object that the volley request should return
     * @return the future
     */
    public static <T> ZZRequestFuture<T> newFuture(Class<T> _class) {
        return new ZZRequestFuture<T>(_class);
    }

    @Override
    public synchronized void onSuccess(T response) {
        mResult = response;
        mResultReceived = true;
        notifyAll();
    }

    @Override
    public synchronized void onFail(String errMsg) {
        // A failure is recorded as an error, so doGet ends with ExecutionException and get returns
        // null.
        mException = new VolleyError(errMsg);
        notifyAll();
    }

    @Override
    public synchronized void onError(VolleyError error) {
        mException = error;
        notifyAll();
    }

    public ZZRequestFuture(Class<T> _class) {
        super(_class);
    }

    /**
     * get waits with no limit. It returns null on error, failure or interruption, as well as for a
     * null result.
     */
    public T get() {
        try {
            return doGet(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * Receives or returns the result of the request.
     */
    private synchronized T doGet(Long timeoutMs) throws InterruptedException,
            ExecutionException, TimeoutException {
        // An error is checked before the result, so an error always wins.
        if (mException != null) {
            throw new ExecutionException(mException);
        }

        if (mResultReceived) {
            return mResult;
        }

        if (timeoutMs == null) {
            // wait(0) waits until notified, with no time limit. A timeout of 0 or less does not
            // wait at all.
            wait(0);
        } else if (timeoutMs > 0) {
            wait(timeoutMs);
        }

        if (mException != null) {
            throw new ExecutionException(mException);
        }

        if (!mResultReceived) {
            throw new TimeoutException();
        }

        return mResult;
    }
}
