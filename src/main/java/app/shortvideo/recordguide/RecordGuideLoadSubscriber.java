/*
 * Turns the end of a record-guide load into a call to ILoadRecordGuideInfoListener with the
 * manager's current popInfo and publishInfo. A value and an error both lead to the same call, so
 * the listener hears back either way and gets whatever was filled before a failure. Completion
 * does nothing, and a null listener makes every callback a no-op.
 */
package app.shortvideo.recordguide;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.shortvideo.utils.record.RecordGuideInfoCacheManager;

import rx.Subscriber;

public class RecordGuideLoadSubscriber extends Subscriber {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final RecordGuideInfoCacheManager cacheManager;
    private final RecordGuideInfoCacheManager.ILoadRecordGuideInfoListener listener;

    public RecordGuideLoadSubscriber(RecordGuideInfoCacheManager cacheManager, RecordGuideInfoCacheManager.ILoadRecordGuideInfoListener listener) {
        this.cacheManager = cacheManager;
        this.listener = listener;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The Throwable is not passed on. The listener can tell a failed load from a successful
        // one only by what the two fields hold.
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 89298, new Class[]{Throwable.class}, Void.TYPE).isSupported)
            return;
        if (listener != null) {
            listener.loadRecordGuideNotify(cacheManager.popInfo, cacheManager.publishInfo);
        }
    }

    @Override
    public void onNext(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 89300, new Class[]{Object.class}, Void.TYPE).isSupported)
            return;
        onNext((Boolean) o);
    }

    public void onNext(Boolean o) {
        // The Boolean itself is ignored; only its arrival triggers the notification.
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 89299, new Class[]{Boolean.class}, Void.TYPE).isSupported)
            return;
        if (listener != null) {
            listener.loadRecordGuideNotify(cacheManager.popInfo, cacheManager.publishInfo);
        }
    }
}
