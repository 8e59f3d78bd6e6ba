package app.im.chat.button;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.vo.CheckDepositVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

/**
 * Handles the deposit-order check of DepositButtonAction. Busy is cleared on every outcome. When
 * the check passes, the page opens the success jump URL; when the server answers with an alert
 * window instead, its content (or title) is shown as a toast; failures show the server's message
 * or a generic error.
 */
public class DepositCheckCallback implements IReqWithEntityCaller<CheckDepositVo> {
    public final DepositButtonAction buttonAction;
    public final BaseActivity activity;

    public DepositCheckCallback(DepositButtonAction buttonAction, BaseActivity activity) {
        this.buttonAction = buttonAction;
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable CheckDepositVo vo, RequestTask task) {
        activity.setOnBusy(false);
        if (vo == null) {
            Toaster.makeWithStyle("服务端错误", ToastStyle.ERROR).show();
            return;
        }
        if (!TextUtils.isEmpty(vo.getSuccessJumpUrl())) {
            // A destroyed page cannot start the next one.
            if (!activity.isDestroyed()) {
                RouteHelper.parseRouteBusFromString(vo.getSuccessJumpUrl()).jump3(activity);
            }
            return;
        }
        CheckDepositVo.AlertWindowVo alert = vo.getAlertWindow();
        if (alert != null) {
            String text = !TextUtils.isEmpty(alert.getContent()) ? alert.getContent() : alert.getTitle();
            if (!TextUtils.isEmpty(text)) {
                Toaster.makeWithStyle(text, ToastStyle.ERROR).show();
            }
        }
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        activity.setOnBusy(false);
        if (response == null || UtilRegistry.getStringUtil().isEmpty(response.respMsg, false)) {
            Toaster.makeWithStyle("服务端错误", ToastStyle.ERROR).show();
        } else {
            Toaster.makeWithStyle(response.respMsg, ToastStyle.ERROR).show();
        }
    }

    @Override
    public void onError(ReqError error, RequestTask task) {
        activity.setOnBusy(false);
        Toaster.makeWithStyle("服务端错误", ToastStyle.ERROR).show();
    }
}
