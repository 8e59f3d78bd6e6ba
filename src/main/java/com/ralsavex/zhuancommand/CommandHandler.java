/*
 * Drives the share-command feature in two directions. Inbound: on resume, the clipboard text is
 * read and filtered by acceptCommand into pendingCommand. requestCheckCommand then sends it to the
 * server, and consumeCheckCommand turns the reply into a single dialog and clears the clipboard
 * and pendingCommand. Outbound: requestShare fetches share content and handleShareResult picks a
 * common or image dialog. A button press copies the content, records it as the top activity's last
 * clipboard text and launches the WECHAT_PACKAGE app. The singleton shares pendingCommand,
 * dialogShowing and the flag config across both flows, and each step stops when the top activity
 * is not a BaseActivity.
 */
package com.ralsavex.zhuancommand;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dortefen.ralsavex.activity.DoPushAndWebStartActivity;
import com.dortefen.ralsavex.modulebasepageapi.vo.CommandShareVo;
import com.dortefen.ralsavex.utils.CrashHelper;
import com.dortefen.ralsavex.utils.LegoTracker;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.crouton.Crouton;
import com.ralsavex.uilib.crouton.Style;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.base.DialogCallback;
import com.ralsavex.uilib.dialog.module.ImageDialog;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.dialog.window.DialogWindow;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zhuancommand.request.CheckCommandShareRequest;
import com.ralsavex.zhuancommand.request.GetCommandShareRequest;
import com.ralsavex.zhuancommand.vo.CheckCommandShareVo;
import com.ralsavex.zhuancommand.vo.CommandCommonDialogVo;
import com.ralsavex.zhuancommand.vo.CommandImgDialogVo;
import com.ralsavex.zhuancommand.vo.ZhuanCommandShareVo;
import com.ralsavex.zhuancommand.vo.ZhuanCommendFlagConfVo;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Function : 转赚口令处理handler，包括解析获取口令 拉取口令数据 分享转赚口令功能
 */
public class CommandHandler {

    /**
     * Package name that isPackageInstalled checks and launchApp starts after a share button is
     * pressed.
     */
    private static String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * Created lazily by getMainHandler and used only to delay consuming a check result.
     */
    private MainHandler mainHandler;
    /**
     * Set when the check-command dialog opens and cleared in its callback, so a check result that
     * arrives meanwhile is not shown as a second dialog.
     */
    private boolean dialogShowing;
    /**
     * Written only when acceptCommand returns true, read by requestCheckCommand and
     * consumeCheckCommand, and reset to empty once consumed.
     */
    private String pendingCommand;//待处理的口令
    /**
     * When this is null or invalid, acceptCommand accepts any non-blank text; otherwise the text
     * must contain both placeholders.
     */
    private ZhuanCommendFlagConfVo zhuanCommendFlagConf;

    public void setZhuanCommendFlagConf(ZhuanCommendFlagConfVo zhuanCommendFlagConf) {
        this.zhuanCommendFlagConf = zhuanCommendFlagConf;
    }

    /** Whether the check-command dialog is showing now. */
    public boolean isDialogShowing() {
        return dialogShowing;
    }

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and class initialization runs
     * only once, so concurrent first calls receive the same object.
     */
    private static class InstanceHolder {
        private static final CommandHandler INSTANCE = new CommandHandler();
    }

    private CommandHandler() {
    }

