package app.util;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The owner of the device-state reads of DeviceInfoSubscriber (adb switch, CPU ABIs, SIM ...);
 * each read is keyed by it for a hot patch. Flags, the launch's device-info run, is one.
 */
public class DeviceStateProvider {
    public static ChangeQuickRedirect changeQuickRedirect;
}
