/*
 * Image view that shows a picture briefly with a pulse: it fades in, shrinks and grows back twice,
 * then fades out and hides itself. setImageURIWithAnim loads the URI and builds one sequential
 * AnimatorSet, stored in animatorSet. This view listens to that set, so its end or a cancel sets
 * the view GONE. A new call is ignored while the set is still running, so overlapping requests are
 * dropped, not queued.
 */
package com.ralsavex.module.live.liveroom.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 带缩放动画的ImageView
 */
public class LiveZoomAnimDraweeView extends ZZSimpleDraweeView implements Animator.AnimatorListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The last sequence started; its running state decides whether a new one may start.
     */
    public AnimatorSet animatorSet;

    public LiveZoomAnimDraweeView(Context context) {
        super(context);
    }

    public LiveZoomAnimDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveZoomAnimDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    public void setImageURI(String uriString) {
        // Goes straight to the parent loader unless PatchProxy handles the call.
        if ( PatchProxy.proxy(new Object[]{uriString}, this,
                    changeQuickRedirect, false, 60213, new Class[]{String.class},
                    Void.TYPE).isSupported) {
            return;
        }
        super.setImageURI(uriString);
    }

    public void setImageURIWithAnim(String uri) {
        if (PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect,
                false, 60214, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty or null URI, or a sequence that is still running, returns without touching the
        // image or visibility.
        if (TextUtils.isEmpty(uri) || (animatorSet != null && animatorSet.isRunning())) {
            return;
        }
        // Alpha is zeroed before the view becomes visible, so the new image does not appear at
        // full opacity before the fade-in starts.
        this.setAlpha(0);
        setImageURI(uri);
        this.setVisibility(View.VISIBLE);
        ObjectAnimator enterAnimator = ObjectAnimator.ofFloat(this, "alpha", 0, 1);
        enterAnimator.setDuration(500);

        AnimatorSet zoomSet = new AnimatorSet();
        // Both axes share five keyframes, 1.0 to 0.9 and back twice, so the two pulses run over
        // the zoom set's 2000 ms.
        zoomSet.play(ObjectAnimator.ofFloat(this,
                "scaleX", 1.0f, 0.9f, 1.0f, 0.9f, 1.0f))
                .with(ObjectAnimator.ofFloat(this,
                        "scaleY", 1.0f, 0.9f, 1.0f, 0.9f, 1.0f));
        zoomSet.setDuration(2000);

        ObjectAnimator quitAnimator = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
        quitAnimator.setDuration(500);

        animatorSet  = new AnimatorSet();
        // Played in order: 500 ms fade-in, 2000 ms zoom, 500 ms fade-out, 3000 ms in total.
        animatorSet.playSequentially(enterAnimator, zoomSet, quitAnimator);
        // A new set is built on every call, so this listener is attached only to the sequence just
        // started.
        animatorSet.addListener(this);
        animatorSet.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect,
                false, 60216, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view is hidden with alpha left at 0 from the fade-out; the next start sets alpha and
        // visibility again.
        this.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect,
                false, 60217, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            return;
        }
        // A cancelled sequence hides the view too, whatever point the animation had reached.
        this.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
