/*
 * Scroll animation step that fades in the head bar's background. Over a fixed progress window of 0
 * to 1, it turns the progress reported through ScrollAnimationHelper into the background
 * drawable's alpha. A Robust patch, when present, takes over either method.
 */
package app.eagle.detail.headbar;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.info.eagle.controller.EagleInfoDetailHeadBarController;
import com.dortefen.ralsavex.fragment.info.eagle.controller.ScrollAnimationHelper;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * 标题栏 :: 上划透明动画
 */

public class HeadBarAlphaAnimation implements ScrollAnimationHelper.AnimationSequence {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final EagleInfoDetailHeadBarController controller;

    public HeadBarAlphaAnimation(EagleInfoDetailHeadBarController controller) {
        this.controller = controller;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public ClosedFloatingPointRange<Float> getScrollRange() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19529, new Class[0],
                ClosedFloatingPointRange.class);
        if (result.isSupported) {
            return (ClosedFloatingPointRange<Float>) result.result;
        }
        // The window covers the whole span, unlike the fade animations, whose windows depend on
        // the tip text's visibility.
        return RangesKt.rangeTo(0f, 1f);
    }

    @Override
    public void onProgress(float progress) {
        if (PatchProxy.proxy(new Object[]{new Float(progress)}, this, changeQuickRedirect, false, 19530,
                new Class[]{float.class}, void.class).isSupported) {
            return;
        }
        // Drawable alpha runs from 0 to 255, so progress is scaled and then truncated by the cast:
        // 0.5 gives 127 and 1 gives 255.
        controller.headBarHolder.barLayout.getBackground().setAlpha((int) (progress * 255f));
    }

}
