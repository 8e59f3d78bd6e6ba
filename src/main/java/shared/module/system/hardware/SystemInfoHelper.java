package shared.module.system.hardware;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Entry class of the hardware information helpers (HandsetInfo, HandsetInfoState, WifiHelper).
 * Callers read the field below before using them, which loads this class first.
 */
public final class SystemInfoHelper {

    /** Set by a hot patch only; null otherwise. */
    public static ChangeQuickRedirect changeQuickRedirect;

    private SystemInfoHelper() {
    }
}
