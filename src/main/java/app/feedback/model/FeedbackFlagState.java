/*
 * Each isX getter treats its switch as on only for the exact string "1", so "0", null or any other
 * value counts as off. Each hasX method instead tells whether that switch was sent at all.
 * Together they let a caller skip switches that are not being changed and read the rest.
 */
package app.feedback.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.event.message.PagedResult;

/**
 * Paged result holding the three message switches (notify, direct notify, sound), each sent as a
 * string: "1" on, "0" off, null when not being changed.
 */
public class FeedbackFlagState extends PagedResult<Boolean> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String notifySwitch;
    public String directNotifySwitch;
    public String soundSwitch;

    public boolean isDirectNotifySwitch() {
        // A patched result replaces the string comparison below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12237, new Class[]{}, boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        // Comparing from the literal side keeps a null field from throwing and makes it read as
        // off.
        return "1".equals(directNotifySwitch);
    }

    public boolean isNotifySwitch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12236, new Class[]{}, boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        return "1".equals(notifySwitch);
    }

    public boolean isSoundSwitch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12238, new Class[]{}, boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        return "1".equals(soundSwitch);
    }

    /**
     * The has methods go through no patch dispatch, unlike the getters.
     */
    public boolean hasDirectNotifySwitch() {
        return null != directNotifySwitch;
    }

    public boolean hasNotifySwitch() {
        return null != notifySwitch;
    }

    public boolean hasSoundSwitch() {
        return null != soundSwitch;
    }

}
