package app.modules.ui.guide.step;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Places a guide view just below its target, left edges aligned, in the coordinates of the guide's
 * mask. A target that is not on screen leaves the guide where it is.
 */
public class GuideStepListener {

    public void onStep(View mask, View target, View guideView) {
        if (!target.isShown()) {
            return;
        }
        int[] maskLocation = new int[2];
        int[] targetLocation = new int[2];
        mask.getLocationOnScreen(maskLocation);
        target.getLocationOnScreen(targetLocation);
        ViewGroup.LayoutParams lp = guideView.getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) lp;
            params.leftMargin = targetLocation[0] - maskLocation[0];
            params.topMargin = targetLocation[1] - maskLocation[1] + target.getHeight();
            guideView.setLayoutParams(params);
        }
    }
}
