/*
 * Receives the result of the command-check request and passes it to the controller's check dialog.
 * On success it first copies the "command_info" extra from the request task onto the returned
 * value. If the current activity is a DoPushAndWebStartActivity, the value is posted to the
 * controller's main-looper handler with a 500 ms delay; otherwise the dialog is shown at once.
 * Error and failure results do nothing.
 */
package app.command.decode;

import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.activity.DoPushAndWebStartActivity;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zhuancommand.vo.CheckCommandShareVo;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * 描述：口令校验接口回调
 */
public class CheckCommandCallback implements IReqWithEntityCaller<CheckCommandShareVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CommandShareController controller;

    public CheckCommandCallback(CommandShareController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(CheckCommandShareVo o, RequestTask task) {
        // Robust patch hook: when an installed patch takes the call, the method returns here and
        // the body below does not run.
        if (PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 94412, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        CheckCommandShareVo vo = o;
        if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 94411, new Class[]{CheckCommandShareVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }

        // The command text comes from the task extras; a null value or missing extras leaves the
        // command info unset.
        if (vo != null && task.getExtras() != null) {
            vo.setCommandinfo(task.getExtras().getString("command_info"));
        }
        if (controller.getCurrentActivity() instanceof DoPushAndWebStartActivity) {
            // CommandMessageHandler receives this message and calls showCheckDialog with the same
            // value; a null value is dropped there because msg.obj is checked first.
            Message message = CommandShareController.getHandler(controller).obtainMessage();
            message.obj = vo;
            CommandShareController.getHandler(controller).sendMessageDelayed(message, 500L);
        } else {
            //执行正常判定逻辑
            CommandShareController.showCheckDialog(controller, vo);
        }
    }

    @Override
    public void onError(ReqError error, RequestTask task) {

    }

    @Override
    public void onFail(HttpResponse2 rsp, RequestTask task) {

    }
}
