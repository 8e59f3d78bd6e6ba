/*
 * Turns callbacks from the push SDK's intent service into in-app broadcasts, log lines and error
 * reports. A pass-through payload is decoded as UTF-8, wrapped in a ZZPushMessage and broadcast on
 * the common push action, limited to this app's package and its ZZPUSH_RECEIVE permission. A new
 * client id is saved to push preferences, used to bind the saved alias, and broadcast as a token;
 * the first one also counts down the shared register latch. Command results are sent by action
 * code to private handlers that log them and report any code other than "0". Every method except
 * onReceiveOnlineState first offers its arguments to PatchProxy and returns at once if the proxy
 * reports the call as supported.
 */
package com.ralsavex.module.push.getui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.push.core.ZZPushMessage;

import lib.base.module.push.util.AppLog;
import lib.base.module.push.util.PushPreferences;
import lib.base.module.push.util.PushReporter;
import app.log.ZLog;
import app.util.text.StringUtils2;
import com.dortefen.ralsavex.push.core.PushMessageHandler;

import java.util.concurrent.CountDownLatch;

public class GTPushService extends GTIntentService {

    /**
     * Passed to every PatchProxy.proxy call in this class; the proxy result decides whether the
     * original body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Becomes true once a client id has reached the latch step, so later client-id callbacks leave
     * the latch alone; being static, it is shared by every instance of this service.
     */
    private static transient volatile boolean reg;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(pid)}, this, changeQuickRedirect, false, 52386, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceMessage(AppLog.TAG + "pid = " + pid);
    }

    /**
     * Online-state changes are ignored, with no PatchProxy check.
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    /**
     * 此方法用于接收透传消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        if (PatchProxy.proxy(new Object[]{context, msg}, this, changeQuickRedirect, false, 52387, new Class[]{Context.class, GTTransmitMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // These ids are only logged; only the payload affects what gets broadcast.
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        // A null or empty payload is reported and dropped, so no broadcast is sent for it.
        if (payload == null || payload.length == 0) {
            PushReporter.reportError("getui_receive", new Exception("payload is null or length is zero"));
            return;
        }
        // If decoding throws, flag stays false and the message is still broadcast with
        // action 4; data is null only when decoding itself failed.
        boolean flag = false;
        String data = null;
        try {
            //接收个推透传消息
            ZLog.traceMessage(AppLog.TAG + "receiver -> appid = " + appid
                    + " , taskid = " + taskid + " , messageid = " + messageid + " , pkg = "
                    + pkg + " , cid = " + cid);
            data = new String(payload, "UTF-8");
            // The media-push check decides the push_action value chosen below.
            flag = PushMessageHandler.isMediaPush(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // content is used only for the log line; the message object reads data directly.
        String content = data;
        ZLog.traceFormat(AppLog.TAG + "content = %s", content);

        // 4096 is the same value sent as push_ext_channel and tested in PushPreferences.currentChannel below, so change
        // them together.
        ZZPushMessage zzPushMessage = new ZZPushMessage(4096);
        // The decoded text, or null if decoding failed, travels to receivers as this object under
        // push_value.
        zzPushMessage.content = data;

        Intent pushData = new Intent("com.dortefen.ralsavex.push.common");
        // setPackage keeps the broadcast inside this app, and the permission given to
        // sendBroadcast further limits receivers to holders of ZZPUSH_RECEIVE.
        pushData.setPackage(context.getPackageName());
        // push_type 0 here, against 2 in the client-id broadcast, lets receivers of the shared
        // action tell messages from tokens.
        pushData.putExtra("push_type", 0);
        // Receivers tell the two kinds of message apart only by push_action: 3 for a media push
        // (a "message" layout in the text), 4 otherwise.
        if (flag) {
            pushData.putExtra("push_action", 3);
        } else {
            pushData.putExtra("push_action", 4);
        }
        // The putExtra overload taking this object compiles only if ZZPushMessage is Parcelable or
        // Serializable.
        pushData.putExtra("push_value", zzPushMessage);
        context.sendBroadcast(pushData, context.getPackageName() + ".permission.ZZPUSH_RECEIVE");
    }

    /**
     * 接收 cid
     */

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        if (PatchProxy.proxy(new Object[]{context, clientid}, this, changeQuickRedirect, false, 52388, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty client id skips every step below and falls through to the report at the
        // end.
        if (!TextUtils.isEmpty(clientid)) {
            // A null context is reported and replaced with the application context, so the
            // preference, bind and broadcast steps can still run.
            if (context == null) {
                PushReporter.reportError("GTPushService", new Exception("ge tui on receive client id content is null"));
                context = getApplicationContext();
            }
            ZLog.traceMessage(AppLog.TAG + "getui onToken = " + clientid);
            SharedPreferences p = PushPreferences.getPreferences(context);
            // commit writes synchronously and returns whether the write succeeded, so gt_token is
            // stored before the alias bind and the token broadcast.
            boolean commit = p.edit().putString("gt_token", clientid).commit();
            ZLog.traceMessage(AppLog.TAG + "commit = " + commit);
            // The alias comes from the same preferences; the bind's outcome arrives later through
            // onReceiveCommandResult and is checked in bindAliasResult.
            String alias = p.getString("alias", null);
            if (!TextUtils.isEmpty(alias)) {
                boolean bindAlias = PushManager.getInstance().bindAlias(context, alias);
                ZLog.traceMessage(AppLog.TAG + "bindAlias " + bindAlias);
            } else {
                PushReporter.reportError("getui_register", new Exception("alias is " + alias));
            }
            // The latch is read from a static field that may be null; this callback takes part
            // only on its first pass, while reg is still false.
            CountDownLatch latch = PushPreferences.registerLatch;
            if (latch != null && !reg) {
                reg = true;
                // The latch step runs only when bit 4096 is set in PushPreferences.currentChannel.
                if ((PushPreferences.currentChannel & 4096) != 0) {
                    StringUtils2.appendAndSend(StringUtils2.countDownAndNewBuilder(latch), AppLog.TAG, "getui 初始化成功回调， countDown -1");
                }
            }

            // The token goes out on the same action and permission as pass-through messages.
            Intent pushToken = new Intent("com.dortefen.ralsavex.push.common");
            pushToken.setPackage(context.getPackageName());
            pushToken.putExtra("push_type", 2);
            pushToken.putExtra("push_action", 2);
            // push_ext_channel tags this token with the same 4096 channel value used for
            // ZZPushMessage above.
            pushToken.putExtra("push_ext_channel", 4096);
            pushToken.putExtra("push_value", clientid);
            context.sendBroadcast(pushToken, context.getPackageName() + ".permission.ZZPUSH_RECEIVE");

            // Returning here keeps a successful client id from reaching the empty-client-id report
            // below.
            return;

        }
        PushReporter.reportError("getui_register", new Exception("clientid is " + clientid));
    }


    /**
     * 个推推送的点击，收到的消息
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        if (PatchProxy.proxy(new Object[]{context, msg}, this, changeQuickRedirect, false, 52391, new Class[]{Context.class, GTNotificationMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null message leaves all four fields null, and they are logged as null.
        String title = null;
        String content = null;
        String messageid = null;
        String taskid = null;
        if (msg != null) {
            title = msg.getTitle();
            content = msg.getContent();
            messageid = msg.getMessageId();
            taskid = msg.getTaskId();
        }
        // Clicks are only logged; no broadcast or report is made.
        ZLog.infoFormat(AppLog.TAG + " gtNotificationMessage -> title = %s, content = %s, messageId = %s, taskId = %s", title, content, messageid, taskid);
    }


    /**
     * 个推推送到达的消息
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        if (PatchProxy.proxy(new Object[]{context, msg}, this, changeQuickRedirect, false, 52390, new Class[]{Context.class, GTNotificationMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        String title = null;
        String content = null;
        String messageid = null;
        String taskid = null;
        if (msg != null) {
            title = msg.getTitle();
            content = msg.getContent();
            messageid = msg.getMessageId();
            taskid = msg.getTaskId();
        }
        // Arrivals are logged exactly as clicks are, with nothing sent to the rest of the app.
        ZLog.infoFormat(AppLog.TAG + " gtNotificationMessage -> title = %s, content = %s, messageId = %s, taskId = %s", title, content, messageid, taskid);

    }

    /**
     * onReceiveCommandResult接口会在用户每次执行bindAlias，unbindAlias和setTag之后返回对应命令的执行结果。
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        if (PatchProxy.proxy(new Object[]{context, cmdMessage}, this, changeQuickRedirect, false, 52389, new Class[]{Context.class, GTCmdMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.info(AppLog.TAG + "cmdMessage = " + cmdMessage);

        // A null command is logged as null above and then ignored.
        if (cmdMessage == null) {
            return;
        }

        int action = cmdMessage.getAction();

        // Each action code is paired with the message subclass cast in its branch, so a mismatched
        // pairing would throw ClassCastException; any other code is only logged.
        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {
            bindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if (action == 10006) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    /**
     * Logs the unbind sequence number and result code without checking for success.
     */
    private void unbindAliasResult(UnBindAliasCmdMessage cmdModel) {
        if (PatchProxy.proxy(new Object[]{cmdModel}, this, changeQuickRedirect, false, 52395, new Class[]{UnBindAliasCmdMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        String sn = null;
        String code = null;
        if (cmdModel != null) {
            sn = cmdModel.getSn(); //消息序列号
            code = cmdModel.getCode(); // 执行结果
        }
        ZLog.info(AppLog.TAG + "result sn = " + sn + ", code = " + code);
    }

    /**
     * Only logs the feedback fields; when the message is null the strings stay null and timestamp
     * stays 0.
     */
    private void feedbackResult(FeedbackCmdMessage cmdMessage) {
        if (PatchProxy.proxy(new Object[]{cmdMessage}, this, changeQuickRedirect, false, 52393, new Class[]{FeedbackCmdMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        String appid = null;
        String taskid = null;
        String actionid = null;
        String result = null;
        String cid = null;
        long timestamp = 0;
        if (cmdMessage != null) {
            appid = cmdMessage.getAppid();
            taskid = cmdMessage.getTaskId(); // taskid
            actionid = cmdMessage.getActionId(); // 消息的执行id
            result = cmdMessage.getResult(); // 执行结果
            timestamp = cmdMessage.getTimeStamp();
            cid = cmdMessage.getClientId(); // 用户的标识
        }

        ZLog.info(AppLog.TAG + "appid = " + appid + " , taskid = " + taskid
                + " , actionid = " + actionid + " , result = " + result
                + " , cid = " + cid + " , timestamp = " + timestamp);
    }

    private void bindAliasResult(BindAliasCmdMessage bindAlias) {
        if (PatchProxy.proxy(new Object[]{bindAlias}, this, changeQuickRedirect, false, 52394, new Class[]{BindAliasCmdMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        String clientid = null;
        String alias = null;
        String sn = null;
        String code = null;
        if (bindAlias != null) {
            sn = bindAlias.getSn();
            code = bindAlias.getCode();
            clientid = bindAlias.getClientId();
        }
        // Success is the exact string "0", so a null code also counts as a failed bind.
        String expectCode = String.valueOf(0);
        if (!expectCode.equals(code)) {   //绑定失败则报警
            // The alias is re-read only for the error text; if reading fails, the exception text
            // stands in its place so the report still goes out.
            try {
                SharedPreferences p = PushPreferences.getPreferences(getApplicationContext());
                alias = p.getString("alias", null);
            } catch (Exception e) {
                alias = e.toString();
            }
            PushReporter.reportError("gt_register_bind", new Exception("gt register bindAlias is fail, alias = " + alias + ", client id = " + clientid + ", sn = " + sn + ", code = " + code));
        }
        // The result is logged whether the bind succeeded or failed.
        ZLog.info(AppLog.TAG + "bindAlias result sn = " + sn + ", code = " + code);
    }

    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        // Unlike the other handlers, a null message returns here before any logging.
        if (PatchProxy.proxy(new Object[]{setTagCmdMsg}, this, changeQuickRedirect, false, 52392, new Class[]{SetTagCmdMessage.class}, Void.TYPE).isSupported || setTagCmdMsg == null) {
            return;
        }
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();
        String expectCode = String.valueOf(0);
        // A failed tag command is reported; a successful one is only logged.
        if (!expectCode.equals(code)) {
            PushReporter.reportError("getui_register", new Exception("getui set tag fail , sn = " + sn + " , code = " + code));
        } else {
            ZLog.info(AppLog.TAG + "settag result sn = " + sn + ", code = " + code);
        }
    }
}
