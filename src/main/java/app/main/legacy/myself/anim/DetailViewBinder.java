package app.main.legacy.myself.anim;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Fades the background of one view with an int animation: each animated value (0 to 255) becomes
 * the alpha of the view's current background. A view without a background is left as it is.
 */
public class DetailViewBinder implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public DetailViewBinder(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Drawable background = view.getBackground();
        if (background != null) {
            background.setAlpha((Integer) animation.getAnimatedValue());
        }
    }
}