    /**
     * 获取单例对象
     */
    public static CommandHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 获取主线程Handler
     */
    private MainHandler getMainHandler() {
        if (mainHandler == null) {
            // Bound to the main looper, so delayed results are consumed on the UI thread, where
            // the dialog and clipboard calls run.
            mainHandler = new MainHandler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * 获取口令分享
     */
    public void requestShare(CommandShareVo shareVo) {
        // Does nothing without a BaseActivity on top or a share request. Otherwise it sends the
        // activity id, url and command, in that order, and routes success to handleShareResult.
        if (getCurrentBaseActivity() != null && shareVo != null) {
            RequestBuilder.newInstance().create(GetCommandShareRequest.class)
                    .withParams(shareVo.getActivityId(),  shareVo.getUrl(), shareVo.getCommand())
                    .send(getCurrentBaseActivity().getCancellable(), new IReqWithEntityCaller<ZhuanCommandShareVo>() {
                        @Override
                        public void onSuccess(ZhuanCommandShareVo obj, RequestTask request) {
                            handleResult(obj, request);
                        }

                        public void handleResult(ZhuanCommandShareVo zhuanCommandShareVo, RequestTask request) {
                            handleShareResult(zhuanCommandShareVo, shareVo);
                        }

                        @Override
                        public void onFail(HttpResponse2 requestFailure, RequestTask request) {
                            // A failure response shows its respMsg; only a null response falls
                            // back to the generic server-error text.
                            Crouton.make(requestFailure != null ? requestFailure.respMsg : "服务端错误，请稍后重试", Style.DANGER).show();
                        }

                        @Override
                        public void onError(ReqError reqError, RequestTask request) {
                            Crouton.make(reqError != null ? reqError.getMessage() : "网络错误，请稍后重试", Style.DANGER).show();
                        }
                    });
        }
    }

    /**
     * 剪切板口令解析 开始识别信号
     */
    public void processClipboardOnResume() {
        // Two steps in order: the clipboard check fills pendingCommand, and only then does
        // requestCheckCommand have something to send.
        if (checkClipboardForCommand()) {
            requestCheckCommand();
        }
    }

    /**
     * 请求剪切板口令信息
     */
    private void requestCheckCommand() {
        // A blank pendingCommand means nothing has been accepted yet or it was already consumed,
        // so no request is sent.
        if (!ServiceRegistry.getTextHelper().isEmpty(pendingCommand, true) && getCurrentBaseActivity() != null) {
            RequestBuilder.newInstance().create(CheckCommandShareRequest.class)
                    .withCommandInfo(pendingCommand)
                    .send(getCurrentBaseActivity() == null ? null : getCurrentBaseActivity().getCancellable(), new IReqWithEntityCaller<CheckCommandShareVo>() {
                        @Override
                        public void onSuccess(CheckCommandShareVo obj, RequestTask request) {
                            handleCheckResult(obj, request);
                        }

                        public void handleCheckResult(CheckCommandShareVo checkCommandVo, RequestTask request) {
                            // On DoPushAndWebStartActivity the result is posted to MainHandler
                            // with a 500 ms delay instead of being shown at once. handleMessage
                            // then calls consumeCheckCommand, which checks the top activity again
                            // at that time.
                            if (getCurrentBaseActivity() instanceof DoPushAndWebStartActivity) {
                                //在DoPushAndWebStartActivity上延时处理口令
                                Message message = getMainHandler().obtainMessage();
                                message.obj = checkCommandVo;
                                getMainHandler().sendMessageDelayed(message, 500);
                            } else {
                                consumeCheckCommand(checkCommandVo);
                            }
                        }

                        @Override
                        public void onFail(HttpResponse2 requestFailure, RequestTask request) {

                        }

                        @Override
                        public void onError(ReqError reqError, RequestTask request) {

                        }
                    });
        }
    }

    /**
     * 消费口令
     */
    private void consumeCheckCommand(CheckCommandShareVo checkCommandVo) {
        if (checkCommandVo != null && getCurrentBaseActivity() != null) {
            // Copies pendingCommand into the result before it is cleared below; swapping these
            // steps would hand the dialog an empty command.
            checkCommandVo.setCommandinfo(pendingCommand);
            showCheckCommandDialog(checkCommandVo);
            //清空当前的剪切板
            copyToClipboard("");
            //清空当前视图Activity中的剪切板
            getCurrentBaseActivity().setLastClipboardText("");
            // Clearing the system clipboard, the activity's stored text and then pendingCommand
            // keeps the next resume from finding and checking the same command again.
            pendingCommand = "";
        }
    }

    /**
     * 接收口令文本，校验处理口令
     */
    public boolean acceptCommand(String command) {
        // Returns true and stores the text in pendingCommand only for non-blank text that this app
        // did not copy itself and that passes the flag config.
        if (getCurrentBaseActivity() != null
                && !ServiceRegistry.getTextHelper().isEmpty(command, true)) {
            boolean result = false;
            //验证是否是本app复制的口令
            String lastClipboard = getCurrentBaseActivity() == null ? null : getCurrentBaseActivity().getLastClipboardText();
            // Text equal to what onShareItemClicked last copied is this app's own share. The
            // clipboard and stored text are wiped and false is returned, so sharing never triggers
            // a check.
            if (ServiceRegistry.getTextHelper().isEqual(lastClipboard, command) && getCurrentBaseActivity() != null) {
                copyToClipboard("");
                getCurrentBaseActivity().setLastClipboardText("");
            } else {
                // Example: with valid placeholders "[[" and "]]", "hi [[x]]" is accepted while "hi
                // [[x" is rejected. With no config or an invalid one, any non-blank text passes.
                result = zhuanCommendFlagConf == null || !zhuanCommendFlagConf.isValid()? true
                        : (command.contains(zhuanCommendFlagConf.getPrePlaceholder()) && command.contains(zhuanCommendFlagConf.getSuffixPlaceholder()));
            }
            if (result) {
                this.pendingCommand = command;
            }
            return result;
        }
        return false;
    }

    /**
     * 检测剪切板口令
     */
    public boolean checkClipboardForCommand() {
        if (getCurrentBaseActivity() == null) {
            return false;
        }

        String clipboardText;
        // API 28 and below read through the application context. Above that the activity's
        // clipboard service is used, because Android 10 and later let only the focused foreground
        // app read the clipboard.
        if (Build.VERSION.SDK_INT <= 28) {//Android P及以下版本，从应用Context读取剪切板
            ClipboardManager clipboardManager = (ClipboardManager) ServiceRegistry.getAppInfo().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardText = extractClipboardText(clipboardManager);
        } else {
            // Android Q及以上，从当前Activity读取剪切板
            clipboardText = readClipboardText(getCurrentBaseActivity());
            // On newer releases an empty first read schedules one retry 50 ms later on the decor
            // view. The retry calls requestCheckCommand itself, because acceptCommand("") below
            // returns false and the immediate path stops there.
            if (ServiceRegistry.getTextHelper().isEmpty(clipboardText, true)) {
                getCurrentBaseActivity().getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //读取为空时延时重新读取并检测口令
                        if (acceptCommand(readClipboardText(getCurrentBaseActivity()))) {
                            requestCheckCommand();
                        }
                    }
                }, 50);
            }
        }
        return acceptCommand(clipboardText);
    }

    /**
     * 读取当前activity下的剪切板口令
     */
    private String readClipboardText(Activity activity) {
        // A null activity yields an empty string, which acceptCommand rejects.
        return activity == null ? "" : extractClipboardText((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE));
    }

    /**
     * 读取剪切板中第一条文本
     */
    private String extractClipboardText(ClipboardManager clipboardManager) {
        // Only the first clip item's text counts. A missing manager, clip, item or text each gives
        // an empty string, never null.
        String clipboardText = "";
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            if (primaryClip != null && primaryClip.getItemCount() >= 1) {
                ClipData.Item itemAt = primaryClip.getItemAt(0);
                if (itemAt == null) {
                    clipboardText = "";
                } else {
                    CharSequence text = itemAt.getText();
                    clipboardText = text == null ? "" : text.toString();
                }
            }
        }
        return clipboardText;
    }

    /**
     * 显示 检测到口令 弹框
     */
    private void showCheckCommandDialog(CheckCommandShareVo checkCommandVo) {
        // Ignores the call while a check dialog is open; only the dialog callback clears
        // dialogShowing.
        if (!dialogShowing) {
            dialogShowing = true;
            DialogBuilder.create().setDialogType("CheckCommandDialog")
                    .setOptions(new DialogParams().setDataResource(checkCommandVo))
                    .setOptions(new DialogLayoutParams().setFullScreen(false).setPosition(0))
                    .setCallBack(new DialogCallback() {
                        @Override
                        public void callback(DialogResult dialogResult) {
                            dialogShowing = false;
                            super.callback(dialogResult);
                        }
                    }).show(getCurrentBaseActivity() == null ? null : getCurrentBaseActivity().getSupportFragmentManager());
        }
    }

    /**
     * 处理拉取口令分享接口返回值
     */
    private void handleShareResult(ZhuanCommandShareVo shareVo, CommandShareVo commandShareVo) {
        if (shareVo != null && getCurrentBaseActivity() != null) {
            // A result that is neither common nor image type shows no dialog, but it is still
            // tracked below.
            if (shareVo.isCommonType()) {
                showCommonDialog(shareVo, shareVo.getUiType(), commandShareVo);
            } else if (shareVo.isImgType()) {
                showImageDialog(shareVo, shareVo.getUiType(), commandShareVo);
            }
            LegoTracker.sendTraceWithTwoParams("pageCommand", "shareDialogShow", "type", shareVo.getUiType(), "businessType", commandShareVo != null ? commandShareVo.getActivityId() : "");
        }
    }

    /**
     * 显示通用 弹框
     */
    private void showCommonDialog(ZhuanCommandShareVo shareVo, String type, CommandShareVo commandShareVo) {
        // No dialog is shown when the response lacks a common-dialog payload.
        CommandCommonDialogVo commandCommonDialogVo = shareVo.getCommonDialog();
        if (commandCommonDialogVo != null) {
            DialogBuilder.create()
                    .setDialogType("ZhuanCommandCommonDialog")
                    .setOptions(new DialogParams().setDataResource(commandCommonDialogVo))
                    .setOptions(new DialogLayoutParams().setFullScreen(false).setPosition(0))
                    .setCallBack(new DialogCallback() {
                        @Override
                        public void callback(DialogResult dialogResult, DialogWindow dialogWindow) {
                            if (dialogResult != null) {
                                // Only position 1002 starts the share; any non-null result,
                                // whether shared or not, then closes the window.
                                switch (dialogResult.getPosition()) {
                                    //按钮点击事件
                                    case 1002:
                                        onShareItemClicked(commandCommonDialogVo.getContent(), type, commandShareVo);
                                        break;
                                    default:
                                        break;
                                }
                                //关闭弹框
                                if (dialogWindow != null) {
                                    dialogWindow.close(null);
                                }
                            }
                        }
                    }).show(getCurrentBaseActivity() == null ? null : getCurrentBaseActivity().getSupportFragmentManager());
        }
    }

    /**
     * 显示图片 弹框
     */
    private void showImageDialog(ZhuanCommandShareVo shareVo, String type, CommandShareVo commandShareVo) {
        CommandImgDialogVo commandImgDialogVo = shareVo.getImgDialog();
        if (commandImgDialogVo != null) {
            ImageDialog.ImageDialogVo imageDialogVo = new ImageDialog.ImageDialogVo();
            // Server sizes are divided by 3 and treated as dp, then converted by dp2px; for
            // example, picHeight "900" becomes 300 dp. An unparsable or missing value gives 0.
            imageDialogVo.setDialogHeight(ServiceRegistry.getMathUtils().dp2px((float) (ServiceRegistry.getNumberParser().parseInt(commandImgDialogVo.getPicHeight(), 0) / 3.0)));
            imageDialogVo.setDialogWidth(ServiceRegistry.getMathUtils().dp2px((float) (ServiceRegistry.getNumberParser().parseInt(commandImgDialogVo.getPicWidth(), 0) / 3.0)));
            DialogBuilder.create()
                    .setDialogType("imageDialogType")
                    .setOptions(new DialogParams().setImageUrl(commandImgDialogVo.getImgUrl()).setDataResource(imageDialogVo))
                    .setOptions(new DialogLayoutParams().setPosition(0))
                    .setCallBack(new DialogCallback() {
                        @Override
                        public void callback(DialogResult dialogResult, DialogWindow dialogWindow) {
                            if (dialogResult != null) {
                                // Only position 1005 starts the share here; every non-null result
                                // then closes the window.
                                switch (dialogResult.getPosition()) {
                                    //按钮点击事件
                                    case 1005:
                                        onShareItemClicked(commandImgDialogVo.getContent(), type, commandShareVo);
                                        break;
                                    default:
                                        break;
                                }
                                //关闭弹框
                                if (dialogWindow != null) {
                                    dialogWindow.close(null);
                                }
                            }
                        }
                    }).show(getCurrentBaseActivity() == null ? null : getCurrentBaseActivity().getSupportFragmentManager());
        }
    }

    /**
     * 按钮点击事件
     */
    private void onShareItemClicked(String content, String type, CommandShareVo commandShareVo) {
        // Recording the copied text on the activity lets acceptCommand recognize it as the app's
        // own when it comes back from the clipboard.
        copyToClipboard(content);
        if (getCurrentBaseActivity() != null) {
            getCurrentBaseActivity().setLastClipboardText(content);
        }
        //拉起微信，判断手机上是否有微信app
        if (isPackageInstalled(WECHAT_PACKAGE)) {
            launchApp(WECHAT_PACKAGE);
        } else {
            Crouton.make("没有安装微信App，请安装后重试", Style.DANGER).show();
        }
        // The click is tracked whether or not the target app was launched, with an empty business
        // type when no share request was given.
        LegoTracker.sendTraceWithTwoParams("pageCommand", "shareDialogClick", "type", type, "businessType", commandShareVo != null ? commandShareVo.getActivityId() : "");
    }

    /**
     * 复制文本到剪切板
     */
    private void copyToClipboard(String content) {
        ClipboardManager clipboardManager = (ClipboardManager) ServiceRegistry.getAppInfo().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            // Plain-text clip with no label; the other methods pass "" here to clear the
            // clipboard.
            ClipData clipData = ClipData.newPlainText(null, content);
            clipboardManager.setPrimaryClip(clipData);
        }
    }

    /**
     * 拉起指定应用
     */
    private void launchApp(String packname) {
        try {
            Intent i = ServiceRegistry.getAppInfo().getApplicationContext().getPackageManager().getLaunchIntentForPackage(packname);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context rather than from an activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ServiceRegistry.getAppInfo().getApplicationContext().startActivity(i);
        } catch (Exception e) {
            // Any failure while resolving or starting the launch intent is printed and reported
            // through CrashHelper instead of propagating.
            e.printStackTrace();
            CrashHelper.report("调起微信异常：", e);
        }
    }

    /**
     * 判断手机上是否安装指定应用
     */
    private boolean isPackageInstalled(String pkgName) {
        PackageInfo packageInfo = null;
        try {
            // Flags 0 request only basic package info. A NameNotFoundException leaves packageInfo
            // null, so the method returns false.
            packageInfo = ServiceRegistry.getAppInfo().getApplicationContext().getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取当前的Activity
     */
    private BaseActivity getCurrentBaseActivity() {
        // Null unless the top activity is a BaseActivity; most paths in this class check for that
        // before acting.
        return ServiceRegistry.getAppInfo().getTopActivity() instanceof BaseActivity ? (BaseActivity) ServiceRegistry.getAppInfo().getTopActivity() : null;
    }

    /**
     * Non-static inner class, so handleMessage can call consumeCheckCommand on the singleton. It
     * receives only the delayed check results posted by requestCheckCommand.
     */
    public class MainHandler extends Handler {

        public MainHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages whose obj is not a CheckCommandShareVo are ignored.
            if (msg != null && msg.obj instanceof CheckCommandShareVo) {
                consumeCheckCommand((CheckCommandShareVo) msg.obj);
            }
        }
    }
}
