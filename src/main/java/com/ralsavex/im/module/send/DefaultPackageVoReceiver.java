/*
 * Decodes raw socket packages into response objects and routes each result, or an error, by
 * sequence number to the listener registered in the default listener center. receivePackageVo
 * unpacks the outer protobuf envelope, finds the command from cmd and sub_cmd, creates the
 * matching response object and decodes the inner content into it. Results and errors are wrapped
 * in SourceVo and posted to ReceiveHandler, which runs on the looper taken from ImSocketHandler,
 * so the listener lookup happens on that thread. When no looper exists, errors go to the listener
 * center's notifyExp on the calling thread instead.
 */
package com.ralsavex.im.module.send;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.data.inner.PackageVo;
import com.ralsavex.im.module.data.pb.CProtocolServerResp;
import com.ralsavex.im.module.data.pb.EConstPBRespCodes;
import com.ralsavex.im.module.interf.IBasePackagerMsgReceiver;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IMsgListener;
import com.ralsavex.im.module.interf.IMsgListenerCenter;

import app.log.ZLog;
import im.socket.ImLog;
import im.socket.ImSocketHandler;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.module.error.ErrorFactory;
import im.socket.listener.DispatchTask;
import im.socket.listener.MsgListenerCenterImpl;
import im.socket.listener.TimedListener;
import app.timing.ElapsedTimer;

import java.io.IOException;

import okio.ByteString;

/**
 * 默认的packagerMsg消息接收器， 负责处理最底层的pb解包，
 * 并触发{@link IMsgListener#onGetMessage(BaseRespDataVo)}回调及异常通知
 */
public class DefaultPackageVoReceiver implements IBasePackagerMsgReceiver {
    /**
     * Read by every PatchProxy.proxy call in this class; when the proxy reports a call as
     * supported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 处理消息的Handler
     */
    public ReceiveHandler receiveHandler;

