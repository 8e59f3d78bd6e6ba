/*
 * Runs the ZZ command flow for one FragmentActivity. A shake opens the command dialog, and text
 * typed there or a scanned QR URL is posted as a ZZCmdJudgeEvent through EventProxy. The
 * main-thread callback then shows a result dialog built from the returned JudgeContentVo, or an
 * error Crouton. Shake detection is switched off while the command dialog is up and switched back
 * on when a flow ends without a result dialog. The host must forward onPause and onResume, and may
 * set a CommandControllerCallBack to show loading state.
 */
package com.dortefen.ralsavex.function.command;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.ZZCmdJudgeEvent;
import com.dortefen.ralsavex.event.ZZCmdScanEvent;
import com.dortefen.ralsavex.fragment.ScanQRCodeFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.container.DialogFragment;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.ralsavex.uilib.zzcommand.JudgeContentVo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * ZZ命令控制器 统一管理ZZCommand的流程
 * It also stands where the uilib ZZCommandController is expected (the picture viewers): its
 * judgeContent and recognize run this controller's own checkUrl flow.
 */
public class ZZCommandController extends com.ralsavex.uilib.zzcommand.ZZCommandController implements IEventCallBack {

    public static final String FROM = "ZZCommandControllerFrom";
    public static final String TOKEN = "ZZCommandControllerToken";

    //私有数据
    private WeakReference<FragmentActivity> mContext;
    /**
     * Fires showCmdDialog on each shake; its enable flag is the main guard against stacking
     * dialogs while a flow is running.
     */
    private ShakeController mShakeController;
    /**
     * The most recent command dialog, kept so the judge callback can dismiss it before showing the
     * result.
     */
    private CmdDialogModule mCmdDialogModule;
    private CommandControllerCallBack mCallBack;
    /**
     * Created with no Looper argument, so it runs delayed work on the thread that built this
     * controller.
     */
    private Handler mHandler = new Handler();
    /**
     * Identifies this instance to the scan screen; a ZZCmdScanEvent is acted on only when its
     * token equals this value.
     */
    private String mToken;
    // from与Lego相关
    private int mFrom;

    public ZZCommandController(FragmentActivity context, int from) {
        super(context, from);
        mContext = new WeakReference<FragmentActivity>(context);
        // The application context is passed so the shake detector does not hold the activity.
        mShakeController = new ShakeController(context.getApplicationContext());
        mShakeController.setShakeEventListener(new ShakeController.ShakeEventListener() {
            @Override
            public void onShaked() {
                if (Wormhole.check(542129431)) {
                    Wormhole.hook("8ce74abcd191b17f1f9ace2824f9961c");
                }
                showCmdDialog();
            }
        });
        // Current time in milliseconds at construction, turned into a string.
        mToken = String.valueOf(System.currentTimeMillis());
        mFrom = from;
    }

