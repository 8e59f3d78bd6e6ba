package app.exposure.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;

import app.zpm.kit.ZpmViewKit;

/**
 * The "关闭可视化" action of the ZPM debug dialogs: it takes the overlay that VisibleKitClickListener
 * drew off the activity and switches the ZPM view kit off.
 */
public final class ActionDialog {

    public static final Companion Companion = new Companion();

    private ActionDialog() {
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        private Companion() {
        }

        public void closeVisualization(Activity activity) {
            if (activity != null && activity.getWindow() != null) {
                View decorView = activity.getWindow().getDecorView();
                View overlay = decorView.findViewById(ViewIds.zpm_visible_root_view);
                if (overlay != null && overlay.getParent() instanceof ViewGroup) {
                    ((ViewGroup) overlay.getParent()).removeView(overlay);
                }
            }
            // stores the switch as off and detaches the kit
            ZpmViewKit.doSwitch(false);
        }
    }
}
