package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends a slide-out: hides the view, then passes the end on to the caller's listener (if any).
 */
public class ViewHideAnimatorListener extends AnimatorListenerAdapter {
    private final Animator.AnimatorListener listener;
    private final View view;

    public ViewHideAnimatorListener(Animator.AnimatorListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
        if (listener != null) {
            listener.onAnimationEnd(animation);
        }
    }
}
