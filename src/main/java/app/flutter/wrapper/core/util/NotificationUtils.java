package app.flutter.wrapper.core.util;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Helpers of the Flutter wrapper for the system notification switch (read it, open its settings page). NativeApiCommon carries their bodies inline and reads
 * this class's patch point around each of them.
 */
public class NotificationUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
}
