/*
 * Converts between density-independent and physical pixels using the display density of the
 * application context, and picks random integers in a range.
 */
package app.util.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.util.interf.MathUtil;

/**
 * 数学辅助
 */
@Deprecated
public final class MathHelper implements MathUtil {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Adding 0.5 before truncation rounds positive results to the nearest pixel. For example, 10
	 * dp at density 2.75 gives 27.5 + 0.5 = 28.
	 */
	@Override
	public int dp2px(float dpValue) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(dpValue)}, this, changeQuickRedirect, false, 93665, new Class[]{Float.TYPE}, Integer.TYPE);
		if(proxyResult.isSupported) {
			return (int)proxyResult.result;
		}
		final float scale = UtilRegistry.getAppUtil().getApplicationContext().getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	@Override
	public int getRandom(int min, int max) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(min),new Integer(max)}, this, changeQuickRedirect, false, 93664, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
		if(proxyResult.isSupported) {
			return (int)proxyResult.result;
		}
		// When max ≥ min, the result lies in min..max inclusive. For example, min = 1 and max = 3
		// give floor(r·3) + 1, which is 1, 2 or 3.
		return (int) Math.floor(Math.random() * (max - min + 1)) + min;
	}

	/**
	 * Plain division with no rounding. For example, 28 px at density 2.75 gives about 10.18 dp.
	 */
	@Override
	public float px2dp(int pxValue) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(pxValue)}, this, changeQuickRedirect, false, 93666, new Class[]{Integer.TYPE}, Float.TYPE);
		if(proxyResult.isSupported) {
			return (float)proxyResult.result;
		}
		final float scale = UtilRegistry.getAppUtil().getApplicationContext().getResources().getDisplayMetrics().density;
		return (pxValue/(scale * 1.f));
	}
}