    /**
     * 获取handler
     *
     * @return Handler
     */
    @Nullable
    public final synchronized ReceiveHandler getReceiveHandler() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48091, new Class[0], ReceiveHandler.class);
        if (result.isSupported) {
            return (ReceiveHandler) result.result;
        } else {
            // The cached handler is rebuilt whenever the socket looper differs from the one it was
            // made on, so messages go to the current looper; synchronized stops two threads from
            // each creating a handler at once.
            Looper looper = ImSocketHandler.InstanceHolder.instance.getLooper2();
            // No looper means nothing can be dispatched yet; both post methods treat a null return
            // as that case.
            if (looper == null) {
                return null;
            }
            if (receiveHandler == null || receiveHandler.getLooper() != looper) {
                this.receiveHandler = new ReceiveHandler(looper);
            }

            return receiveHandler;
        }
    }

    /**
     * 把数据的vo和返回时候的seq号传回去
     *
     * @param seq seq
     * @param vo  vo
     */
    public final void postResponseVo(int seq, BaseRespDataVo vo) {
        if (PatchProxy.proxy(new Object[]{seq, vo}, this, changeQuickRedirect, false, 48089, new Class[]{Integer.TYPE, BaseRespDataVo.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // ReceiveHandler only acts on RECEIVE_RIGHT when obj is a SourceVo, so the seq and vo
            // must travel together in it.
            Message msg = Message.obtain();
            msg.what = ReceiveHandler.RECEIVE_RIGHT;
            SourceVo sourceVo = new SourceVo();
            sourceVo.seq = seq;
            sourceVo.vo = vo;
            msg.obj = sourceVo;
            Handler hd = this.getReceiveHandler();
            // Without a handler the response is dropped and turned into an error for the same seq,
            // which postException reports after its own handler lookup.
            if (hd == null) {
                IException exp = ErrorFactory.createException("notifyGetData handler is null", -1, "", "", "");
                postException(seq, exp);
                return;
            }
            hd.sendMessage(msg);
        }
    }

    /**
     * 把数据的exception和返回时候的seq号传回去
     *
     * @param seq seq号
     * @param exp 异常信息
     */
    public final void postException(int seq, IException exp) {
        if (PatchProxy.proxy(new Object[]{seq, exp}, this, changeQuickRedirect, false, 48090, new Class[]{Integer.TYPE, IException.class}, Void.TYPE).isSupported) {
            return;
        } else {
            Message msg = Message.obtain();
            msg.what = ReceiveHandler.RECEIVE_ERROR;
            SourceVo sourceVo = new SourceVo();
            sourceVo.seq = seq;
            sourceVo.exp = exp;
            msg.obj = sourceVo;
            Handler hd = this.getReceiveHandler();
            if (hd == null) {
                // Builds "notify exception but not handler#" plus the original message; a null exp
                // gives an empty suffix, code -5 and empty cmd and subCmd.
                StringBuilder sb = new StringBuilder();
                sb.append("notify exception but not handler");
                sb.append('#');
                sb.append(exp == null ? "" : exp.getMessage());

                // Delivered at once on the caller's thread, since no handler exists to move it
                // onto the socket looper.
                IMsgListenerCenter.MsgListenerCenterDefaults.defaultCenter.notifyExp(
                        ((SourceVo)msg.obj).seq,
                        ErrorFactory.createException(
                                sb.toString(),
                                exp == null ? -5 : exp.getCode(),
                                exp == null ? "" : exp.getCmd(),
                                exp == null ? "" : exp.getSubCmd(),
                                ""
                        )
                );
                return;
            }
            hd.sendMessage(msg);
        }
    }

    /**
     * Returns false only when the package is null, the envelope decodes to null, decoding throws
     * IOException, or posting the response throws; all other outcomes, including unknown commands
     * and error codes, return true, and every one except an unknown command posts either a
     * response or an error for the seq.
     */
    @Override
    public boolean receivePackageVo(PackageVo packageVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{packageVo}, this, changeQuickRedirect, false, 48088, new Class[]{PackageVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            if (packageVo == null) {
                ZLog.traceMessage("im_socket_receive_error " + "NULL PackageVo is null");
                return false;
            }

            try {
                CProtocolServerResp pbRespVo = CProtocolServerResp.ADAPTER.decode(packageVo.getData());
                if (pbRespVo == null) {
                    return false;
                }

                // A missing code becomes 200000; it counts as success below only if it equals
                // PB_RESP_SUCCESS's value.
                int code = pbRespVo.code == null ? 200000 : pbRespVo.code;
                String cmd = pbRespVo.cmd;
                String subCmd = pbRespVo.sub_cmd;
                // A missing seq becomes 0, which the check below swaps for the command's own
                // serial; for example an envelope without seq for a command whose serial is 5 is
                // delivered under seq 5.
                int serial = pbRespVo.seq == null ? 0 : pbRespVo.seq;
                ApiCommand cmdObj = ApiCommand.find(cmd, subCmd);
                // Unknown commands are logged and reported, then counted as consumed with true,
                // but no error is posted, so a listener waiting on that seq is not notified from
                // here.
                if (cmdObj == null) {
                    ZLog.traceFormat("im_socket_receive_error " + "NOT_SUPPORT %s&%s code=%s", cmd, subCmd, pbRespVo.code);
                    ImLog.reportLog("socket", "receivePackageCmdNotFound", "cmd", cmd, "subCmd", subCmd, "code", String.valueOf(code));
                    return true;
                }

                // 响应结果serial不大于0时，取cmdObj的serial
                if (serial <= 0) serial = cmdObj.serial;

                ZLog.traceFormat("im_socket_receive_raw " + "seq=%s cmd=%s code=%s", serial, cmdObj, code);
                // stopTiming is keyed by the resolved serial, so the fallback above also decides
                // which timing entry is stopped.
                ImLog.reportLog("socket", "receivePackage", "seq", "" + serial, "code", "" + code, "cmd", cmd, "subcmd", subCmd, "tc", ElapsedTimer.instance.stopTiming(serial) + "");

                ByteString data = pbRespVo.protocol_content;
                // resp code 系统错误
                if (code != EConstPBRespCodes.PB_RESP_SUCCESS.getValue()) {
                    // The inner content is not decoded at all; the error carries the server's code
                    // along with cmd and subCmd.
                    IException exp = ErrorFactory.createException("DefaultPackageVoReceiver before get resp vo", code, cmd, subCmd, "");
                    postException(serial, exp);
                    ZLog.traceFormat("im_socket_receive_error " + "RESP_CODE_INVALID %s code=%s", cmdObj, code);
                    return true;
                }
                // createResponse picks the response type for the command; null means none exists
                // for it, reported with code -9.
                BaseRespDataVo baseRespDataVo = CommandRegistry.createResponse(cmdObj);
                if (baseRespDataVo == null) {
                    IException exp = ErrorFactory.createException("DefaultPackageVoReceiver before decode cmd =" + cmd + " subcmd =" + subCmd, -9, cmd, subCmd, "");
                    postException(serial, exp);
                    ZLog.traceMessage("sockettiaoshi baseRespDataVo instance error cmdObj = " + cmdObj);
                    return true;
                }

                // Set before decoding and posting because ReceiveHandler reads getCmd for the
                // login check and the missing-listener report.
                baseRespDataVo.setCmd(cmdObj);

                boolean isDecodeRight = false;
                Throwable th = null;
                try {
                    // A null protocol_content passes null to decode. Both a false return and any
                    // thrown Throwable lead to a -10 error; the Throwable's text goes in the last
                    // field, which reads "null" when decode just returned false.
                    isDecodeRight = baseRespDataVo.decode(data == null ? null : data.toByteArray());
                } catch (Throwable throwable) {
                    th = throwable;
                    ZLog.traceFormat("im_socket_receive_error " + "%s", cmdObj);
                }
                ZLog.traceMessage("sockettiaoshi DefaultPackageVoReceiver baseRespDataVo " + baseRespDataVo.getCmd());
                if (!isDecodeRight) {
                    IException exp = ErrorFactory.createException("DefaultPackageVoReceiver after decode", -10, cmd, subCmd, String.valueOf(th));
                    postException(serial, exp);
                    ZLog.traceMessage("sockettiaoshi data receive not right");
                } else {
                    try {
                        // Only a throw here changes the result to false; a response that is merely
                        // queued counts as success.
                        postResponseVo(serial, baseRespDataVo);
                    } catch (Throwable mythrow) {
                        ZLog.traceMessage("sockettiaoshi th = " + mythrow.getMessage());
                        return false;
                    }
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * 处理消息的Handler
     */
    @NBSInstrumented
    public class ReceiveHandler extends Handler {
        /**
         * Message codes set by postResponseVo and postException respectively.
         */
        private static final int RECEIVE_RIGHT = 1;
        private static final int RECEIVE_ERROR = 2;
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        public ReceiveHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 48092, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            } else {
                // Each exit path, including the early returns for a wrong obj type, pairs this
                // with sufRunMethod.
                NBSRunnableInstrumentation.preRunMethod(this);
                switch (msg.what) {
                    case RECEIVE_RIGHT:
                        if (!(msg.obj instanceof SourceVo)) {
                            NBSRunnableInstrumentation.sufRunMethod(this);
                            return;
                        }
                        SourceVo source = (SourceVo) msg.obj;
                        ZLog.traceFormat("im_socket_receive_right " + "seq=%s vo=%s", source.seq, source.vo);
                        MsgListenerCenterImpl center = IMsgListenerCenter.MsgListenerCenterDefaults.defaultCenter;
                        int seq = source.seq;
                        BaseRespDataVo respVo = source.vo;
                        // 按seq找到对应的监听者并分发响应
                        synchronized (center) {
                            // A null response is skipped, leaving any listener for that seq
                            // unnotified here.
                            if (!PatchProxy.proxy(new Object[]{seq, respVo}, center, MsgListenerCenterImpl.changeQuickRedirect, false, 46268, new Class[]{Integer.TYPE, BaseRespDataVo.class}, Void.TYPE).isSupported && respVo != null) {
                                // Listeners are keyed by the request seq; the lookup runs under
                                // the center's lock taken above.
                                IMsgListener listener = center.listeners.get(seq);
                                // With no listener for the seq the response is only reported, not
                                // kept.
                                if (listener == null) {
                                    ImLog.reportLog("socket", "notifyListenerIsNull", "cmd", respVo.getCmd() == null ? "" : respVo.getCmd().toString(), "seq", String.valueOf(seq));
                                } else {
                                    ZLog.traceFormat("onGetMessage response= ", respVo);
                                    // The flag is set to true on the listener before delivery.
                                    if (listener instanceof TimedListener) {
                                        ((TimedListener) listener).timedOut = true;
                                    }
                                    // ZZ_LOGIN responses run on this handler thread while
                                    // the center lock is held. All others are handed to the
                                    // center's executor.
                                    if (respVo.getCmd().equals(CommandRegistry.ZZ_LOGIN)) {
                                        listener.onGetMessage(respVo);
                                    } else {
                                        // The lookup and hand-off happen under the lock, but the
                                        // listener runs later on the executor, outside the lock.
                                        center.executor.execute(new DispatchTask(center, listener, respVo, seq));
                                    }
                                }
                            }
                        }
                        break;
                    case RECEIVE_ERROR:
                        if (!(msg.obj instanceof SourceVo)) {
                            NBSRunnableInstrumentation.sufRunMethod(this);
                            return;
                        }
                        SourceVo srcError = (SourceVo) msg.obj;
                        // Errors need no lookup here; notifyExp receives the seq and exception as
                        // posted.
                        IMsgListenerCenter.MsgListenerCenterDefaults.defaultCenter.notifyExp(srcError.seq, srcError.exp);
                        break;
                    default:
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }
    }

    /**
     * Holds a seq plus either a decoded vo or an exception, never both from this class; the
     * private constructor means only the enclosing class creates instances.
     */
    public static class SourceVo {
        public int seq;
        public BaseRespDataVo vo;
        public IException exp;

        private SourceVo() {
        }
    }
}
