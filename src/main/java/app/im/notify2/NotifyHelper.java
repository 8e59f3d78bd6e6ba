/*
 * Static helper that registers a KeyedSetter with the UniversalNotifyManager singleton, which it
 * reaches through the Kotlin companion object.
 */
package app.im.notify2;

import com.ralsavex.im.sdk.core.notify.universalnotify.UniversalNotifyManager;

import app.store.KeyedSetter;

public class NotifyHelper {
    //region register post

    public static void postNotify(KeyedSetter notify) {
        UniversalNotifyManager.Companion.getInstance().register(notify);
    }

    //endregion
}
