/*
 * Handles share lifecycle messages for a ShareManager, dispatching on msg.what to show or hide the
 * busy state, call the manager's callback and show toasts. It reads and writes the manager's
 * callback and shareInfo fields directly. PRE_SHARE and POST_SHARE leave the callback in place,
 * while SHARE_COMPLETE, SHARE_ERROR and SHARE_CANCEL clear it after use. A later terminal message
 * therefore finds no callback unless one is set again.
 */
package app.share.manager;

import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import app.util.impl.UtilRegistry;
import app.share.manager.option.PosterOption;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.log.ZLog;

/**
 * Module:   ShareHandler
 */

@NBSInstrumented
public class ShareHandler extends Handler {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    /**
     * Shared with the sending side; every case reads or changes its callback or shareInfo.
     */
    public final ShareManager manager;

    public ShareHandler(ShareManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 38447, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        // Paired with sufRunMethod at the end; the patch early return above skips both.
        NBSRunnableInstrumentation.preRunMethod(this);
        String worn;
        // True means the success toast is shown; the complete case can turn it off.
        boolean showDefaultToast = true;
        switch (msg.what) {
            case ShareManager.PRE_SHARE:
                ShareManager.showBusy(manager);
                if (manager.callback != null) {
                    manager.callback.onPreShare(manager.shareInfo);
                }
                break;


            case ShareManager.SHARE_COMPLETE:
                ShareManager.hideBusy(manager);

                if (manager.callback != null) {
                    manager.callback.onComplete(manager.shareInfo);
                    // Cleared so that a second terminal message cannot call the same callback
                    // again.
                    manager.callback = null;
                    showDefaultToast = false;
                }
                // 已回调时，仅在有海报且需要海报分享弹窗时显示默认toast
                if (!showDefaultToast && manager.shareInfo != null) {
                    ShareInfoProxy shareInfo = manager.shareInfo;
                    boolean needShowPosterShareDialog = false;
                    if (shareInfo.showPoster) {
                        // Defers to a patch of ShareInfoProxy when one handles the call; otherwise
                        // the dialog is needed when posterOption is null or its needShowDialog is
                        // set.
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], shareInfo, ShareInfoProxy.changeQuickRedirect, false, 38663, new Class[0], Boolean.TYPE);
                        if (result.isSupported) {
                            needShowPosterShareDialog = (Boolean) result.result;
                        } else {
                            PosterOption posterOption = shareInfo.posterOption;
                            needShowPosterShareDialog = posterOption == null || posterOption.needShowDialog;
                        }
                    }
                    // Example: with a callback, showPoster true and posterOption null, this
                    // becomes true and the toast shows; with showPoster false it stays false. With
                    // a callback but a null shareInfo, no toast is shown.
                    showDefaultToast = needShowPosterShareDialog;
                }
                if (showDefaultToast) {
                    // A missing or empty shareTip falls back to the default success text.
                    worn = manager.shareInfo == null || UtilRegistry.getStringUtil().isEmpty(manager.shareInfo.shareTip, false) ? "分享成功" : manager.shareInfo.shareTip;
                    Toaster.makeWithStyle(worn, ToastStyle.SUCCESS).display();
                }
                ZLog.log("shareSuccess showToast=" + showDefaultToast);
                break;

            case ShareManager.SHARE_ERROR:
                ShareManager.hideBusy(manager);
                worn = "分享失败";
                // A String in msg.obj replaces the default failure text; any other object is
                // ignored.
                if (msg.obj instanceof String) {
                    worn = (String) msg.obj;
                }
                if (manager.callback != null) {
                    manager.callback.onError(manager.shareInfo, worn);
                    manager.callback = null;
                } else {
                    // The error toast appears only when no callback received the error.
                    Toaster.makeWithStyle(worn, ToastStyle.ERROR).show();
                }
                break;

            case ShareManager.SHARE_CANCEL:
                ShareManager.hideBusy(manager);
                if (manager.callback != null) {
                    manager.callback.onCancel(manager.shareInfo);
                    manager.callback = null;
                }
                // The cancel toast appears whether or not a callback was called.
                Toaster.makeWithStyle("分享取消", ToastStyle.WARNING).show();
                break;
            case ShareManager.POST_SHARE:
                ShareManager.hideBusy(manager);
                if (manager.callback != null) {
                    manager.callback.onPostShare(manager.shareInfo);
                }
                break;
            default:
                break;
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

}
