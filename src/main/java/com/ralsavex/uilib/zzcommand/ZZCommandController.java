/*
 * Sends text to a judge request and acts on the verdict for the activity given at construction.
 * judgeContent signals onLoading, logs the call, sets the judgecontent parameter and sends the
 * request. On success it closes any open dialog and either follows a schoolBook jump URL or posts
 * a result dialog 100 ms later; on failure it shows a toast. Both paths signal onLoadCompleted
 * first. Text also arrives from QR scans: onQRScanResult accepts only a routed result whose token
 * matches this instance, unregisters, and judges it.
 */
package com.ralsavex.uilib.zzcommand;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.uilib.dialog.page.CloseableDialog;

import app.apirouter.annotation.ApiController;
import app.apirouter.annotation.ApiAction;
import app.apirouter.core.EventMessage;
import app.apirouter.ApiRouter;
import app.command.dialog.JudgeRequest;
import app.command.dialog.JudgeRequestCallback;
import app.command.dialog.ResultDialogRunnable;
import app.command.dialog.StringResources;
import app.http.HttpRequestBuilder;
import app.net.callback2.RequestNode;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

import java.lang.ref.WeakReference;

@ApiController(controller = "QRScan", module ="main")
public class ZZCommandController {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Bound to the looper of the thread that constructs the controller; here it only delays the
     * result dialog.
     */
    public Handler handler = new Handler();
    /**
     * Closed and cleared, with dialogShowing reset, when a judge request succeeds.
     */
    public CloseableDialog dialog;
    public boolean dialogShowing = false;
    public boolean pending = false;
    public CommandControllerCallBack callBack;
    /**
     * Creation time in milliseconds as text; onQRScanResult drops any result carrying a different
     * token, so results aimed at other instances are ignored.
     */
    public String token;
    /**
     * Logged as the origin of each request; when it is 3, a success stamps toUid onto the data
     * before the result dialog.
     */
    public int from = 0;

    public WeakReference<FragmentActivity> activityRef;
    public String toUid;

    public CloseableDialog confirmDialog;
    /** True while confirmDialog (the command input dialog) is on screen. */
    public boolean isCommandDialogShowing = false;

    public ZZCommandController(FragmentActivity activity, int from) {
        // A weak reference lets the activity be collected while a request is outstanding; the
        // callbacks check get() before using it.
        activityRef = new WeakReference<>(activity);
        token = String.valueOf(System.currentTimeMillis());
        this.from = from;
    }

