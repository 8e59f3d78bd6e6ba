package com.dortefen.ralsavex.push.core;

/**
 * The push SDK's own handling of a clicked message that carries no business code (MessageHandleService
 * calls it before the receiver's onMessage). The SDK keeps no state for such a click: it only logs it,
 * and the receiver's onMessage acts on it.
 */
public final class PushHelper {

    private PushHelper() {
    }

    public static void handleClickedMessage(ZZPushMessage message) {
        PushLogger.d(PushConstants.TAG, "clicked message without biz code: " + message);
    }
}
