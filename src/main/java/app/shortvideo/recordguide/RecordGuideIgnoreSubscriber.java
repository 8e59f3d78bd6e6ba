/*
 * Subscribes to a record-guide chain only to make it run. It discards the Boolean value, errors
 * and completion alike. The constructor accepts a cache manager but keeps no reference to it.
 */
package app.shortvideo.recordguide;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.shortvideo.utils.record.RecordGuideInfoCacheManager;

import rx.Subscriber;

public class RecordGuideIgnoreSubscriber extends Subscriber {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RecordGuideIgnoreSubscriber(RecordGuideInfoCacheManager cacheManager) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 89303, new Class[]{Object.class}, Void.TYPE).isSupported)
            return;
        // The cast assumes the stream emits Boolean; the typed overload then does nothing.
        onNext((Boolean) o);
    }

    public void onNext(Boolean o) {
    }
}
