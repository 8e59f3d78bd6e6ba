package internal.lego.core.store;

import android.content.Context;

import com.dortefen.lego.service.LegoLogHelper;

/**
 * When the lego logs were last sent (the time LegoLogHelper saves after a send).
 */
public final class SyncTimeStore {
    private SyncTimeStore() {
    }

    /** True once at least interval ms have passed since the last send; never sent counts as due. */
    public static boolean isSyncTimeReached(Context context, long interval) {
        if (context == null) {
            return false;
        }
        return System.currentTimeMillis() - LegoLogHelper.getSendTime(context) >= interval;
    }
}
