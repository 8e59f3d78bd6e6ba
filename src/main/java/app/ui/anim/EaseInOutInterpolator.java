/*
 * Android Interpolator that maps animation progress through two quadratic halves that meet at 0.5.
 */
package app.ui.anim;

import android.view.animation.Interpolator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 插值曲线：前半段减速运行至0.5，后半段由0.5加速运行至1
 */
public class EaseInOutInterpolator implements Interpolator {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public float getInterpolation(final float input) {
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Float(input)}, this, changeQuickRedirect, false, 3615, new Class[]{Float.TYPE}, Float.TYPE);
		if (patchProxyResult.isSupported) {
			return (Float) patchProxyResult.result;
		}
		// Worked values: 0.25 gives (1 - 0.5^2)/2 = 0.375, 0.5 gives 0.5, and 0.75 gives 0.5^2/2 +
		// 0.5 = 0.625; 0 and 1 map to themselves.
		if (input < 0.5) {
			return (float)(1.0-Math.pow((1.0f - 2.0f*input), 2.0)) / 2.0f;
		} else {
			return (float)Math.pow((2.0*(input - 0.5)), 2.0) / 2.0f + 0.5f;
		}
	}
}
