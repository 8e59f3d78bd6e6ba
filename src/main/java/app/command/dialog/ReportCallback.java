/*
 * Receives the outcome of a report request, passes callBack codes to the JudgeResultDialog given
 * at construction, and shows a toast on the top activity.
 */
package app.command.dialog;

import com.ralsavex.uilib.zzcommand.IRequestCallback;

import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

/**
 * 举报 RequestCallback
 */
public class ReportCallback implements IRequestCallback<Object> {

    public final JudgeResultDialog dialog;

    public ReportCallback(JudgeResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFail(String tipsInfo) {
        // Code 2 is sent on both outcomes, and always before the toast is shown.
        dialog.callBack(2);
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(tipsInfo, false)) { // 优先使用服务器给的文案
            Toaster.makeText(UtilRegistry.getAppUtil().getTopActivity(), tipsInfo, ToastStyle.ALERT).show();
        } else { // 没有文案时提示网络错误
            Toaster.makeFromResource(UtilRegistry.getAppUtil().getTopActivity(), StringResources.network_error_please_retry, ToastStyle.NET_FAILURE).show();
        }
    }

    @Override
    public void onSuccess(Object jsonResult) {
        dialog.callBack(2);
        Toaster.makeFromResource(UtilRegistry.getAppUtil().getTopActivity(), StringResources.dialog_zzcommand_report_success, ToastStyle.SUCCESS).show(); //提示举报成功
        // Only success sends a second code, -1, after the toast. The dialog therefore sees 2 and
        // then -1.
        dialog.callBack(-1);
    }
}
