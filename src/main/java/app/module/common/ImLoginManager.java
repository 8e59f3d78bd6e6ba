package app.module.common;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The IM login manager. Its login and logout steps run inline in LoginInfo (loginIm,
 * loginImAnonymous, logoutIm), which read the one instance and the patch redirect below.
 */
public final class ImLoginManager {

    public static final ImLoginManager INSTANCE = new ImLoginManager();
    /** Read by the patch checks in LoginInfo's IM login and logout. */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ImLoginManager() {
    }
}
