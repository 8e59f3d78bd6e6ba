/*
 * Subscriber that reports the special info popup held by a SpecialInfoPopupCacheManager to a
 * listener once the load stream emits or fails. onNext and onError both pass the manager's current
 * popupVo, so the listener is notified even on error and may receive null when nothing was loaded.
 * The Boolean value the stream emits is not inspected.
 */
package app.shortvideo.publish.popup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.shortvideo.publish.utils.SpecialInfoPopupCacheManager;

import reactive.RxSubscriber;

public class SpecialInfoLoadSubscriber extends RxSubscriber {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final SpecialInfoPopupCacheManager cacheManager;

    /**
     * May be null; events are then consumed without any notification.
     */
    public final SpecialInfoPopupCacheManager.ILoadSpecialInfoPopupListener listener;

    public SpecialInfoLoadSubscriber(SpecialInfoPopupCacheManager cacheManager, SpecialInfoPopupCacheManager.ILoadSpecialInfoPopupListener listener) {
        this.cacheManager = cacheManager;
        this.listener = listener;
    }

    /**
     * Completion sends nothing, so a stream that completes without emitting never notifies the
     * listener.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 88565, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (listener != null) {
            listener.loadVideoDetailMoreNotify(cacheManager.popupVo);
        }
    }

    @Override
    public void onNext(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 88567, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{(Boolean) o}, this, changeQuickRedirect, false, 88566, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            if (listener != null) {
                listener.loadVideoDetailMoreNotify(cacheManager.popupVo);
            }
        }
    }
}
