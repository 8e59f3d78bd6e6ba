package im.station.popup;

import android.animation.Animator;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.view.popup.TotalStationPop;

/**
 * 总站点弹窗动画监听
 *
 * {@link TotalStationPop}
 *
 */

public class TotalStationAnimatorListener implements Animator.AnimatorListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final TotalStationPop pop;

    public TotalStationAnimatorListener(TotalStationPop pop) {
        this.pop = pop;
    }

    /**
     * When the animation ends, the popup is detached if it is still attached, and the helper
     * reference is cleared if it still points to this popup.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 62385, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            return;
        }
        if (pop.getParent() != null) {
            ((ViewGroup)pop.getParent()).removeView(pop);
        }
        if (TotalStationHelper.popup == pop) {
            TotalStationHelper.popup = null;
        }
    }

    /**
     * A cancel only clears the reference and leaves the view in its parent. No redirect is checked
     * here.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        TotalStationHelper.popup = null;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {}

    @Override
    public void onAnimationStart(Animator animation) {}
}
