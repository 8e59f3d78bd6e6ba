/*
 * Switch entry in a MelneFen kit panel that turns ZpmVisibleKit on or off and stores the choice in
 * CachePrefs under key_dt_zpm_visible. The static zpmVisible cache is loaded from that preference
 * on first read, and doSwitch updates the cache and the preference together before launching or
 * detaching ZpmVisibleKit. At app init ZpmVisibleKit is launched when the stored value is true,
 * and isPinned reports that same value.
 */
package app.zpm.kit;

import android.app.Application;
import android.content.Context;

import app.kit.annotation.KitInfo;
import app.kit.core.AbstractKit;
import app.prefs.CachePrefs;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.melnefen.core.kit.KitType;
import com.ralsavex.melnefen.entry.MelneFen;

@KitInfo(name = "ZPM埋点查看", sortNum = 3, type = KitType.SWITCH, group = TrackingLogGroup.class)
public class ZpmViewKit extends AbstractKit {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static, so shared by every instance; null until the first read or switch.
     */
    public static Boolean zpmVisible = null;

    public static boolean isZpmVisible() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 96918, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Lazily loaded from the stored preference
        if (zpmVisible == null) {
            // A missing preference reads as false, so ZpmVisibleKit starts off.
            zpmVisible = Boolean.valueOf(CachePrefs.getBoolean("key_dt_zpm_visible", false));
        }
        return zpmVisible.booleanValue();
    }

    @Override
    public boolean isPinned() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 96916, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : isZpmVisible();
    }

    @Override
    public void onShow(Context context, boolean z) {
        if (PatchProxy.proxy(new Object[]{context, new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 96917, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Forwards the panel's switch state z straight to doSwitch.
        doSwitch(z);
    }

    public static void doSwitch(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 96919, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cache is set first, so the isZpmVisible check below returns z without reading the
        // preference.
        zpmVisible = Boolean.valueOf(z);
        CachePrefs.putBoolean("key_dt_zpm_visible", z);
        if (isZpmVisible()) {
            MelneFen.launch(ZpmVisibleKit.class);
        } else {
            MelneFen.detachView(ZpmVisibleKit.class);
        }
    }

    @Override
    public void onAppInit(Application application) {
        if (PatchProxy.proxy(new Object[]{application}, this, changeQuickRedirect, false, 96915, new Class[]{Application.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the true case acts here; a false value leaves ZpmVisibleKit unlaunched.
        if (isZpmVisible()) {
            MelneFen.launch(ZpmVisibleKit.class);
        }
    }

    @Override
    public void onAttach(Context context) {
    }
}
