package h.g0.k0.c0.j0.i0;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.live.liveroom.floatball.LiveWindowManager;

import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import lib.app.ui.dialog.framework.DialogButtons;

/**
 * Buttons of the floating-window permission prompt: the right button (1002) opens the system's
 * overlay permission screen (the app's details screen when that one cannot start); any other
 * answer drops the mini window and resets the live.
 */
public class FloatPermissionDialogListener extends DialogButtons<Object> {

    private final LiveWindowManager manager;

    public FloatPermissionDialogListener(LiveWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public void callback(DialogResult result) {
        if (result == null || result.code != 1002) {
            manager.resetMiniWindow();
            return;
        }
        Activity activity = BaseActivity.getTopActivity();
        if (activity == null) {
            manager.resetMiniWindow();
            return;
        }
        Uri packageUri = Uri.parse("package:" + activity.getPackageName());
        try {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri));
        } catch (Exception e) {
            try {
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri));
            } catch (Exception ex) {
                UtilRegistry.getAndroidUtil().postCatchException("LiveWindowManager", ex);
            }
        }
    }
}
