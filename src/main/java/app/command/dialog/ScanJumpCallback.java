/*
 * Handles result codes from the command input dialog on a shared ZZCommandController. Entered text
 * goes to controller.judgeContent. The scan code registers the controller with ApiRouter and
 * enqueues a jumpToQRScan request to module "main", target "ApiBradge", carrying the controller's
 * token and source. Close and drop codes act on controller.confirmDialog, and both drop and scan
 * clear isCommandDialogShowing.
 */
package app.command.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.zzcommand.ZZCommandController;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * ScanJumpCallback
 */
public class ScanJumpCallback extends DialogCallback {

    public final ZZCommandController controller;

    public ScanJumpCallback(ZZCommandController controller) {
        this.controller = controller;
    }

    @Override
    public void callback(DialogResult result) {
        ZZCommandController controller = this.controller;
        // -1 closes the command dialog, 1000 drops it, 3 checks the entered text, 4 opens the QR scanner
        int code = result.code;
        if (code != -1) {
            if (code != 1000) {
                if (code != 3) {
                    // Without a live activity the scan request is not sent and the showing flag
                    // keeps its value.
                    if (code == 4 && controller.activityRef.get() != null) {
                        // The controller is registered with the router before the request is
                        // created and enqueued.
                        ApiRouter.getInstance().register(controller);
                        Bundle bundle = new Bundle();
                        bundle.putString("token", controller.token);
                        bundle.putInt("from", controller.from);
                        ApiRequest request = ApiRouter.getInstance().createRequest();
                        request.module = "main";
                        request.target = "ApiBradge";
                        request.action = "jumpToQRScan";
                        request.params = bundle;
                        // No response callback is given, so nothing here reacts to the outcome of
                        // the jump.
                        request.enqueue(null);
                        // Only the flag is cleared; confirmDialog keeps its reference until code
                        // 1000 arrives.
                        controller.isCommandDialogShowing = false;
                    }
                } else {
                    String text = result.message;
                    // Empty or null input is skipped, so judgeContent never sees it.
                    if (!TextUtils.isEmpty(text)) {
                        // Text is passed as is, with a fixed second argument of 1.
                        controller.judgeContent(text, 1);
                    }
                }
            } else {
                controller.confirmDialog = null;
                controller.isCommandDialogShowing = false;
            }
        } else {
            // A null reference, left by an earlier code 1000, makes this close a no-op.
            CloseableDialog dialog = controller.confirmDialog;
            if (dialog != null) {
                dialog.close();
            }
        }
    }

}
