package app.main.core.util;

import android.text.TextUtils;

/**
 * User role helpers for chat senders.
 */
public final class UserUtils {

    private UserUtils() {
    }

    /**
     * Whether the logged-in user is the seller of an item: true when the item owner's uid is the
     * logged-in uid, false for another owner, null when either uid is unknown.
     */
    public static Boolean resolveRole(String ownerUid, String myUid) {
        if (TextUtils.isEmpty(ownerUid) || TextUtils.isEmpty(myUid)) {
            return null;
        }
        return ownerUid.equals(myUid);
    }
}
