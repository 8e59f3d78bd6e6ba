/*
 * Finishes the slide-out of the dangle tip. Whether the hide animation ends or is cancelled, the
 * image is set to GONE and the owning fragment is told through onMainImageHintNotShown, while
 * start and repeat do nothing.
 */
package app.home.reach;

import android.animation.Animator;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.maintab.DangleTipImageListener;
import com.ralsavex.maintab.MainInterfaceTabFragment;

public class DangleTipHideListener implements Animator.AnimatorListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final DangleTipImageListener holder;

    public DangleTipHideListener(DangleTipImageListener holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 51126, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            // GONE rather than INVISIBLE, so the image also stops taking up layout space.
            this.holder.imageView.setVisibility(View.GONE);
            this.holder.showTask.runnable.fragment.onMainImageHintNotShown();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (!PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 51127, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            // Cancel repeats the end handling, so an interrupted slide still leaves the tip hidden
            // and the fragment informed.
            this.holder.imageView.setVisibility(View.GONE);
            this.holder.showTask.runnable.fragment.onMainImageHintNotShown();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
