/*
 * Receives a Boolean result as an Rx subscriber. Completion and errors are ignored, and onNext
 * only casts the value to Boolean after the Robust patch check. The cache manager passed to the
 * constructor is not kept.
 */
package app.shortvideo.detail.data;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.shortvideo.detail.utils.VideoDetailMoreInfoCacheManager;

import reactive.RxSubscriber;

public class BooleanResultSubscriber extends RxSubscriber {

    public static ChangeQuickRedirect changeQuickRedirect;


    public BooleanResultSubscriber(VideoDetailMoreInfoCacheManager videoDetailMoreInfoCacheManager) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onNext(Object obj) {
        // If a Robust patch is installed for this method, the patched code runs instead and this
        // body is skipped.
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 87153, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast throws ClassCastException for anything other than a Boolean or null.
        Boolean isSuccess = (Boolean) obj;
    }
}
