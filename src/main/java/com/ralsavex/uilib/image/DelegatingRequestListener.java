/*
 * Gives the image pipeline one fixed request listener that relays start, success and failure
 * events to a listener swapped in at runtime. FrescoConfig adds the shared instance to the
 * pipeline's listener set when it builds the config. Other code then calls setRequestListener to
 * receive events. Until a listener is set, or after null is set, events are dropped.
 */
package com.ralsavex.uilib.image;

import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Request listener registered with the ImagePipelineConfig that forwards
 * request events to a listener which can be plugged in later.
 */
public class DelegatingRequestListener extends BaseRequestListener {
    private static final DelegatingRequestListener INSTANCE = new DelegatingRequestListener();

    /**
     * The current target; null means events are not forwarded.
     */
    private RequestListener mRequestListener;

    private DelegatingRequestListener() { }

    public static DelegatingRequestListener getInstance() { return INSTANCE; }

    /**
     * Unlike the start and success callbacks, this one forwards without calling the base class
     * first.
     */
    @Override
    public void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {
        if (mRequestListener != null) {
            mRequestListener.onRequestFailure(request, requestId, throwable, isPrefetch);
        }
    }

    @Override
    public void onRequestStart(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch) {
        super.onRequestStart(request, callerContext, requestId, isPrefetch);
        if (mRequestListener != null) {
            mRequestListener.onRequestStart(request, callerContext, requestId, isPrefetch);
        }
    }

    @Override
    public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
        super.onRequestSuccess(request, requestId, isPrefetch);
        if (mRequestListener != null) {
            mRequestListener.onRequestSuccess(request, requestId, isPrefetch);
        }
    }

    /**
     * Plugs in actual request listener
     */
    public void setRequestListener(RequestListener listener) {
        // Replaces any earlier listener, since only one target is kept; passing null stops
        // forwarding.
        mRequestListener = listener;
    }

    /**
     * Gets current request listener, if any
     */
    public RequestListener getRequestListener() {
        return mRequestListener;
    }
}
