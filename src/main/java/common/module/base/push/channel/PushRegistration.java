package common.module.base.push.channel;

import com.ralsavex.module.push.PushManager;

/**
 * The state of the push registration, as traced with pass-through messages.
 */
public final class PushRegistration {
    public static final PushRegistration INSTANCE = new PushRegistration();

    private PushRegistration() {
    }

    /**
     * The channel bits PushManager registered (-1 while none is decided), or "error" when its
     * last channel request failed.
     */
    public String getState() {
        if (PushManager.initException != null) {
            return "error";
        }
        return String.valueOf(PushManager.pushChannel);
    }
}