    public static void logDialog(String logName, String... data) {
        if (PatchProxy.proxy(new Object[]{logName, data}, null, changeQuickRedirect, true, 93218,
                new Class[]{String.class, String[].class}, void.class).isSupported) {
            return;
        }
        // Events with an empty name are dropped; data is passed as alternating keys and values, as
        // in the calls below.
        if (TextUtils.isEmpty(logName)) {
            return;
        }
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "zzCmdDialog", logName, data);
    }

    /**
     * 文本识别
     */
    public void judgeContent(String content, int index) {
        if (PatchProxy.proxy(new Object[]{content, new Integer(index)}, this, changeQuickRedirect, false, 93214,
                new Class[]{String.class, int.class}, void.class).isSupported) {
            return;
        }
        if (callBack != null) {
            callBack.onLoading();
        }
        // index is logged as the source; onQRScanResult passes 2.
        ZZCommandController.logDialog("zzCmdRecogizeContent", "from", String.valueOf(from), "source", String.valueOf(index));
        JudgeRequest request = HttpRequestBuilder.create().createDefiner(JudgeRequest.class);
        // 设置待识别的内容
        PatchProxyResult result = PatchProxy.proxy(new Object[]{content}, request, JudgeRequest.changeQuickRedirect,
                false, 93166, new Class[]{String.class}, JudgeRequest.class);
        // A patch that handles the setter returns the request to use; otherwise the text is added
        // as judgecontent, and skipped when the request has no entity.
        if (result.isSupported) {
            request = (JudgeRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("judgecontent", content);
            }
        }
        IRequestCallback<JudgeContentVo> callback = new IRequestCallback<JudgeContentVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JudgeContentVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 93225,
                        new Class[]{JudgeContentVo.class}, void.class).isSupported) {
                    return;
                }
                if (callBack != null) {
                    callBack.onLoadCompleted();
                }
                if (dialog != null) {
                    dialogShowing = false;
                    dialog.close();
                    dialog = null;
                }
                // Only a schoolBook verdict with a non-empty jump URL routes away, and only while
                // the activity lives; every other case, null data included, goes to the result
                // dialog.
                if (activityRef.get() != null && data != null && "schoolBook".equals(data.getJudgeType()) && !TextUtils.isEmpty(data.getJumpUrl())) {
                    RouteHelper
                            .parseRouteBus(Uri.parse(data.getJumpUrl()))
                            .jump(activityRef.get());
                } else {
                    if(from == 3 && data != null) {
                        data.setTouid(toUid);
                    }
                    ZZCommandController controller = ZZCommandController.this;
                    // Both patch checks must pass before the dialog is posted; the runnable then
                    // runs on handler's thread 100 ms after this callback returns.
                    if (!PatchProxy.proxy(new Object[]{controller, data}, null,
                            ZZCommandController.changeQuickRedirect, true, 93221,
                            new Class[]{ZZCommandController.class, JudgeContentVo.class}, void.class).isSupported) {
                        if (!PatchProxy.proxy(new Object[]{data}, controller,
                                ZZCommandController.changeQuickRedirect, false, 93217,
                                new Class[]{JudgeContentVo.class}, void.class).isSupported) {
                            // 延迟 100ms 展示识别结果
                            controller.handler.postDelayed(new ResultDialogRunnable(controller, data), 100L);
                        }
                    }
                }
            }

            @Override
            public void onFail(String message) {
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 93226,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                if (callBack != null) {
                    callBack.onLoadCompleted();
                }

                // An empty message falls back to the network error toast; once the activity is
                // gone, no toast is shown.
                if (!UtilRegistry.getStringUtil().isNullOrEmpty(message, false) && activityRef.get() != null) {
                    Toaster.makeText(activityRef.get(), message, ToastStyle.NORMAL).isShowing();
                } else if (activityRef.get() != null) {
                    Toaster.makeFromResource(activityRef.get(), StringResources.dialog_zzcommand_network_error, ToastStyle.FAIL).isShowing();
                }
            }
        };
        // 发送识别请求
        if (!PatchProxy.proxy(new Object[]{null, callback}, request, JudgeRequest.changeQuickRedirect, false, 93167,
                new Class[]{RequestNode.class, IRequestCallback.class}, void.class).isSupported) {
            // The request is sent without a RequestNode; JudgeRequestCallback is given the request
            // and the callback above.
            request.send(null, new JudgeRequestCallback(request, callback));
        }
    }

    public void recognize(String content, int index, int toid) {
        if (PatchProxy.proxy(new Object[]{content, new Integer(index), new Integer(toid)}, this, changeQuickRedirect,
                false, 93215, new Class[]{String.class, int.class, int.class}, void.class).isSupported) {
            return;
        }
        // from is overwritten with toid, so the log and the from == 3 check in the success path
        // use it.
        from = toid;
        judgeContent(content, index);
    }


    public interface CommandControllerCallBack {
        void onLoading();

        void onLoadCompleted();
    }

    /**
     * 二维码解析回调
     */
    @ApiAction(action = "result", workThread = false)
    public void onQRScanResult(EventMessage message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 93213,
                new Class[]{EventMessage.class}, void.class).isSupported) {
            return;
        }
        // A missing message or bundle, or a token other than this instance's, ends the call with
        // the registration kept.
        if (message == null || message.bundle == null) return;
        Bundle bundle = message.bundle;
        if (!UtilRegistry.getStringUtil().isEqual(bundle.getString("token"), token)) {
            return;
        }
        // Unregistering before judging means only the first matching result is handled; an empty
        // result still unregisters but judges nothing.
        ApiRouter.getInstance().unregister(this);
        String result = bundle.getString("result");
        if (!TextUtils.isEmpty(result)) {
            judgeContent(result, 2);
        }
    }

}
