/*
 * Reports whether the phone can use mobile data by combining a SIM-state check with the hidden
 * ConnectivityManager.getMobileDataEnabled, read through reflection. isMobileDataEnabled only asks
 * for the data setting when isSimReady is true, and both methods turn any failure into false.
 */
package app.login.flow;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Method;

/**
 * 移动数据与 SIM 卡状态检测
 */
public class NetworkUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static Boolean isMobileDataEnabled(Context context) {
        PatchProxyResult _PatchProxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 50755, new Class[]{Context.class}, Boolean.class);
        if (_PatchProxyResult.isSupported) {
            return (Boolean) _PatchProxyResult.result;
        }
        // A null context gives false. isSimReady has no such check, but its catch turns the null
        // error into false as well.
        if (context == null) {
            return false;
        }
        try {
            Object val = context.getApplicationContext().getSystemService( "connectivity");
            ConnectivityManager connectivityManager = (ConnectivityManager) val;
            // This is looked up before the SIM check, so a missing method makes the result false
            // even with a ready SIM.
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            // True needs both a ready SIM and an enabled data setting; a non-Boolean result would
            // throw and fall into the catch.
            if (isSimReady(context)) {
                Object val2 = method.invoke(connectivityManager);
                if (((Boolean) val2).booleanValue()) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isSimReady(Context context) {
        PatchProxyResult _PatchProxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 50756, new Class[]{Context.class}, Boolean.TYPE);
        if (_PatchProxyResult.isSupported) {
            return ((Boolean) _PatchProxyResult.result).booleanValue();
        }
        try {
            TelephonyManager _TelephonyManager = (TelephonyManager) context.getSystemService("phone");
            return _TelephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY ? true : false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
