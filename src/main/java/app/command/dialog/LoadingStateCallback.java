/*
 * Turns result codes from the command result dialog into actions on a shared ZZCommandController.
 * It either closes the controller's stored dialog, clears that reference and the showing flag, or
 * forwards loading progress to the controller's optional callback. ResultDialogRunnable attaches
 * it when it shows the result dialog, so the controller's dialog field is the one this callback
 * closes or clears.
 */
package app.command.dialog;

import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.zzcommand.ZZCommandController;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * LoadingStateCallback
 */
public class LoadingStateCallback extends DialogCallback {

    /**
     * Shared with ResultDialogRunnable, which fills controller.dialog and sets dialogShowing that
     * this callback later resets.
     */
    public final ZZCommandController controller;

    public LoadingStateCallback(ZZCommandController controller) {
        this.controller = controller;
    }

    /**
     * Same scheme as ScanJumpCallback, but acting on the result dialog and the loading callbacks; other
     * codes are ignored.
     */
    @Override
    public void callback(DialogResult result) {
        // The code chooses one branch; any value other than -1, 1000, 1 or 2 falls through every
        // test and changes nothing.
        ZZCommandController controller = this.controller;
        // -1 closes the result dialog, 1000 drops it, 1 and 2 report the loading state
        int code = result.code;
        if (code != -1) {
            if (code != 1000) {
                if (code != 1) {
                    if (code == 2) {
                        ZZCommandController.CommandControllerCallBack callBack = controller.callBack;
                        // The controller's callback is optional; when it is null, loading progress
                        // is dropped without error.
                        if (callBack != null) {
                            callBack.onLoadCompleted();
                        }
                    }
                } else {
                    ZZCommandController.CommandControllerCallBack callBack = controller.callBack;
                    if (callBack != null) {
                        callBack.onLoading();
                    }
                }
            } else {
                // Clearing the reference means a later code -1 finds null and closes nothing.
                controller.dialog = null;
                controller.dialogShowing = false;
            }
        } else {
            // Closing goes through the stored reference only, so after code 1000 has cleared it
            // this branch does nothing.
            CloseableDialog dialog = controller.dialog;
            if (dialog != null) {
                dialog.close();
            }
        }
    }

}
