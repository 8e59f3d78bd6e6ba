package app.common.zpm.view;

import android.view.View;

import androidx.annotation.Nullable;

import app.common.zpm.ZpmViewInfo;
import app.track2.ExposureResourceIds;
import app.track2.SortBox;

/**
 * Reads back the ZPM information that ZPMManager bound on a view.
 */
public final class ZpmViewHelper {

    private ZpmViewHelper() {
    }

    /**
     * The position bound with ZPMManager.setItemPosition, or null when the view has none.
     */
    @Nullable
    public static ZpmViewInfo getViewInfo(@Nullable View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(ExposureResourceIds.view_sort_box);
        if (!(tag instanceof SortBox)) {
            return null;
        }
        return new ZpmViewInfo(((SortBox) tag).sortId);
    }
}
