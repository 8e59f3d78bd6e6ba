/*
 * Builds a lookup table, indexed by the ordinal of each conference cancel reason, that turns the
 * two known reasons into case numbers 1 and 2 and leaves 0 in any other slot.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager;

public abstract class ConferenceCancelEnumMaps {
    public static final int[] $SwitchMap$com$tencent$cloud$tuikit$engine$extension$TUIConferenceListManager$ConferenceCancelReason;

    static {
        TUIConferenceListManager.ConferenceCancelReason.values();
        int[] cancelReasonMap = new int[2];
        // If a constant is missing at runtime, the lookup raises NoSuchFieldError; catching it
        // leaves that slot at 0 instead of failing class setup.
        try {
            cancelReasonMap[TUIConferenceListManager.ConferenceCancelReason.CANCELLED_BY_ADMIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cancelReasonMap[TUIConferenceListManager.ConferenceCancelReason.REMOVED_FROM_ATTENDEES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tencent$cloud$tuikit$engine$extension$TUIConferenceListManager$ConferenceCancelReason = cancelReasonMap;
    }
}
