/*
 * Converts between dp and px using DimenManager.density, and picks random integers in a range.
 * Each method first asks its own PatchProxy hook. The conversion methods then try the static hooks
 * of DimenConverter and DimenUtil in turn, returning the first result whose isSupported is set.
 * Only when no hook applies do they compute the value directly. dp2px instead hands the whole
 * conversion to DimenConverter.dpToPx.
 */
package app.file.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.interf.MathUtil;

import app.resources.dimen.DimenConverter;
import app.resources.dimen.DimenManager;
import app.resources.dimen.DimenUtil;

public final class MathHelper implements MathUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int dp2px(float dp) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Float(dp)}, this, changeQuickRedirect, false, 55492, new Class[]{Float.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Unlike the other conversions, nothing is computed here, so the result is whatever dpToPx
        // returns for this dp value.
        return DimenConverter.dpToPx(dp);
    }

    @Override
    public float px2dp(int px) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(px)}, this, changeQuickRedirect, false, 55494, new Class[]{Integer.TYPE}, Float.TYPE);
        if (proxy.isSupported) {
            return ((Float) proxy.result).floatValue();
        }
        // Null target and true select the static hook of DimenConverter; the DimenUtil hook is
        // consulted only if this one is not supported.
        PatchProxyResult converterProxy = PatchProxy.proxy(new Object[]{new Integer(px)}, null, DimenConverter.changeQuickRedirect, true, 49931, new Class[]{Integer.TYPE}, Float.TYPE);
        if (converterProxy.isSupported) {
            return ((Float) converterProxy.result).floatValue();
        }
        PatchProxyResult utilProxy = PatchProxy.proxy(new Object[]{new Integer(px)}, null, DimenUtil.changeQuickRedirect, true, 49947, new Class[]{Integer.TYPE}, Float.TYPE);
        // The unpatched fallback divides px by the density with no rounding step. For example, 55
        // px at density 2.75 gives 20.0 dp.
        return utilProxy.isSupported ? ((Float) utilProxy.result).floatValue() : px / DimenManager.density;
    }

    @Override
    public int dp2pxRaw(float dp) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Float(dp)}, this, changeQuickRedirect, false, 55493, new Class[]{Float.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Follows the same order as px2dp: DimenConverter's hook first, then two separate
        // DimenUtil hooks, one for the whole conversion and one for the scaling step alone.
        PatchProxyResult converterProxy = PatchProxy.proxy(new Object[]{new Float(dp)}, null, DimenConverter.changeQuickRedirect, true, 49932, new Class[]{Float.TYPE}, Integer.TYPE);
        if (converterProxy.isSupported) {
            return ((Integer) converterProxy.result).intValue();
        }
        PatchProxyResult utilProxy = PatchProxy.proxy(new Object[]{new Float(dp)}, null, DimenUtil.changeQuickRedirect, true, 49946, new Class[]{Float.TYPE}, Integer.TYPE);
        if (utilProxy.isSupported) {
            return ((Integer) utilProxy.result).intValue();
        }
        // The dp value is scaled by DimenManager.density and then converted by DimenUtil.roundToPx.
        // For example, 10 dp at density 2.75 gives 27.5 before that conversion.
        PatchProxyResult scaleProxy = PatchProxy.proxy(new Object[]{new Float(dp)}, null, DimenUtil.changeQuickRedirect, true, 49945, new Class[]{Float.TYPE}, Float.TYPE);
        return DimenUtil.roundToPx(scaleProxy.isSupported ? ((Float) scaleProxy.result).floatValue() : dp * DimenManager.density);
    }

    @Override
    public float px2dpRaw(int px) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(px)}, this, changeQuickRedirect, false, 55495, new Class[]{Integer.TYPE}, Float.TYPE);
        if (proxy.isSupported) {
            return ((Float) proxy.result).floatValue();
        }
        PatchProxyResult converterProxy = PatchProxy.proxy(new Object[]{new Integer(px)}, null, DimenConverter.changeQuickRedirect, true, 49933, new Class[]{Integer.TYPE}, Float.TYPE);
        if (converterProxy.isSupported) {
            return ((Float) converterProxy.result).floatValue();
        }
        PatchProxyResult utilProxy = PatchProxy.proxy(new Object[]{new Integer(px)}, null, DimenUtil.changeQuickRedirect, true, 49949, new Class[]{Integer.TYPE}, Float.TYPE);
        // Without patches this ends in the same px divided by density as px2dp, so the two methods
        // differ only in which hook identifiers they consult.
        return utilProxy.isSupported ? ((Float) utilProxy.result).floatValue() : px / DimenManager.density;
    }

    @Override
    public int getRandom(int min, int max) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(min), new Integer(max)}, this, changeQuickRedirect, false, 55491, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Results span min to max inclusive, each equally likely. For min 0 and max 2, 0, 1 and 2
        // each have a one-in-three chance.
        return ((int) Math.floor(Math.random() * ((double) (max - min + 1)))) + min;
    }
}
