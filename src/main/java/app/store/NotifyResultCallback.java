/*
 * IResult adapter that turns an asynchronous completion into a main-thread delivery. For a
 * non-null result it posts a NotifyDeliveryTask carrying the same manager, setter and event name
 * together with the result. A null result is dropped, so this path never calls store with null.
 */
package app.store;

import com.meituan.robust.PatchProxy;
import com.ralsavex.im.sdk.core.notify.universalnotify.UniversalNotifyManager;
import com.ralsavex.util.interf.IResult;

import im.support.AsyncExecutor;

public final class NotifyResultCallback implements IResult<Object> {
    public final UniversalNotifyManager manager;
    public final KeyedSetter callback;
    public final String eventName;

    @Override
    public final void onComplete(final Object obj) {
        UniversalNotifyManager universalNotifyManager = this.manager;
        KeyedSetter keyedSetter = this.callback;
        String str = this.eventName;
        if (PatchProxy.proxy(new Object[]{universalNotifyManager, keyedSetter, str, obj}, null, UniversalNotifyManager.changeQuickRedirect, true, 48338, new Class[]{UniversalNotifyManager.class, KeyedSetter.class, String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // For example, onComplete(null) posts nothing, while onComplete("x") later calls
        // store(eventName, "x") on the main thread.
        if (obj != null) {
            AsyncExecutor.getInstance().postToMain(new NotifyDeliveryTask(manager, callback, eventName, obj));
        }
    }

    public NotifyResultCallback(UniversalNotifyManager manager, KeyedSetter keyedSetter, String eventName) {
        this.manager = manager;
        this.callback = keyedSetter;
        this.eventName = eventName;
    }
}
