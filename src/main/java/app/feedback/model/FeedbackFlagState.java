package app.feedback.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.event.message.PagedResult;

/**
 * Paged result holding three flags, each sent as a string.
 */
public class FeedbackFlagState extends PagedResult<Boolean> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String flagA;
    public String flagB;
    public String flagC;

    public boolean isFlagB() {
        // If a hot patch handles this method, its result is returned instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12237, new Class[]{}, boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        // Only the exact string "1" counts as on; null, "0", "true" and " 1" all read as off.
        return "1".equals(flagB);
    }

    public boolean isFlagA() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12236, new Class[]{}, boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        return "1".equals(flagA);
    }

    public boolean isFlagC() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12238, new Class[]{}, boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        return "1".equals(flagC);
    }

    /**
     * Tells an absent flag (null) apart from one that is set to any value, including off.
     */
    public boolean hasFlagB() {
        return null != flagB;
    }

    public boolean hasFlagA() {
        return null != flagA;
    }

    public boolean hasFlagC() {
        return null != flagC;
    }

}
