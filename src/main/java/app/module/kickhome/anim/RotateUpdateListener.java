package app.module.kickhome.anim;

import android.animation.ValueAnimator;

import com.ralsavex.kickhome.view.KickHomeRotateCardView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Turns one tile of the card like a page: the animated value (1 to 0.2 and back to 1) is the
 * tile's horizontal scale. At the narrowest point, halfway through, the tile takes the card's
 * next picture, so the new picture is what opens out again.
 */
public class RotateUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final KickHomeRotateCardView cardView;

    public final ZZSimpleDraweeView imageView;

    /** Set once the picture has been swapped in this turn. */
    private boolean swapped;

    public RotateUpdateListener(KickHomeRotateCardView cardView, ZZSimpleDraweeView imageView) {
        this.cardView = cardView;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue();
        imageView.setScaleX(scale);
        if (!swapped && animation.getAnimatedFraction() >= 0.5f) {
            swapped = true;
            String url = cardView.getNextImageUrl();
            if (url != null) {
                imageView.setImageURI(url);
                cardView.nextImageIndex++;
            }
        }
    }
}
