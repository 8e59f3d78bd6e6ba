/*
 * When run, shows the command result dialog for a JudgeContentVo. It does so only if the
 * controller's activity is present and not finishing, DialogState reports no dialog shown, and a
 * result object exists. It logs the show with the source and result title, sets the controller's
 * showing flag, and launches a dialog with a close button that ignores outside touches. The
 * returned dialog is stored on the controller, where LoadingStateCallback later closes or clears
 * it.
 */
package app.command.dialog;

import androidx.fragment.app.FragmentActivity;

import com.ralsavex.uilib.zzcommand.JudgeContentVo;
import com.ralsavex.uilib.zzcommand.ZZCommandController;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogState;

/**
 * ResultDialogRunnable
 */
public class ResultDialogRunnable implements Runnable {

    public final ZZCommandController controller;

    public final JudgeContentVo judgeContentVo;

    public ResultDialogRunnable(ZZCommandController controller, JudgeContentVo vo) {
        this.controller = controller;
        judgeContentVo = vo;
    }

    @Override
    public void run() {
        ZZCommandController controller = this.controller;
        JudgeContentVo vo = judgeContentVo;
        // get() may yield null; that case, a finishing activity, an already shown dialog or a null
        // result all skip the dialog entirely.
        FragmentActivity activity = controller.activityRef.get();
        if (activity != null && !activity.isFinishing() && !DialogState.isShow && vo != null) {
            ZZCommandController.logDialog("zzCmdResultDialogShow", "from", String.valueOf(controller.from), "result",
                    vo.getResultTitle());
            // Set before the launch; only LoadingStateCallback's code 1000 resets it.
            controller.dialogShowing = true;
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "zzCommandControllerResultDialog";
            ArgsBuilder args = new ArgsBuilder<>();
            args.data = vo;
            // The source is passed as text, the same value that is logged above.
            args.extra = String.valueOf(controller.from);
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            config.canceledOnTouch = false;
            config.showClose = true;
            config.type = 0;
            launcher.config = config;
            launcher.callback = new LoadingStateCallback(controller);
            // Keeping the handle lets code -1 in LoadingStateCallback close this exact dialog.
            controller.dialog = launcher.show(activity.getSupportFragmentManager());
        }
    }
}
