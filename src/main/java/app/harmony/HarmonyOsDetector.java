/*
 * Detects whether the device runs HarmonyOS and reads its version through reflection on platform
 * classes, turning every failure into a default. isHarmonyOs asks com.huawei.system.BuildEx for
 * its OS brand. harmonyOsVersion reads the hw_sc.build.platform.version system property through
 * getSystemProperty, and harmonyOsMajorVersion parses that string. Each method first calls
 * PatchProxy and returns its result instead when it is marked supported.
 */
package app.harmony;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.utils.harmony.interf.HarmonyUtil;

import java.lang.reflect.Method;

/**
 * 通过原生方式检测鸿蒙 OS。
 */
public class HarmonyOsDetector implements HarmonyUtil {

    /**
     * Passed to every PatchProxy.proxy call in this class, which never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int harmonyOsMajorVersion() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 73298, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        String version = harmonyOsVersion();
        try {
            // Takes the text before the first dot, so "12.0.1" gives "12" and then 12; an empty
            // version splits to [""], which yields 0.
            String major = version.split("\\.")[0];
            return major == null || major.isEmpty() ? 0 : Integer.parseInt(major);
        } catch (Exception e) {
            e.printStackTrace();
            // 解析失败返回 0
            return 0;
        }
    }

    @NonNull
    @Override
    public String harmonyOsVersion() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 73297, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // An absent or empty property, or a reflection failure, yields "", which
        // harmonyOsMajorVersion turns into 0.
        return getSystemProperty("hw_sc.build.platform.version", "");
    }

    @Override
    public boolean isHarmonyOs() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 73296, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is invoked as a static method, so the receiver argument is ignored; a
            // null brand makes equalsIgnoreCase return false.
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "harmony".equalsIgnoreCase((String) osBrand);
        } catch (Throwable e) {
            return false;
        }
    }

    private String getSystemProperty(String propName, String defaultValue) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{propName, defaultValue}, this, changeQuickRedirect, false, 73299, new Class[]{String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String value = defaultValue;
        try {
            Class<?> sysPropCls = Class.forName("android.os.SystemProperties");
            Method getMethod = sysPropCls.getDeclaredMethod("get", String.class);
            String getString = (String) getMethod.invoke(sysPropCls, propName);
            // An empty string counts as absent, so defaultValue is kept.
            if (getString != null && !getString.isEmpty()) {
                value = getString;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return value;
    }

}
