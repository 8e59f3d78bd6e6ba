package location.callback;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Patch hook of the location permission cooldown steps (checking, clearing and stamping the
 * denial time); a hot patch sets changeQuickRedirect to replace them.
 */
public final class LocationPatchHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private LocationPatchHolder() {
    }
}
