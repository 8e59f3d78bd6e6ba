/*
 * Handles the response of the command-share request. An error or failure shows an error toast with
 * the network or server message, or with a default message when no error object is given. On
 * success the response selects either a common text dialog or an image dialog sized from the
 * picture dimensions. Each dialog opens on the current activity with a callback that carries the
 * controller, the dialog data, the UI type and the original share value. A "shareDialogShow" trace
 * is sent whenever the response and an activity are present, even when no dialog was opened.
 */
package app.command.decode;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.modulebasepageapi.vo.CommandShareVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.dialog.module.ImageDialog;
import com.ralsavex.zhuancommand.vo.CommandCommonDialogVo;
import com.ralsavex.zhuancommand.vo.CommandImgDialogVo;
import com.ralsavex.zhuancommand.vo.ZhuanCommandShareVo;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.util.LegoUtils2;

import java.util.Objects;

/**
 * 描述：口令分享接口回调
 */
public class CommandShareCallback implements IReqWithEntityCaller<ZhuanCommandShareVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CommandShareController controller;
    /**
     * The share request's own data. Its activity id is sent as "businessType" in the trace, and it
     * is handed to each dialog callback so the click trace can report it too.
     */
    public final CommandShareVo commandShareVo;

    public CommandShareCallback(CommandShareController controller, CommandShareVo vo) {
        this.controller = controller;
        this.commandShareVo = vo;
    }

    @Override
    public void onError(ReqError error, RequestTask reqTask) {
        if (PatchProxy.proxy(new Object[]{error, reqTask}, this, changeQuickRedirect, false, 94409, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }

        // Default text for when no ReqError arrives; a non-null error replaces it with the error's
        // own message, even if that message is null or empty.
        String errorMsg = "网络错误，请稍后重试";
        if (error != null) {
            errorMsg = error.getMessage();
        }
        Toaster.makeWithStyle(errorMsg, ToastStyle.ERROR).show();
    }

    @Override
    public void onFail(HttpResponse2 rsp, RequestTask reqTask) {
        if (PatchProxy.proxy(new Object[]{rsp, reqTask}, this, changeQuickRedirect, false, 94408, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }

        // Same rule for server failures: the response's respMsg replaces the default whenever a
        // response object exists.
        String errorMsg = "服务端错误，请稍后重试";
        if (rsp != null) {
            errorMsg = rsp.respMsg;
        }
        Toaster.makeWithStyle(errorMsg, ToastStyle.ERROR).show();
    }

    @Override
    public void onSuccess(ZhuanCommandShareVo o, RequestTask task) {
        // Robust patch hooks at several levels: this method, then the controller's static and
        // instance entry points. Each one ends the method early when a patch takes over. The later
        // hooks use the controller's patch slot, so controller patches can replace the dialog
        // logic below.
        if (PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 94410, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        ZhuanCommandShareVo vo = o;
        if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 94407, new Class[]{ZhuanCommandShareVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{controller, vo, commandShareVo}, null, CommandShareController.changeQuickRedirect, true, 94404,
                new Class[]{CommandShareController.class, ZhuanCommandShareVo.class, CommandShareVo.class}, Void.TYPE).isSupported) {
            return;
        }
        Objects.requireNonNull(controller);
        if (PatchProxy.proxy(new Object[]{vo, commandShareVo}, controller, CommandShareController.changeQuickRedirect, false, 94399,
                new Class[]{ZhuanCommandShareVo.class, CommandShareVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Without a response or an activity to host the dialog, nothing is shown and no trace is
        // sent.
        if (vo == null || controller.getCurrentActivity() == null) return;
        // isCommonType is checked first, so a response that reports both types gets only the
        // common dialog.
        if (vo.isCommonType()) {
            String uiType = vo.getUiType();
            if (!PatchProxy.proxy(new Object[]{vo, uiType, commandShareVo}, controller, CommandShareController.changeQuickRedirect, false, 94400,
                    new Class[]{ZhuanCommandShareVo.class, String.class, CommandShareVo.class}, Void.TYPE).isSupported) {
                CommandCommonDialogVo commonDialog = vo.getCommonDialog();
                if (commonDialog != null) {
                    BaseActivity activity = controller.getCurrentActivity();
                    if (activity != null && !activity.isFinishing()) {
                        DialogLauncher launcher = DialogLauncher.create();
                        launcher.token = "ZhuanCommandCommonDialog";
                        ArgsBuilder args = new ArgsBuilder<>();
                        // The common-dialog value itself is the dialog data; CommonDialogCallback
                        // later reads its content when the share code comes back.
                        args.data = commonDialog;
                        launcher.params = args;
                        DialogConfig config = new DialogConfig();
                        config.canceledOnTouch = false;
                        config.type = 0;
                        launcher.config = config;
                        launcher.callback = new CommonDialogCallback(controller, commonDialog, uiType, commandShareVo);
                        launcher.show(activity.getSupportFragmentManager());
                    }
                }
            }
        } else if (vo.isImgType()) {
            String uiType = vo.getUiType();
            if (!PatchProxy.proxy(new Object[]{vo, uiType, commandShareVo}, controller, CommandShareController.changeQuickRedirect, false, 94401,
                    new Class[]{ZhuanCommandShareVo.class, String.class, CommandShareVo.class}, Void.TYPE).isSupported) {
                CommandImgDialogVo imgDialog = vo.getImgDialog();
                if (imgDialog != null) {
                    BaseActivity activity = controller.getCurrentActivity();
                    if (activity != null && !activity.isFinishing()) {
                        ImageDialog.ImageDialogVo dialogVo = new ImageDialog.ImageDialogVo();
                        // Each size is the parsed picture dimension divided by three, in dp, then
                        // converted to px, with 0 passed as parseInt's fallback. For example,
                        // picHeight "1000" gives 333.33 dp, which is not truncated because the
                        // division is by 3.0F.
                        dialogVo.setDialogHeight(UtilRegistry.getMathUtil()
                                .dp2px(
                                        UtilRegistry.getParseUtil().parseInt(imgDialog.getPicHeight(), 0) / 3.0F
                                ));
                        dialogVo.setDialogWidth(UtilRegistry.getMathUtil()
                                .dp2px(
                                        UtilRegistry.getParseUtil().parseInt(imgDialog.getPicWidth(), 0) / 3.0F
                                ));
                        DialogLauncher launcher = DialogLauncher.create();
                        launcher.token = "imageDialogType";
                        ArgsBuilder args = new ArgsBuilder<>();
                        args.data = dialogVo;
                        // The image URL travels in the args separately from the sized dialog
                        // value.
                        args.imageUrl = imgDialog.getImgUrl();
                        launcher.params = args;
                        DialogConfig config = new DialogConfig();
                        config.type = 0;
                        launcher.config = config;
                        launcher.callback = new ImageDialogCallback(controller, imgDialog, uiType, commandShareVo);
                        launcher.show(activity.getSupportFragmentManager());
                    }
                }
            }
        }
        // Runs after either branch, and also when the response is of neither type. uiType is read
        // again from the response, and a missing share value sends an empty business type.
        LegoUtils2.sendTraceWith2Params("pageCommand",
                "shareDialogShow", "type", vo.getUiType(),
                "businessType", commandShareVo != null ? commandShareVo.getActivityId() : ""
        );
    }
}
