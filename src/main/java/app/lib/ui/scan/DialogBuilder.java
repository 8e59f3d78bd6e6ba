package app.lib.ui.scan;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.ralsavex.uilib.zxing.ViewfinderView;

/**
 * Hands each candidate point found while decoding to the scan overlay.
 */
public final class DialogBuilder implements ResultPointCallback {

    private final ViewfinderView viewfinderView;

    public DialogBuilder(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        if (viewfinderView != null) {
            viewfinderView.addPossibleResultPoint(point);
        }
    }
}