    /**
     * 延迟显示dialog
     */
    private void delayShowJudgeDialog(final JudgeContentVo judgeVo) {
        if (Wormhole.check(224854578)) {
            Wormhole.hook("7a008d82a7f74dcb3557e866d9786346");
        }
        // Shows the result dialog 100 ms later instead of at once, after the calling callback has
        // returned.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Wormhole.check(826803016)) {
                    Wormhole.hook("3a084b145d439665f65ca21cb9131cf1");
                }
                showJudgeDialog(judgeVo);
            }
        }, 100);
    }

    /**
     * 网络获取到数据就弹出dialog 内容取自judgeVo
     */
    private DialogFragment showJudgeDialog(JudgeContentVo judgeVo) {
        if (Wormhole.check(1879107393)) {
            Wormhole.hook("30fdb11be01491d73c4d0e200e82edd0");
        }
        DialogFragment dialogFragment = null;
        final FragmentActivity activity = mContext.get();
        // If the activity is gone or finishing, another dialog is flagged as showing, or there is
        // no data, nothing opens and shake is re-enabled so the user can try again; null is
        // returned in that case.
        if (activity != null && !activity.isFinishing() && !DialogEntity.isShow && judgeVo != null) {
            // 添加lego
            Map<String, String> map = new HashMap<String, String>();
            // A one-key map, so traceLog takes its single-pair branch.
            map.put("result", judgeVo.getResultTitle());
            traceLog("zzCmdResultDialogShow", map);
            JudgeDialogModule dialogModule = new JudgeDialogModule(activity, this, mMenuModuleCallBack, judgeVo);
            dialogFragment = DialogFragment.getInstance(dialogModule, 0);
            // The dialog can only be left through its own controls, which report back through
            // mMenuModuleCallBack.
            dialogFragment.setCanCloseByClickBg(false);
            dialogFragment.open(activity.getSupportFragmentManager());
        } else {
            mShakeController.setEnable(true);
        }
        return dialogFragment;
    }

    /**
     * Starts an asynchronous judge of the content. onLoading is called first and is paired with
     * onLoadCompleted when the event returns to eventCallBackMainThread, since this controller is
     * the event's callback. Shown callers use source 1 for typed text and 2 for a scan.
     */
    public void checkUrl(String url, int source) {
        if (Wormhole.check(-1101914806)) {
            Wormhole.hook("494851ec08230f69bc405e3a6ac0c599");
        }
        if (mCallBack != null) {
            mCallBack.onLoading();
        }
        ZZCmdJudgeEvent event = new ZZCmdJudgeEvent();
        event.setSource(source);
        event.setJudgeContent(url);
        event.setCallBack(this);
        EventProxy.postEventToModule(event);

        Map<String, String> map = new HashMap<String, String>();
        // 添加场景lego
        map.put("source", String.valueOf(source));
        traceLog("zzCmdRecogizeContent", map);
    }

    /**
     * Replaces mFrom for good, so later traces and scan jumps also carry the new value.
     */
    public void checkUrl(String url, int source, int from){
        if (Wormhole.check(1644107205)) {
            Wormhole.hook("1341e30e766601c87026cb538de033eb");
        }
        mFrom = from;
        checkUrl(url, source);
    }

    /**
     * The uilib controller's name for checkUrl(content, index).
     */
    @Override
    public void judgeContent(String content, int index) {
        checkUrl(content, index);
    }

    /**
     * The uilib controller's name for checkUrl(content, index, toid).
     */
    @Override
    public void recognize(String content, int index, int toid) {
        // The third argument becomes mFrom.
        checkUrl(content, index, toid);
    }

    public void onPause() {
        if (Wormhole.check(1332757906)) {
            Wormhole.hook("85f886c9587493e858129e8901d1b01f");
        }
        mShakeController.onPause();
    }

    public void onResume() {
        if (Wormhole.check(-1226319447)) {
            Wormhole.hook("69229b0fd6a10b5a47282933404bd562");
        }
        mShakeController.onResume();
    }

    public void setCallBack(CommandControllerCallBack callBack) {
        if (Wormhole.check(68866434)) {
            Wormhole.hook("bc0431b4e073910dd8ccc4588f159e1e");
        }
        mCallBack = callBack;
    }

    /**
     * Returns null when the activity is unavailable or another dialog is flagged as showing. Shake
     * is turned off before opening, so a further shake cannot open a second dialog.
     */
    public DialogFragment showCmdDialog() {
        if (Wormhole.check(1297684434)) {
            Wormhole.hook("661567cd4bbd9b4e6e1470502d0d23c8");
        }
        DialogFragment dialogFragment = null;
        final FragmentActivity activity = mContext.get();
        if (activity != null && !activity.isFinishing()) {
            if (!DialogEntity.isShow) {
                traceLog("zzCmdDialogShow", null);
                mShakeController.setEnable(false);
                mCmdDialogModule = new CmdDialogModule(activity, this, mMenuModuleCallBack);
                dialogFragment = DialogFragment.getInstance(mCmdDialogModule, 0);
                dialogFragment.setCanCloseByClickBg(false);
                dialogFragment.open(activity.getSupportFragmentManager());
            }
        }
        return dialogFragment;
    }

    /**
     * Does nothing; results are handled only in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(184296079)) {
            Wormhole.hook("5412e3272f8f8db4e38108f9b8f027d9");
        }
    }

    /**
     * 事件回调
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(1017237097)) {
            Wormhole.hook("3f100250385b05b006c94bca96f6be74");
        }
        // Every returned judge event ends the loading state first, whether it succeeded or not.
        if (event instanceof ZZCmdJudgeEvent) {
            if (mCallBack != null) {
                mCallBack.onLoadCompleted();
            }
            if (event.getErrCode() == 0) {
                final JudgeContentVo judgeVo = (JudgeContentVo) event.getData();
                // Source 1 means the content came from the command dialog (menu position 3). For
                // example, typed text is judged with source 1, so that dialog is dismissed and the
                // result dialog opens from its dismiss callback. For scans and other sources the
                // result opens directly.
                if (((ZZCmdJudgeEvent)event).getSource() == 1 &&
                        mCmdDialogModule != null && mCmdDialogModule.isShowing()) {
                    mCmdDialogModule.dismiss(new Runnable() {
                        @Override
                        public void run() {
                            if (Wormhole.check(-2011878604)) {
                                Wormhole.hook("afbc5d093815c7079355d2996bd3d586");
                            }
                            delayShowJudgeDialog(judgeVo);
                        }
                    });
                } else {
                    delayShowJudgeDialog(judgeVo);
                }
            } else {
                // On failure shake is re-enabled. The server's message is shown as an alert if
                // present; otherwise a generic network error string is shown. Both need a live
                // activity.
                mShakeController.setEnable(true);
                // 如果请求失败的话，显示提示
                if (!StringUtils.isNullOrEmpty(event.getErrMsg()) && mContext.get() != null) {
                    Crouton.makeText((Context) mContext.get(), event.getErrMsg(), Style.ALERT).show();
                } else if (mContext.get() != null) {
                    Crouton.makeText(mContext.get(), mContext.get().getString(R.string.dialog_zzcommand_network_error), Style.FAIL).show();
                }
            }
        }
    }

    /**
     * 扫一扫事件触发
     */
    public void onEventMainThread(ZZCmdScanEvent event) {
        if (Wormhole.check(-152413874)) {
            Wormhole.hook("4b25f311d4c1fbbbf0f7a9688ffdda80");
        }
        // 根据token判断是否是自己触发的扫一扫
        if (event != null && event.getCommandCtrlToken() != null
                && event.getCommandCtrlToken().equals(mToken)) {
            // Unregisters after the first matching scan result. Registration happens only at menu
            // position 4, so events are received only while a scan is pending.
            EventProxy.unregister(this);
            if (!TextUtils.isEmpty(event.getUrl())) {
                // Source 2 marks scanned content; an empty URL just re-enables shake.
                checkUrl(event.getUrl(), 2);
            } else {
                mShakeController.setEnable(true);
            }
        }
    }

    /**
     * 模块间相互调用的回调，包括DialogFragment
     */
    private MenuModuleCallBack mMenuModuleCallBack = new MenuModuleCallBack() {
        // Dialog modules report user actions through this. Position 0 re-enables shake, 1 and 2
        // forward onLoading and onLoadCompleted, 3 judges the entered text, and 4 opens the
        // scanner. Other positions and a null entity do nothing.
        @Override
        public void callback(MenuCallbackEntity entity) {
            if (Wormhole.check(-1816596733)) {
                Wormhole.hook("64b7317efaa89b7416f4710bf46f79f3");
            }
            if (entity != null) {
                switch (entity.getPosition()) {
                    case 0:
                        mShakeController.setEnable(true);
                        break;
                    case 1:
                        if (mCallBack != null) {
                            mCallBack.onLoading();
                        }
                        break;
                    case 2:
                        if (mCallBack != null) {
                            mCallBack.onLoadCompleted();
                        }
                        break;
                    case 3:
                        if (entity.getData() != null) {
                            String content = (String) entity.getData();
                            if (!TextUtils.isEmpty(content)) {
                                checkUrl(content, 1);
                                // Returning skips the re-enable below, so shake stays off while
                                // the judge request runs.
                                return;
                            }
                        }
                        mShakeController.setEnable(true);
                        break;
                    case 4:
                        if (mContext.get() != null) {
                            // Registered before the jump so the ZZCmdScanEvent carrying mToken
                            // reaches onEventMainThread.
                            EventProxy.register(ZZCommandController.this);
                            // 传入token
                            ScanQRCodeFragment.jump((Activity) mContext.get(), mToken, mFrom);
                        }
                        break;
                }
            }
        }

        // The positional variant is ignored.
        @Override
        public void callback(MenuCallbackEntity entity, int position) {
            if (Wormhole.check(-420641033)) {
                Wormhole.hook("67d01644066b7b49cdca7d0dac697962");
            }
        }
    };

    /**
     * Sends a trace under group "zzCmdDialog" with "from"=mFrom always as the first pair, then up
     * to two map pairs. An empty action sends nothing. A map with three or more keys also sends
     * nothing. Example: {"result": title} gives trace("zzCmdDialog", action, "from", mFrom,
     * "result", title).
     */
    public void traceLog(String action, Map<String, String> map){
        if (Wormhole.check(-1639699717)) {
            Wormhole.hook("3bc8e65f8880792149c526bc313fda4f");
        }
        if(!TextUtils.isEmpty(action)){
            if (map == null || map.isEmpty()) {
                LegoUtils.trace("zzCmdDialog", action, "from", String.valueOf(mFrom));
            } else {
                // Key order follows HashMap iteration, so with two keys their order in the trace
                // is not fixed.
                String[] keys = map.keySet().toArray(new String[]{});
                if (keys.length == 1) {
                    LegoUtils.trace("zzCmdDialog", action, "from", String.valueOf(mFrom), keys[0], map.get(keys[0]));
                } else if (keys.length == 2) {
                    LegoUtils.trace("zzCmdDialog", action, "from", String.valueOf(mFrom), keys[0], map.get(keys[0]),
                            keys[1], map.get(keys[1]));
                }

            }
        }
    }

    /**
     * Controller的回调接口，表示加载loading和完成
     */
    public interface CommandControllerCallBack {
        /**
         * Called before each judge request and when a dialog reports position 1.
         */
        void onLoading();

        /**
         * Called when a judge event returns and when a dialog reports position 2.
         */
        void onLoadCompleted();
    }
}
