package app.tracking.zpm;

import android.view.View;

import androidx.annotation.Nullable;

import com.ralsavex.zpm.buz.AreaExposureCommonParams;

/**
 * Area exposure reports for views and pages.
 */
public final class ExposureTracker {

    private ExposureTracker() {
    }

    /**
     * Reports the area exposure of a view once it is laid out and visible, under the page (its
     * activity) that holds it. A view that is not visible then reports nothing.
     */
    public static void bindExposure(@Nullable View view, @Nullable AreaExposureCommonParams params) {
        if (view == null || params == null) {
            return;
        }
        view.post(() -> {
            if (view.isShown()) {
                trackExposure(view.getContext(), params);
            }
        });
    }

    /** Reports an area exposure under a page (a fragment or an activity). */
    public static void trackExposure(@Nullable Object page, @Nullable AreaExposureCommonParams params) {
        ZpmTracker.INSTANCE.trackExposure(page, params);
    }
}
