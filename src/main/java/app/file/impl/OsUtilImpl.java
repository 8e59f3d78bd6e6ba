/*
 * Detects whether the device runs MIUI or Flyme and reads their version strings from Android
 * system properties, which getSystemProperty fetches through reflection. The checks chain
 * downward: isMIUI6Later calls getMIUIVersion, which calls isMIUI, and isFlymeOS4Later calls
 * getFlymeOSVersion, which calls isFlymeOS, so one call may read the same property twice. Every
 * method first passes its arguments to Robust's PatchProxy and, when the result reports
 * isSupported, returns that result instead of running its own body.
 */
package app.file.impl;

import java.lang.reflect.Method;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.OSUtil;

public final class OsUtilImpl implements OSUtil {
    @Override
    public boolean isMIUI() {
        // When Robust has a loaded patch for this method, its result replaces the body below;
        // otherwise execution falls through.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55498, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        // Any non-empty version name counts as MIUI, and a failed read yields the empty default
        // and so false.
        String systemProperty = getSystemProperty("ro.miui.ui.version.name", "");
        return !UtilExport.STRING.isNullOrEmpty(systemProperty, true);
    }

    @Override
    public boolean isMIUI6Later() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55496, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        String miui = getMIUIVersion();
        if (!UtilExport.STRING.isNullOrEmpty(miui, true)) {
            // For "V12", substring(1) gives "12" and 12 >= 6 returns true; a string that is too
            // short or not numeric after the letter throws and ends in false.
            try {
                // version name looks like "V12": skip the leading letter
                if (UtilExport.PARSE.parseInt(miui.substring(1)) >= 6) {
                    return true;
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    @Override
    public String getMIUIVersion() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55497, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Returns the empty string when the device is not MIUI, so an empty result means not MIUI.
        boolean miui = isMIUI();
        return miui ? getSystemProperty("ro.miui.ui.version.name", "") : "";
    }

    @Override
    public boolean isFlymeOS() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55501, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        // A second redirect, given null as the instance and true as the static flag, may supply
        // the display id itself; ro.build.display.id is read only when that redirect is
        // unsupported, and lowercasing makes "Flyme" and "FLYME" both match.
        PatchProxyResult proxyResult1 = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 55502, new Class[]{}, String.class);
        String displayId = proxyResult1.isSupported ? (String) proxyResult1.result : getSystemProperty("ro.build.display.id", "");
        return displayId.toLowerCase().contains("flyme");
    }

    @Override
    public boolean isFlymeOS4Later() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55499, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        final String flymeOSVersion = getFlymeOSVersion();
        if (!UtilExport.STRING.isNullOrEmpty(flymeOSVersion, true)) {
            // The offsets assume a fixed layout: in "Flyme OS 4.5" index 9 holds '4', and in
            // "Flyme 5.1" index 6 holds '5'. A shorter or differently spaced string throws, which
            // is swallowed and gives false.
            try {
                int version;
                if (flymeOSVersion.toLowerCase().contains("os")) {
                    version = UtilExport.PARSE.parseInt(flymeOSVersion.substring(9, 10));
                } else {
                    version = UtilExport.PARSE.parseInt(flymeOSVersion.substring(6, 7));
                }
                return version >= 4;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    @Override
    public String getFlymeOSVersion() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 55500, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        boolean flymeOS = isFlymeOS();
        // Returns empty when the device is not Flyme, so the empty test in isFlymeOS4Later also
        // serves as the Flyme check.
        return flymeOS ? getSystemProperty("ro.build.display.id", "") : "";
    }

    // Reads a system property through the hidden android.os.SystemProperties class
    public static String getSystemProperty(String key, String defaultValue) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key, defaultValue}, null, changeQuickRedirect, true, 55503, new Class[]{String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        // Starting from defaultValue means any reflection failure, such as the class being absent
        // outside Android, still returns the caller's default after the stack trace is printed.
        String value = defaultValue;
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getMethod("get", String.class, String.class);
            value = (String) method.invoke(clz, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    // Robust hot-patch redirect
    public static ChangeQuickRedirect changeQuickRedirect;
}
