/*
 * Dialog button handler that closes visualization for the activity it was built with;
 * PageNotFoundClickListener attaches it to the negative button of its page-not-found dialog.
 */
package app.exposure.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.meituan.robust.PatchProxy;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

    /**
     * Function: 关闭提示
     */
    public final class ActivityDialogListener implements DialogInterface.OnClickListener {
        public final Activity activity;

        @Override
        public final void onClick(final DialogInterface dialogInterface, final int which) {
            final Activity activity = this.activity;
            // The dialog click is tracked before closeVisualization runs. When PatchProxy reports
            // the call as supported, this body is skipped and neither step runs.
            if (!PatchProxy.proxy(new Object[] {activity, dialogInterface, which}, (Object)null, ActionDialog.Companion.changeQuickRedirect, true, 94946, new Class[] {Activity.class, DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                AutoTrackClick.INSTANCE.autoTrackDialogOnClick(dialogInterface, which);
                ActionDialog.Companion.closeVisualization(activity);
            }
        }

        public ActivityDialogListener(final Activity activity) {
            this.activity = activity;
        }
    }
