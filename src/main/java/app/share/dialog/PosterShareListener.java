/*
 * Opens a second dialog once a poster has been generated. It takes the ShareHolder from the
 * ShareDialog that created the listener and shows the new dialog, tagged "posterShareDialog",
 * through that dialog's activity's fragment manager. Nothing is shown when the dialog's context is
 * not a BaseActivity.
 */
package app.share.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.utils.PosterShareUtil;

import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import share.holder.ShareHolder;

public class PosterShareListener implements PosterShareUtil.PosterGenerateListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Dialog whose params and context supply the share data and the host activity.
     */
    public final ShareDialog dialog;

    public PosterShareListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38741, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ShareHolder shareInfo = null;
        // With missing params or data, shareInfo stays null and the poster dialog is still
        // launched without data.
        if (dialog.getParams() != null && dialog.getParams().data != null) {
            shareInfo = dialog.getParams().data;
        }

        BaseActivity activity = null;
        if (dialog.getContext() instanceof BaseActivity) {
            activity = (BaseActivity) dialog.getContext();
        }
        // Without a BaseActivity there is no support fragment manager to show the dialog on.
        if (activity == null) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "posterShareDialog";
        DialogConfig config = new DialogConfig();
        config.type = 7;
        // The launched dialog has a mask and can be dismissed by touching outside it.
        config.showMask = true;
        config.canceledOnTouch = true;
        launcher.config = config;
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = shareInfo;
        // Both string extras are attached to the same builder that carries the share data.
        launcher.params = args.putStringExtra("from", "1").putStringExtra("type", "0");
        launcher.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 38742, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The result is only passed on to the base callback behaviour.
                super.callback(result);
            }
        };
        launcher.show(activity.getSupportFragmentManager());
    }



}
