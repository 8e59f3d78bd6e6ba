package app.flutter.wrapper.core.util;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Helpers of the Flutter wrapper for the SIM operator and the network type. NativeApiCommon carries their bodies inline and reads
 * this class's patch point around each of them.
 */
public class DeviceUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
}
