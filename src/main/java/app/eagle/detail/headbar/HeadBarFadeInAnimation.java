/*
 * Scroll animation step that fades the head bar's title in. Its progress window depends on whether
 * the tip text is shown and is computed each time getScrollRange is called. The progress passed to
 * onProgress goes straight to the title's alpha through the controller's setViewAlpha.
 */
package app.eagle.detail.headbar;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.info.eagle.controller.EagleInfoDetailHeadBarController;
import com.dortefen.ralsavex.fragment.info.eagle.controller.ScrollAnimationHelper;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * 标题栏 :: 上划常驻内容淡入动画
 */

public class HeadBarFadeInAnimation implements ScrollAnimationHelper.AnimationSequence {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final EagleInfoDetailHeadBarController controller;

    public HeadBarFadeInAnimation(EagleInfoDetailHeadBarController controller) {
        this.controller = controller;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ClosedFloatingPointRange<Float> getScrollRange() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19533, new Class[0],
                ClosedFloatingPointRange.class);
        if (result.isSupported) {
            return (ClosedFloatingPointRange<Float>) result.result;
        }
        // With the tip hidden the title fades over the whole 0 to 1 window. With the tip visible
        // the fade starts at 0.4, which overlaps the tip's 0 to 0.6 fade-out window in
        // HeadBarFadeOutAnimation.
        if (controller.headBarHolder.tipTextView.getVisibility() == View.GONE) {
            return RangesKt.rangeTo(0f, 1f);
        }
        return RangesKt.rangeTo(0.4f, 1f);
    }

    @Override
    public void onProgress(float progress) {
        if (PatchProxy.proxy(new Object[]{new Float(progress)}, this, changeQuickRedirect, false, 19534,
                new Class[]{float.class}, void.class).isSupported) {
            return;
        }
        // Progress is passed unchanged as the alpha, the reverse of the tip's 1 - progress in
        // HeadBarFadeOutAnimation.
        EagleInfoDetailHeadBarController.setViewAlpha(controller, controller.headBarHolder.titleView, progress);
    }

}
