package support.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small helpers of the home popups.
 */
public final class SharedOps {

    private SharedOps() {
    }

    /**
     * value scaled by numerator / denominator, plus offset: for a height of 464 with 403 / 464 and
     * an offset of 10, gives 413.
     */
    public static float scaleAdd(float value, float numerator, float denominator, float offset) {
        return value * numerator / denominator + offset;
    }

    /** Inflates layoutId with contextView's context under root, without attaching to it. */
    public static View inflate(View contextView, int layoutId, ViewGroup root) {
        return LayoutInflater.from(contextView.getContext()).inflate(layoutId, root, false);
    }
}
