/*
 * Scroll animation step that fades the head bar's tip text out. When the tip is visible it uses
 * the 0 to 0.6 progress window and sets the tip's alpha to one minus the progress. When the tip is
 * gone it returns no window at all.
 */
package app.eagle.detail.headbar;

import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.info.eagle.controller.EagleInfoDetailHeadBarController;
import com.dortefen.ralsavex.fragment.info.eagle.controller.ScrollAnimationHelper;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * 标题栏 :: 上划悬停内容淡出动画
 */

public class HeadBarFadeOutAnimation implements ScrollAnimationHelper.AnimationSequence {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final EagleInfoDetailHeadBarController controller;

    public HeadBarFadeOutAnimation(EagleInfoDetailHeadBarController controller) {
        this.controller = controller;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public ClosedFloatingPointRange<Float> getScrollRange() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19531, new Class[0],
                ClosedFloatingPointRange.class);
        if (result.isSupported) {
            return (ClosedFloatingPointRange<Float>) result.result;
        }
        // A GONE tip yields null, which the @Nullable return allows; SetTextRunnable sets GONE
        // when the tip text is empty.
        if (controller.headBarHolder.tipTextView.getVisibility() == View.GONE) {
            return null;
        }
        return RangesKt.rangeTo(0f, 0.6f);
    }

    @Override
    public void onProgress(float progress) {
        if (PatchProxy.proxy(new Object[]{new Float(progress)}, this, changeQuickRedirect, false, 19532,
                new Class[]{float.class}, void.class).isSupported) {
            return;
        }
        // Alpha is inverted: progress 0.25 gives 0.75, and progress 1 gives 0.
        EagleInfoDetailHeadBarController.setViewAlpha(controller, controller.headBarHolder.tipTextView, 1f - progress);
    }

}
