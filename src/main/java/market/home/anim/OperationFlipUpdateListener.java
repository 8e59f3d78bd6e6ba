/*
 * Drives each frame of the goods flip. It scales one of the view's two images with the animated
 * value and fades the other with the complement. currentGoodsIndex parity picks which image is
 * which, the same parity rule the end listener uses to pick the image to bind.
 */
package market.home.anim;

import android.animation.ValueAnimator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.market.business.home.view.RecommendOperationView;

public class OperationFlipUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RecommendOperationView operationView;

    public OperationFlipUpdateListener(RecommendOperationView view) {
        operationView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 65581, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast unboxes a Float, so the animator must produce float values; an Integer-valued
        // animator would throw ClassCastException here.
        float fraction = (float) animation.getAnimatedValue();
        // With an even index and a value of 0.25, goodsImg1 is scaled with 0.25 and goodsImg2
        // faded with 0.75; odd indexes swap the two images.
        if (operationView.currentGoodsIndex % 2 == 0) {
            RecommendOperationView.applyScale(operationView, operationView.goodsImg1, fraction);
            RecommendOperationView.applyAlpha(operationView, operationView.goodsImg2, 1 - fraction);
        } else {
            RecommendOperationView.applyScale(operationView, operationView.goodsImg2, fraction);
            RecommendOperationView.applyAlpha(operationView, operationView.goodsImg1, 1 - fraction);
        }
    }
}
