/*
 * Animator listener that gives a view the aqy drawable as its background when an animation starts
 * and removes it when the animation ends, so the background is there only while the animation
 * runs. Cancel and repeat do nothing. Start and end make no change once the fragment is detached,
 * or when a hot patch handles the call.
 */
package app.myself;

import android.animation.Animator;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.myself.MoreUtilsFragment;

public class BackgroundFadeListener implements Animator.AnimatorListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final MoreUtilsFragment fragment;
    public final View view;

    public BackgroundFadeListener(MoreUtilsFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The detach check comes after the patch check, so a patch decides first even for a
        // detached fragment.
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 19894, new Class[]{Animator.class}, Void.TYPE).isSupported || fragment.isDetached()) {
            return;
        }
        view.setBackground(ResourcesCompat.getDrawable(fragment.getResources(), R.drawable.aqy, null));
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 19895, new Class[]{Animator.class}, Void.TYPE).isSupported || fragment.isDetached()) {
            return;
        }
        // Setting null leaves the view with no background at all after the animation, not the
        // background it had before it started.
        view.setBackground(null);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
