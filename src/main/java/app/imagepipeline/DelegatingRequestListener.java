/*
 * Forwards image request start, success and failure events from the pipeline to one replaceable
 * listener. INSTANCE is the object the pipeline configuration registers, so callers change where
 * events go by assigning delegate rather than registering again. Only these three callbacks reach
 * the delegate; every other listener callback falls through to the inherited base behaviour. Each
 * override first offers the call to the patch redirect and does nothing more when the redirect
 * handles it.
 */
package app.imagepipeline;

import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DelegatingRequestListener extends BaseRequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final DelegatingRequestListener INSTANCE = new DelegatingRequestListener();

    /**
     * Null means events are not forwarded; each callback reads the field afresh, so it can be set
     * or swapped at any time.
     */
    public RequestListener delegate;

    @Override
    public void onRequestFailure(ImageRequest imageRequest, String requestId, Throwable throwable, boolean isPrefetch) {
        // The boolean goes to the redirect boxed as a Byte, 1 for true and 0 for false, while the
        // declared parameter type stays Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{imageRequest, requestId, throwable, new Byte(isPrefetch?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 91283, new Class[]{ImageRequest.class,String.class,Throwable.class,Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike start and success, failure is forwarded without a call to the base class.
        if (this.delegate != null) this.delegate.onRequestFailure(imageRequest, requestId, throwable, isPrefetch);
    }

    @Override
    public void onRequestStart(ImageRequest request, Object callerContext, String requestId, boolean isProgressive) {
        if (PatchProxy.proxy(new Object[]{request, callerContext, requestId, new Byte(isProgressive?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 91284, new Class[]{ImageRequest.class,Object.class,String.class,Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onRequestStart(request, callerContext, requestId, isProgressive);
        if (this.delegate != null) this.delegate.onRequestStart(request, callerContext, requestId, isProgressive);
    }

    @Override
    public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
        if (PatchProxy.proxy(new Object[]{request, requestId, new Byte(isPrefetch?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 91285, new Class[]{ImageRequest.class,String.class,Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onRequestSuccess(request, requestId, isPrefetch);
        if (this.delegate != null) this.delegate.onRequestSuccess(request, requestId, isPrefetch);
    }
}
