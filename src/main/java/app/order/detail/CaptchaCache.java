/*
 * Keeps a captcha value and the time it was stored in PreferenceStore, one pair per uid, under
 * keys that also include the logged-in user's uid. Every public method first passes its uid
 * through normalizeUid, so a null or empty uid shares the "-1" entries. getCaptchaValue reads the
 * value, isCaptchaRecent checks the stored time against a one- or ten-minute window, and
 * clearCaptchaState removes both entries.
 */
package app.order.detail;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.LoginInfo;

import app.util.PreferenceStore;
import app.util.TextSpanUtils;

public class CaptchaCache {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns "-1" when TextSpanUtils.isNullOrEmptyString accepts the uid, otherwise the uid
     * unchanged, so null and "" both lead to the same keys.
     */
    public static String normalizeUid(@Nullable String uid) {
        // When PatchProxy reports the call as supported, its result is returned in place of the
        // body below; the same guard opens every method in this class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uid}, null, changeQuickRedirect, true, 29587, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return TextSpanUtils.isNullOrEmptyString(uid) ? "-1" : uid;
    }

    public static String getCaptchaValue(@Nullable String uid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uid}, null, changeQuickRedirect, true, 29588, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String u = normalizeUid(uid);
        // A null default is passed, so a uid with nothing stored yields null.
        return PreferenceStore.instance.getString(captchaKey(u), null);
    }

    public static boolean isCaptchaRecent(String uid, boolean pullMin10) {
        Object[] objArr = {uid, new Byte(pullMin10 ? (byte) 1 : 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = String.class;
        clsArr[1] = Boolean.TYPE;
        PatchProxyResult result = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 29589, clsArr, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        String u = normalizeUid(uid);
        // A missing timestamp reads as 0, so now minus 0 is far beyond either window and the
        // captcha does not count as recent.
        long sp = PreferenceStore.instance.getLong(captchaTimeKey(u), 0L);
        long now = System.currentTimeMillis();
        // Ten minutes when pullMin10 is set, otherwise one minute.
        return now - sp < (pullMin10 ? 600000L : 60000L);
    }

    public static void clearCaptchaState(String uid) {
        if (PatchProxy.proxy(new Object[]{uid}, null, changeQuickRedirect, true, 29586, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        String u = normalizeUid(uid);
        // Both entries are dropped, so afterwards getCaptchaValue gets its null default and
        // isCaptchaRecent reads time 0.
        PreferenceStore.instance.remove(captchaKey(u));
        PreferenceStore.instance.remove(captchaTimeKey(u));
    }

    public static String captchaKey(String uid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uid}, null, changeQuickRedirect, true, 29591, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The key joins the logged-in uid, the passed uid and a suffix; for example, logged-in uid
        // "7" and uid "-1" give "7-1confirm_order_capticha_prex".
        return LoginInfo.getInstance().getUid() + uid + "confirm_order_capticha_prex";
    }

    public static String captchaTimeKey(String uid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uid}, null, changeQuickRedirect, true, 29592, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Built the same way as captchaKey but with a different suffix, so the value and the time
        // for one uid never share a key.
        return LoginInfo.getInstance().getUid() + uid + "confirm_order_capticha_time";
    }
}
