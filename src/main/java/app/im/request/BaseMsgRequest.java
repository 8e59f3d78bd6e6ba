/*
 * Base of every request in this package: a subclass names its command and builds its protobuf
 * body, and send() does the rest. send() first fails fast with a listener error when the device is
 * offline, except for SendMessageRequest. It then takes the next sequence id from the shared
 * SeqCounter under a class lock. It registers a TimedListener for that id and hands command, body
 * and a CommonParamVo to the default sender. getCommand() is called several times per send, so it
 * must keep returning the same command.
 */
package app.im.request;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.connect.SendRetryStrategy;
import com.ralsavex.im.module.data.inner.CommonParamVo;
import com.ralsavex.im.module.excep.SocketErrorException;
import com.ralsavex.im.module.interf.IBasePbMsgSender;
import com.ralsavex.im.module.interf.IMsgListener;
import com.ralsavex.im.module.interf.IMsgListenerCenter;
import im.sdk.SdkManager;
import app.log.ZLog;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.log.ChangeLogger;
import im.socket.NetworkSpeedMonitor;
import im.socket.listener.TimedListener;

public abstract class BaseMsgRequest<T extends BaseRespDataVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Optional; when null, no response listener is registered and the offline check below lets the
     * request through instead of reporting an error.
     */
    public IMsgListener<T> listener;
    /**
     * Overwritten by every send(), so a value set beforehand is lost; it is the key under which
     * the listener is registered.
     */
    public int seqId;
    /** The logged-in user the request is sent for; it goes into the package's CommonParamVo. */
    public long uid;
    /**
     * Passed through unchanged inside the CommonParamVo given to the sender.
     */
    public SendRetryStrategy retryStrategy;

    public abstract ApiCommand getCommand();

    public abstract Message buildProto();

    public final void send() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46284, new Class[0], Void.TYPE).isSupported) {
            try {
                // send-message requests skip the offline check
                if (!(this instanceof SendMessageRequest)) {
                    // The offline error is only raised when a listener exists to receive it;
                    // without one the code falls through and sends anyway.
                    ConnectivityManager connectivityManager = (ConnectivityManager) SdkManager.getContext().getSystemService("connectivity");
                    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                    if ((info == null || !info.isAvailable()) && this.listener != null) {
                        StringBuilder sb = new StringBuilder();
                        // The message records the NetworkInfo, its availability and its type,
                        // using empty strings when no active network exists.
                        sb.append("networkinfo#info =").append(info).append(";infoAvailable = ").append(info == null ? "" : Boolean.valueOf(info.isAvailable())).append(";type = ").append(info == null ? "" : Integer.valueOf(info.getType()));
                        this.listener.onError(new SocketErrorException(sb.toString(), -12));
                        return;
                    }
                }
            } catch (Throwable th) {
            }
            // sequence ids wrap back to 100 once they pass one million
            int nextSeqId;
            // Locking on SeqCounter.class makes the increment, wrap and read one step, so two
            // threads cannot take the same id. For example, a value of 1000000 becomes 1000001, is
            // reset to 100, and this request gets 100; from the initial 100 the first request gets
            // 101.
            synchronized (SeqCounter.class) {
                if (1000000 < ++SeqCounter.value) {
                    SeqCounter.value = 100;
                }
                nextSeqId = SeqCounter.value;
            }
            this.seqId = nextSeqId;
            if (getCommand() == CommandRegistry.ZZ_LOGIN) {
                NetworkSpeedMonitor.SingletonHolder.instance.setFailCount(this.seqId);
            }
            // A null command stops the send after logging, before any listener is registered or
            // body built.
            if (getCommand() == null) {
                ChangeLogger.logTransition("api", "send cmd is empty" + this);
                return;
            }
            // An invalid command is only logged; the send still continues.
            if (getCommand() == null || !getCommand().isValid()) {
                ChangeLogger.logTransition("api", "cmd or subcmd is null " + getClass());
            }
            ZLog.traceMessage("sockettiaoshi base msg register listener " + getCommand());
            // The listener is registered under seqId before the package is handed to the sender,
            // so it is already in place when the package goes out.
            if (this.listener != null) {
                IMsgListenerCenter.MsgListenerCenterDefaults.defaultCenter.registerMessageListener(this.seqId, new TimedListener(this.seqId, getCommand(), this.listener));
            }
            // buildProto() runs only here, after the sequence id is fixed, so any logging it does
            // about missing parameters happens once per send.
            IBasePbMsgSender.PbMsgSenderDefaults.defaultSender.sendBaseMsg(getCommand(), buildProto(), new CommonParamVo(this.seqId, this.uid, this.retryStrategy));
        }
    }
}
