/*
 * Keeps the state for a clipboard command's check dialog and its share flow on the current
 * activity. showCheckDialog opens at most one check dialog at a time, guarded by dialogShowing,
 * which CheckDialogCallback clears. It then clears the clipboard and the activity's cached
 * command. shareToWeChat does the reverse: it copies a command to the clipboard and caches it on
 * the activity, so isValidCommand later rejects that same text. A handler created on first use
 * lets callers delay showCheckDialog.
 */
package app.command.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.modulebasepageapi.vo.CommandShareVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.zhuancommand.vo.CheckCommandShareVo;
import com.ralsavex.zhuancommand.vo.ZhuanCommendFlagConfVo;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.util.LegoUtils2;
import app.abtest.PopupWindowConfigLoader;

import java.util.Objects;

public class CommandShareController extends CurrentActivityHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Placeholder config; when it is null or invalid, isValidCommand skips the placeholder checks.
     */
    public ZhuanCommendFlagConfVo flagConf;
    /**
     * True while a check dialog opened by showCheckDialog is up; CheckDialogCallback resets it
     * when the dialog reports a result.
     */
    public boolean dialogShowing;
    public CommandMessageHandler handler;

    /**
     * Returns the controller's handler, creating it on the main looper the first time, so posted
     * messages are handled on the main thread. A null controller throws NullPointerException once
     * the static patch hook passes.
     */
    public static CommandMessageHandler getHandler(CommandShareController controller) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{controller}, null, changeQuickRedirect, true, 94405, new Class[]{CommandShareController.class}, CommandMessageHandler.class);
        if (result.isSupported) {
            return (CommandMessageHandler) result.result;
        }
        Objects.requireNonNull(controller);
        PatchProxyResult instanceResult = PatchProxy.proxy(new Object[0], controller, changeQuickRedirect, false, 94392, new Class[0], CommandMessageHandler.class);
        if (instanceResult.isSupported) {
            return (CommandMessageHandler) instanceResult.result;
        }
        if (controller.handler == null) {
            controller.handler = controller.new CommandMessageHandler(Looper.getMainLooper());
        }
        return controller.handler;
    }

    /**
     * 显示判定弹框
     */
    public static void showCheckDialog(CommandShareController controller, CheckCommandShareVo checkVo) {
        if (PatchProxy.proxy(new Object[]{controller, checkVo}, null, changeQuickRedirect, true, 94403, new Class[]{CommandShareController.class, CheckCommandShareVo.class}, Void.TYPE).isSupported) {
            return;
        }
        Objects.requireNonNull(controller);
        if (PatchProxy.proxy(new Object[]{checkVo}, controller, changeQuickRedirect, false, 94396, new Class[]{CheckCommandShareVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no value or no activity, nothing happens here, including the clipboard clean-up
        // below.
        if (checkVo == null || controller.getCurrentActivity() == null) return;
        // This patch hook wraps only the dialog step; the clipboard and cache clean-up below runs
        // either way.
        if (!PatchProxy.proxy(new Object[]{checkVo}, controller, changeQuickRedirect, false, 94398, new Class[]{CheckCommandShareVo.class}, Void.TYPE).isSupported) {
            BaseActivity activity = controller.getCurrentActivity();
            // If a dialog is already up or the activity is finishing, no new dialog opens, but the
            // clipboard and cached command are still cleared.
            if (!controller.dialogShowing && activity != null && !activity.isFinishing()) {
                // Set before showing, so a second call that arrives before the first dialog
                // reports back is turned away.
                controller.dialogShowing = true;
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "CheckCommandDialog";
                ArgsBuilder args = new ArgsBuilder<>();
                args.data = checkVo;
                launcher.params = args;
                DialogConfig config = new DialogConfig();
                // The animation comes from the popup-window config under the key
                // "popupWindowCopyUrlPublish".
                config.animator = PopupWindowConfigLoader.getPopupWindowInfo("popupWindowCopyUrlPublish");
                config.canceledOnTouch = false;
                config.type = 0;
                launcher.config = config;
                launcher.callback = new CheckDialogCallback(controller);
                launcher.show(activity.getSupportFragmentManager());
            }
        }
        // 使用完毕后，删除口令，避免重复使用
        UtilRegistry.getClipboardUtil().clearClipboard();
        // Emptying the cached command means isValidCommand no longer treats a later copy of the
        // same text as a repeat.
        controller.getCurrentActivity().setCommandInfo("");
    }

    public static void shareToWeChat(CommandShareController controller, String commandInfo, String type, CommandShareVo shareVo) {
        if (PatchProxy.proxy(new Object[]{controller, commandInfo, type, shareVo}, null, changeQuickRedirect, true, 94406, new Class[]{CommandShareController.class, String.class, String.class, CommandShareVo.class}, Void.TYPE).isSupported) {
            return;
        }
        Objects.requireNonNull(controller);
        if (PatchProxy.proxy(new Object[]{commandInfo, type, shareVo}, controller, changeQuickRedirect, false, 94402, new Class[]{String.class, String.class, CommandShareVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The copy comes before the cache, so the clipboard text equals the cached command, and
        // isValidCommand rejects it when it is read back.
        UtilRegistry.getClipboardUtil().copyTextToClipboard(commandInfo);
        // 用于设置下次判定口令时，缓存中的口令是否相等
        if (controller.getCurrentActivity() != null)
            controller.getCurrentActivity().setCommandInfo(commandInfo);
        // Launches the target app by package name if it is installed; otherwise only the error
        // toast appears. The click trace below is sent in both cases.
        if (UtilRegistry.getAppUtil().isInstallApp("com.tencent.mm")) {
            UtilRegistry.getAppUtil().launchApp("com.tencent.mm");
        } else {
            Toaster.makeWithStyle("没有安装微信App，请安装后重试", ToastStyle.ERROR).show();
        }

        LegoUtils2.sendTraceWith2Params("pageCommand",
                "shareDialogClick", "type", type,
                "businessType", shareVo != null ? shareVo.getActivityId() : ""
        );
    }

    /**
     * An inner class, so it can call showCheckDialog with its enclosing controller. Messages whose
     * obj is not a CheckCommandShareVo are ignored.
     */
    @NBSInstrumented
    public class CommandMessageHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        public CommandMessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 94416, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            // The pre and post calls bracket the body for the monitoring agent's instrumentation.
            NBSRunnableInstrumentation.preRunMethod(this);
            super.handleMessage(msg);
            if (msg != null && msg.obj != null) {
                Object o = msg.obj;
                if (o instanceof CheckCommandShareVo) {
                    CheckCommandShareVo checkVo = (CheckCommandShareVo) o;
                    //执行正常判定逻辑
                    showCheckDialog(CommandShareController.this, checkVo);
                }
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * Decides whether commandInfo should go on to be checked. It returns false with no activity,
     * for text that isNullOrEmpty(…, true) rejects, and for a repeat of the cached command. It
     * returns true when the placeholder config is missing or invalid. Otherwise the text must
     * contain both placeholders, in either order. For example, with "<<" and ">>", both "<<abc>>"
     * and ">>abc<<" pass, but "abc>>" fails.
     */
    public boolean isValidCommand(String commandInfo, String clipboardMsg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{commandInfo, null}, this, changeQuickRedirect, false, 94397, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        BaseActivity activity = getCurrentActivity();
        if (activity == null) return false;

        if (UtilRegistry.getStringUtil().isNullOrEmpty(commandInfo, true)) return false;
        String oldCommandInfo = activity.getCommandInfo();
        // On a repeat, both the clipboard and the cache are cleared, so the next read sees neither
        // the clipboard text nor the cached value.
        if (UtilRegistry.getStringUtil().isEqual(oldCommandInfo, commandInfo)) {
            UtilRegistry.getClipboardUtil().clearClipboard();
            activity.setCommandInfo("");
            return false;
        }

        ZhuanCommendFlagConfVo configVo = flagConf;
        if (configVo == null || !configVo.isValid()) {
            return true;// 配置无效时不校验占位符
        }

        if (!commandInfo.contains(flagConf.getPrePlaceholder())) return false;
        if (!commandInfo.contains(flagConf.getSuffixPlaceholder())) return false;

        return true;
    }
}
