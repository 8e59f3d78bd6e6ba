/*
 * Adapts the image pre-download listener to two plain runnables: a successful download runs
 * successCallback and a failed one runs failureCallback. HomeWindowEventCallBack creates it when
 * the popup image is missing from the disk cache and passes the same runnable for both, so the
 * popup is posted either way.
 */
package app.home.popup2;

import com.facebook.imagepipeline.request.ImageRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.util.UIImageUtils;

public class PreDownloadCallback implements UIImageUtils.OnPreDownloadListener {

    /**
     * Both runnables are run without a null check, so callers must supply non-null ones.
     */
    public final Runnable successCallback;
    public final Runnable failureCallback;

    public PreDownloadCallback(HomeWindowEventCallBack callBack, Runnable successCallback, Runnable failureCallback) {
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    @Override
    public void onPreDownloadSuccess(ImageRequest imageRequest, String s, boolean isSupportWebp) {
        if (PatchProxy.proxy(new Object[]{imageRequest, s, new Byte(isSupportWebp ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 22574, new Class[]{ImageRequest.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        successCallback.run();
    }

    @Override
    public void onPreDownloadFailure(ImageRequest imageRequest, String s, Throwable throwable, boolean isSupportWebp) {
        if (PatchProxy.proxy(new Object[]{imageRequest, s, throwable, new Byte(isSupportWebp ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 22575, new Class[]{ImageRequest.class, String.class, Throwable.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        failureCallback.run();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
