package app.ui.loading;

import android.content.Intent;

import com.ralsavex.base.page.PermissionCheckerActivity;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

/**
 * The answer to the permission request of {@link PermissionCheckerActivity}: when the permissions
 * are granted the target page is started; either way the checker page then closes.
 */
public class PermissionCheckListener implements OnPermissionResultCallback<Boolean> {

    private final PermissionCheckerActivity activity;
    private final Intent targetIntent;

    public PermissionCheckListener(PermissionCheckerActivity activity, Intent targetIntent) {
        this.activity = activity;
        this.targetIntent = targetIntent;
    }

    @Override
    public void onResult(Boolean granted) {
        if (activity.isFinishing()) {
            return;
        }
        if (granted != null && granted) {
            activity.startActivityWithoutCheck(targetIntent, false, 0);
        }
        activity.finish();
    }
}
