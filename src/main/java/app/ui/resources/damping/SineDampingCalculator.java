/*
 * Turns the position of target between current and start into a resistance factor clamped to the
 * range 0.3 to 1.0. The scaled ratio goes through Math.sin and is subtracted from 1, so the factor
 * falls fastest while the ratio is small and levels off as it grows.
 */
package app.ui.resources.damping;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.ptrlayout.damping.IDampingCalculator;

/**
 * 正弦的变化曲线
 * 开始阻力变化大,之后变化则越来越小
 */
public class SineDampingCalculator implements IDampingCalculator {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The JVM creates the shared instance the first time InstanceHolder itself is initialised, not
     * when SineDampingCalculator is loaded.
     */
    public static class InstanceHolder {
        public static SineDampingCalculator instance = new SineDampingCalculator();
    }

    @Override
    public float calculator(float current, float start, float target) {
        Object[] objArr = new Object[3];
        objArr[0] = Float.valueOf(current);
        objArr[1] = Float.valueOf(start);
        objArr[2] = Float.valueOf(target);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        Class cls = Float.TYPE;
        clsArr[0] = cls;
        clsArr[1] = cls;
        clsArr[2] = cls;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 92208, clsArr, cls);
        if (proxy.isSupported) {
            return ((Float) proxy.result).floatValue();
        }
        // The float difference is widened to double by the 1.57d factor. For example, current 0,
        // start 100 and target 20 give 0.314, sin about 0.309 and a factor of about 0.691; with
        // target 50 the result is about 0.293.
        float sin = (float) (1.0d - Math.sin((target - current) * 1.57d / (start - current)));
        // The 0.293 from target 50 is raised to 0.3 here. When start equals current, the division
        // yields an infinite or NaN ratio, Math.sin returns NaN, both comparisons are false, and
        // NaN is returned unclamped.
        return sin < 0.3f ? 0.3f : sin > 1.0f ? 1.0f : sin;
    }
}
