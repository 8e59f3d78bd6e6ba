/*
 * Queues outgoing protobuf requests onto one looper-bound handler, which wraps each request into a
 * framed package, writes its header and then its body to the socket, and schedules a timeout check
 * for it. sendBaseMsg posts a PACKAGE_SOURCE_VO message, the handler builds a PackageVo and posts
 * SEND, and SEND writes the bytes and then posts CHECK_TIME_OUT. On timeout, a retry policy either
 * posts SEND again or the failure is reported to the listener registered for the package's seq.
 * Packages still awaiting a timeout check are kept in sentPackages so that onSocketReconnected can
 * resend them. Most methods first let PatchProxy handle the call and return early when it reports
 * support.
 */
package com.ralsavex.im.module.send;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.im.module.connect.SendRetryStrategy;
import com.ralsavex.im.module.data.inner.CommonParamVo;
import com.ralsavex.im.module.data.inner.PackageVo;
import com.ralsavex.im.module.data.inner.PackagerHeader;
import com.ralsavex.im.module.data.pb.CProtocolClientReq;
import com.ralsavex.im.module.excep.SocketErrorException;
import com.ralsavex.im.module.interf.IBasePbMsgSender;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IMSocket;
import com.ralsavex.im.module.interf.IMsgListenerCenter;
import com.ralsavex.im.module.interf.IPackageDataManager;
import com.ralsavex.im.module.interf.IReconnectStrategy;
import com.ralsavex.im.module.interf.ISocket;

import im.sdk.SdkManager;
import im.support.GsonUtils;
import im.socket.ImLog;
import im.socket.ImSocketHandler;
import im.socket.NetworkSpeedMonitor;
import im.socket.SocketConfig;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.module.error.ErrorFactory;
import app.timing.ElapsedTimer;
import app.timing.PackageDataManagerImpl;
import app.timing.SingletonHolder;
import app.timing.SocketImpl;
import app.log.ZLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public class DefaultBasePbMsgSender implements IBasePbMsgSender {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Carries the three arguments of sendBaseMsg as one object, so they can travel in a single
     * Message.obj to the handler thread.
     */
    public static class SourceVo {
        public ApiCommand cmd;
        public com.squareup.wire.Message pbMsg;
        public CommonParamVo vo;

        private SourceVo() {
        }
    }

    /**
     * Runs every step of sending on the looper that getHandler picks, so packaging, socket writes,
     * timeout checks and retries for one sender happen one at a time on that thread.
     */
    @NBSInstrumented
    public class SendHandler extends Handler {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * These what codes route handleMessage; each case also checks the type of msg.obj and
         * ignores the message if it is wrong.
         */
        private static final int SEND = 1;
        private static final int CHECK_TIME_OUT = 2;
        private static final int PACKAGE_SOURCE_VO = 3;

        public SendHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 48087, new Class[]{android.os.Message.class}, Void.TYPE).isSupported) {
                return;
            }
            switch (msg.what) {
                case CHECK_TIME_OUT: {
                    // The package leaves the reconnect-resend list as soon as its timeout fires;
                    // it can only be added again by a later SEND.
                    if (!(msg.obj instanceof PackageVo)) {
                        return;
                    }
                    sentPackages.remove(msg.obj);

                    // A seq with no listener left has nobody waiting for a reply, so it is neither
                    // retried nor reported.
                    if (!IMsgListenerCenter.MsgListenerCenterDefaults.defaultCenter.containListener(((PackageVo) msg.obj).getSeq())) {
                        return;
                    }
                    ZLog.traceMessage("sockettiaoshi DefaultBasePbMsgSender check time out " + msg.obj);
                    ImLog.reportLog("socket", "timeout", "canResend", "" + ((PackageVo) msg.obj).canReSend(), "subcmd", ((PackageVo) msg.obj).getSubCmd(), "seq", String.valueOf(((PackageVo) msg.obj).getSeq()));
                    boolean canReSend = false;
                    // 提供自定义策略时忽略默认重发策略
                    SendRetryStrategy sendRetryStrategy = ((PackageVo) msg.obj).getRetryStrategy();
                    // A custom strategy decides alone, based on the send count; the package's own
                    // canReSend is not consulted in that case.
                    if (sendRetryStrategy != null) {
                        canReSend = sendRetryStrategy.canReSend(((PackageVo) msg.obj).getCurrentSendTime());
                        if (canReSend) {
                            ImLog.reportLog("socket", "resendPackage", "cmd", ((PackageVo) msg.obj).getCmd(), "subcmd", ((PackageVo) msg.obj).getSubCmd(), "data", GsonUtils.toJson(((PackageVo) msg.obj).getMsg()), "strategy", sendRetryStrategy.getClass().getSimpleName());
                            IReconnectStrategy.ReconnectStrategyDefaults.defaultReconnectStrategy.onUserSendMsg();
                            // A custom-strategy retry is posted with -1, which Handler treats as
                            // no delay, so it is resent at once.
                            postPackageVo(DefaultBasePbMsgSender.this, (PackageVo) msg.obj, -1L);
                        }
                    } else if (((PackageVo) msg.obj).canReSend()) {
                        canReSend = true;
                        ImLog.reportLog("socket", "resendPackage", "cmd", ((PackageVo) msg.obj).getCmd(), "subcmd", ((PackageVo) msg.obj).getSubCmd(), "data", GsonUtils.toJson(((PackageVo) msg.obj).getMsg()), "strategy", "default");
                        IReconnectStrategy.ReconnectStrategyDefaults.defaultReconnectStrategy.onUserSendMsg();
                        // The default retry waits for getReconnectDelay, which may be -1 (at once)
                        // or a fraction of packageSendTimeout if the network check fails.
                        postPackageVo(DefaultBasePbMsgSender.this, (PackageVo) msg.obj, getReconnectDelay(DefaultBasePbMsgSender.this, (PackageVo) msg.obj));
                    }
                    // Reached when neither path allows a resend; the listener gets error code -6
                    // with the active network state included in the message text.
                    if (!canReSend) { // need to notify fail
                        final NetworkInfo netInfo = ((ConnectivityManager) SdkManager.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                        IException exception = ErrorFactory.createException("time out#netInfo =" + netInfo + ";netInfoAvailable = " + (netInfo == null ? "" : netInfo.isAvailable()) + ";netType = " + (netInfo == null ? "" : netInfo.getType()), -6, ((PackageVo) msg.obj).getCmd(), ((PackageVo) msg.obj).getSubCmd(), GsonUtils.toJson(((PackageVo) msg.obj).getMsg()));
                        IMsgListenerCenter.MsgListenerCenterDefaults.defaultCenter.notifyExp(((PackageVo) msg.obj).getSeq(), exception);
                    }
                    break;
                }
                case SEND: {
                    if (!(msg.obj instanceof PackageVo)) {
                        return;
                    }

                    ((PackageVo) msg.obj).plusSendTime();

                    ZLog.traceMessage("sockettiaoshi DefaultBasePbMsgSender SEND " + msg.obj);

                    PackageVo packageVo = (PackageVo) msg.obj;
                    boolean success;
                    // Two patch hooks may supply the whole write result; only when neither reports
                    // support does the inline write below run.
                    PatchProxyResult managerResult = PatchProxy.proxy(new Object[]{packageVo}, IPackageDataManager.PackageDataManagerDefaults.defaultManager, PackageDataManagerImpl.changeQuickRedirect, false, 48093, new Class[]{PackageVo.class}, Boolean.TYPE);
                    if (managerResult.isSupported) {
                        success = (Boolean) managerResult.result;
                    } else {
                        SingletonHolder writer = SingletonHolder.InstanceHolder.instance;
                        PatchProxyResult writerResult = PatchProxy.proxy(new Object[]{packageVo}, writer, SingletonHolder.changeQuickRedirect, false, 48096, new Class[]{PackageVo.class}, Boolean.TYPE);
                        if (writerResult.isSupported) {
                            success = (Boolean) writerResult.result;
                        } else {
                            // 先写包头，再写包体
                            success = false;
                            int seq = 0;
                            try {
                                // A null package or a negative seq is only logged; success stays
                                // false and the failure handling after the write applies.
                                if (packageVo == null || packageVo.getSeq() < 0) {
                                    ZLog.traceMessage("socketfetch null vo");
                                } else {
                                    // Packages whose command requires auth are refused while
                                    // NetworkSpeedMonitor reports the link as invalid; the
                                    // exception path below also starts a reconnect.
                                    if (packageVo.needCheckValid() && !NetworkSpeedMonitor.SingletonHolder.instance.isValid()) {
                                        throw new SocketErrorException("not a valid socket");
                                    }
                                    PackagerHeader header = packageVo.getHeader();
                                    if (header == null) {
                                        ZLog.traceMessage("socketlack header");
                                    } else {
                                        if (packageVo.getData() == null) {
                                            // With no body, the header must announce a zero
                                            // length, or the receiver would wait for bytes that
                                            // never arrive.
                                            header.org_len = 0;
                                        }
                                        seq = packageVo.getSeq();
                                        ZLog.traceFormat("im_socket_send_raw seq=%s, cmd=%s subCmd=%s", seq, packageVo.getCmd(), packageVo.getSubCmd());
                                        ((SocketImpl) ISocket.SocketDefaults.defaultSocket).sendBytes(header.getBytes());
                                        ZLog.traceFormat("im_socket_send_right seq=%s, header=%s", seq, header);
                                        ((SocketImpl) ISocket.SocketDefaults.defaultSocket).sendBytes(packageVo.getData());
                                        ZLog.traceFormat("im_socket_send_right seq=%s, body=%s", seq, packageVo.getMsg());
                                        success = true;
                                    }
                                }
                            } catch (SocketErrorException e) {
                                // Write errors are logged and trigger connect("sendWorkerExit");
                                // success stays false, so the package then either fails at once or
                                // waits for its timeout check.
                                ImLog.reportLog("socket", "sendPackageVoException", "exp", e.toString());
                                IMSocket.IMSocketDefaults.defaultSocket.connect("sendWorkerExit");
                                ZLog.traceFormat("im_socket_send_error seq=%s exception=%s", seq, e);
                            }
                        }
                    }
                    if (success) {
                        ((PackageVo) msg.obj).plusSendSuccessTimes();
                    }

                    // A failed package that does not require auth is reported at once with code -7
                    // and never retried. Any other outcome, including a failed auth-requiring
                    // write, schedules the timeout check, which makes the retry path handle the
                    // failure.
                    if (!success && !((PackageVo) msg.obj).needCheckValid()) {
                        IException failException = ErrorFactory.createException("login send fail", -7, "", "", "");
                        IMsgListenerCenter.MsgListenerCenterDefaults.defaultCenter.notifyExp(((PackageVo) msg.obj).getSeq(), failException);
                    } else {
                        sendCheckTimeoutMsg(DefaultBasePbMsgSender.this, (PackageVo) msg.obj);
                    }
                    break;
                }
                case PACKAGE_SOURCE_VO: {
                    if (!(msg.obj instanceof SourceVo)) {
                        return;
                    }

                    ZLog.traceMessage("sockettiaoshi DefaultBasePbMsgSender PACKAGE_SOURCE_VO " + ((SourceVo) msg.obj).cmd);

                    // Packaging runs on the handler thread, so the encoding and seq bookkeeping of
                    // a request happen in order with the writes already queued.
                    sendPackageDataMsg(DefaultBasePbMsgSender.this, (SourceVo) msg.obj);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Replaced by getHandler whenever the socket looper changes; read it through getHandler, not
     * directly.
     */
    public SendHandler handler;
    /**
     * Packages with a pending default timeout check, kept so they can be resent after a reconnect.
     * It is touched from the handler's timeout and send paths and from onSocketReconnected.
     */
    public List<PackageVo> sentPackages = new ArrayList<>();

    @Nullable
    public final synchronized SendHandler getHandler() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48080, new Class[0], SendHandler.class);
        if (result.isSupported) {
            return (SendHandler) result.result;
        }
        Looper looper = ImSocketHandler.InstanceHolder.instance.getLooper2();
        if (looper == null) {
            return null;
        }
        if (handler == null) {
            handler = new SendHandler(looper);
            ZLog.debug("im_socket_key getHandler() handler=null, create new");
        } else if (handler.getLooper() != looper) {
            ZLog.debug("im_socket_key getHandler() handler.loop not equal, create new");
            handler.removeCallbacksAndMessages(null);
            handler = new SendHandler(looper);
        }
        return handler;
    }

    /**
     * Posts a built package for writing. A negative delay such as -1 is clamped to zero by
     * Handler, meaning send as soon as possible; a null package is ignored without notifying
     * anyone.
     */
    public final void sendPackageVoMsg(PackageVo vo, long delay) {
        if (PatchProxy.proxy(new Object[]{vo, new Long(delay)}, this, changeQuickRedirect, false, 48079, new Class[]{PackageVo.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (vo == null) {
            return;
        }
        android.os.Message msg = android.os.Message.obtain();
        msg.what = SendHandler.SEND;
        msg.obj = vo;
        SendHandler handler = getHandler();
        if (handler == null) {
            IException exception = ErrorFactory.createException("DefaultBasePbMsgSender.sendPackageVoMsg handler is null", -1, vo.getCmd(), vo.getSubCmd(), GsonUtils.toJson(vo.getMsg()));
            IMsgListenerCenter.MsgListenerCenterDefaults.defaultCenter.notifyExp(((PackageVo) msg.obj).getSeq(), exception);
            return;
        }
        handler.sendMessageDelayed(msg, delay);
    }

    @Override
    public void onSocketReconnected() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48076, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SendHandler handler = getHandler();
        if (handler == null) {
            return;
        }
        handler.removeMessages(SendHandler.CHECK_TIME_OUT);
        for (PackageVo item : sentPackages) {
            if (item == null) {
                continue;
            }
            if (IMsgListenerCenter.MsgListenerCenterDefaults.defaultCenter.containListener(item.getSeq())) {
                sendPackageVoMsg(item, -1);
            }
        }
        sentPackages.clear();
    }

    @Override
    public void sendBaseMsg(ApiCommand cmd, com.squareup.wire.Message pbMsg, CommonParamVo vo) {
        if (PatchProxy.proxy(new Object[]{cmd, pbMsg, vo}, this, changeQuickRedirect, false, 48075, new Class[]{ApiCommand.class, com.squareup.wire.Message.class, CommonParamVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (cmd != null && !cmd.equals(CommandRegistry.ZZ_KEEP_ALIVE) && !cmd.equals(CommandRegistry.ZZ_LOGIN)) {
            IReconnectStrategy.ReconnectStrategyDefaults.defaultReconnectStrategy.onUserSendMsg();
        }
        SourceVo sourceVo = new SourceVo();
        sourceVo.cmd = cmd;
        sourceVo.pbMsg = pbMsg;
        sourceVo.vo = vo;

        send(sourceVo);
    }

    /**
     * Requests without a CommonParamVo are dropped silently, since the seq needed to notify a
     * listener lives there. Without a handler, the listener for that seq gets error -1 instead.
     */
    private void send(SourceVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 48078, new Class[]{SourceVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vo.vo == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = SendHandler.PACKAGE_SOURCE_VO;
        msg.obj = vo;
        SendHandler handler = getHandler();
        if (handler == null) {
            IException exception = ErrorFactory.createException("DefaultBasePbMsgSender.sendPackageDataMsg handler is null", -1, vo.cmd == null ? "" : vo.cmd.cmd, vo.cmd == null ? "" : vo.cmd.subCmd, GsonUtils.toJson(vo.pbMsg));
            IMsgListenerCenter.MsgListenerCenterDefaults.defaultCenter.notifyExp(((SourceVo) msg.obj).vo.getmSeq(), exception);
            return;
        }
        handler.sendMessage(msg);
    }

    /**
     * 发送 socket 消息
     *
     * @param sender 发送者
     * @param vo     待打包的消息
     */
    private static void sendPackageDataMsg(DefaultBasePbMsgSender sender, SourceVo vo) {
        if (PatchProxy.proxy(new Object[]{sender, vo}, null, changeQuickRedirect, true, 48086, new Class[]{DefaultBasePbMsgSender.class, SourceVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{vo}, sender, changeQuickRedirect, false, 48082, new Class[]{SourceVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vo == null) {
            return;
        }

        ApiCommand cmd = vo.cmd;
        com.squareup.wire.Message pbMsg = vo.pbMsg;
        CommonParamVo commonParamVo = vo.vo;

        if (cmd == null || !cmd.isValid()) {
            ZLog.debugFormat("send", "send pb msg");
            return;
        }
        if (pbMsg == null) {
            ZLog.debugFormat("send", "pb msg is null " + "cmd = " + cmd);
            return;
        }

        final byte[] bytes = pbMsg.encode();

        if (commonParamVo == null || commonParamVo.getmSeq() < 0) {
            ZLog.debugFormat("send", "lack common vo");
            return;
        }
        CProtocolClientReq clientReq = new CProtocolClientReq.Builder()
                .cmd(cmd.cmd)
                .sub_cmd(cmd.subCmd)
                .version(commonParamVo.getAppVersion())
                .uid(commonParamVo.getUid())
                .seq(commonParamVo.getmSeq())
                .source_type(commonParamVo.getClientType())
                .protocol_content(ByteString.of(bytes))
                .build();
        //发送数据包
        PackageVo pv = new PackageVo(commonParamVo.getmSeq());
        // The header length below is taken from this encoded wrapper, not from the inner message
        // bytes.
        pv.setData(clientReq.encode());

        // 包头类型，未登记的命令默认为 2
        int code = 2;
        // The header type comes from the patch hook, else from CommandRegistry.codeMap, else stays
        // 2 for commands missing from the map.
        PatchProxyResult codeResult = PatchProxy.proxy(new Object[]{cmd}, null, CommandRegistry.changeQuickRedirect, true, 46264, new Class[]{ApiCommand.class}, Integer.TYPE);
        if (codeResult.isSupported) {
            code = (Integer) codeResult.result;
        } else {
            Integer registeredCode = CommandRegistry.codeMap.get(cmd);
            if (registeredCode != null) {
                code = registeredCode;
            }
        }
        int length = pv.getData() == null ? 0 : pv.getData().length;
        PackagerHeader header = new PackagerHeader(code, length);
        pv.setHeader(header);
        // This flag decides both the network-validity check before writing and whether a failed
        // write is reported at once, as in the SEND case.
        pv.setNeedCheckValid(cmd.requiresAuth);
        pv.setCmd(cmd.cmd);
        pv.setSubCmd(cmd.subCmd);
        pv.setMsg(pbMsg);// 对于重试，实际上都是重试PackageVo，执行到了checkTimeOut那里
        // A null strategy here selects the default timeout and resend rules in sendCheckTimeoutMsg
        // and the CHECK_TIME_OUT case.
        pv.setRetryStrategy(commonParamVo.getRetryStrategy());
        pv.setUid(commonParamVo.getUid());

        // 记录发送时间，超过 2 分钟的记录会被清理
        ElapsedTimer timer = ElapsedTimer.instance;
        int seq = pv.getSeq();
        // The map is pruned at most once per 120000 ms. Example: with now at 300000 and
        // lastCleanTime at 150000, the gap of 150000 starts a prune; an entry stamped 170000 (age
        // 130000) is removed and one stamped 200000 (age 100000) is kept. The current seq is then
        // stamped with now.
        synchronized (timer) {
            if (!PatchProxy.proxy(new Object[]{new Integer(seq)}, timer, ElapsedTimer.changeQuickRedirect, false, 48102, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                long now = timer.currentTime();
                if (now - ElapsedTimer.lastCleanTime > 120000L) {
                    ElapsedTimer.lastCleanTime = now;
                    Iterator<Map.Entry<Integer, Long>> iterator = ElapsedTimer.sendTimes.entrySet().iterator();
                    while (iterator.hasNext()) {
                        if (now - iterator.next().getValue().longValue() > 120000L) {
                            iterator.remove();
                        }
                    }
                }
                ElapsedTimer.sendTimes.put(seq, now);
            }
        }

        // Posted with -1, so the write follows immediately after any messages already queued on
        // the handler.
        sender.sendPackageVoMsg(pv, -1);
    }

    /**
     * Schedules the timeout check for a package that was just written, or whose write failed but
     * may be retried. After a logout, every pending check is removed and the resend list is
     * cleared, and the logout itself gets no check. Without a handler, error -1 is reported to the
     * seq's listener.
     */
    private static void sendCheckTimeoutMsg(DefaultBasePbMsgSender sender, PackageVo vo) {
        if (PatchProxy.proxy(new Object[]{sender, vo}, null, changeQuickRedirect, true, 48083, new Class[]{DefaultBasePbMsgSender.class, PackageVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{vo}, sender, changeQuickRedirect, false, 48077, new Class[]{PackageVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vo == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = SendHandler.CHECK_TIME_OUT;
        msg.obj = vo;
        SendHandler handler = sender.getHandler();
        if (handler == null) {
            IException exception = ErrorFactory.createException("DefaultBasePbMsgSender.sendCheckTimeoutMsg handler is null", -1, vo.getCmd(), vo.getSubCmd(), GsonUtils.toJson(vo.getMsg()));
            IMsgListenerCenter.MsgListenerCenterDefaults.defaultCenter.notifyExp(((PackageVo) msg.obj).getSeq(), exception);
            return;
        }
        // LOGOUT 发出后清空所有待检查的超时
        ApiCommand cmd = ApiCommand.find(vo.getCmd(), vo.getSubCmd());
        if (cmd == CommandRegistry.ZZ_LOGOUT) {
            handler.removeMessages(SendHandler.CHECK_TIME_OUT);
            sender.sentPackages.clear();
            return;
        }

        SendRetryStrategy sendRetryStrategy = vo.getRetryStrategy();
        if (sendRetryStrategy == null) {
            // Default wait is packageSendTimeout plus the attempt count. Example: a timeout of
            // 10000 and a second attempt give 10002 ms.
            long delay = SocketConfig.getInstance().packageSendTimeout
                    + vo.getCurrentSendTime();
            handler.sendMessageDelayed(msg, delay);
            // HEARTBEAT 不加入重连后需要重发的列表
            if (ApiCommand.find(vo.getCmd(), vo.getSubCmd()) != CommandRegistry.ZZ_KEEP_ALIVE) {
                sender.sentPackages.add(vo);
            }
        } else {
            // 自定义策略，包发出去之后，要等待多久再作是否超时判断
            long timeDelay = sendRetryStrategy.getSendTimeoutMs(vo.getCurrentSendTime());
            handler.sendMessageDelayed(msg, timeDelay);
        }
    }

    /**
     * delay before a timed-out PackageVo is sent again
     *
     * @param sender sender of the package
     * @param vo     package msg
     * @return delay in ms, -1 to send at once
     */
    private static long getReconnectDelay(DefaultBasePbMsgSender sender, @Nullable PackageVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sender, vo}, null, changeQuickRedirect, true, 48085, new Class[]{DefaultBasePbMsgSender.class, PackageVo.class}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        PatchProxyResult senderResult = PatchProxy.proxy(new Object[]{vo}, sender, changeQuickRedirect, false, 48081, new Class[]{PackageVo.class}, Long.TYPE);
        if (senderResult.isSupported) {
            return (Long) senderResult.result;
        }
        long delayTime = -1;
        if (vo == null || !NetworkSpeedMonitor.SingletonHolder.instance.isValid()) {
            return delayTime;
        }
        if (vo.getSendSuccessTimes() == 1 && NetworkSpeedMonitor.SingletonHolder.instance.highSpeed) {
            NetworkSpeedMonitor.SingletonHolder.instance.evaluateState();
            boolean netStatInvalid = !NetworkSpeedMonitor.SingletonHolder.instance.isValid();
            if (netStatInvalid) {
                IMSocket.IMSocketDefaults.defaultSocket.connect("sendingAndCheckConnectionFail");
            }
            delayTime = netStatInvalid ? SocketConfig.getInstance().packageSendTimeout / 2 : -1;
        } else {
            if (vo.hasSendSuccess()) {
                NetworkSpeedMonitor.SingletonHolder.instance.evaluateState();
                boolean netStatInvalid = !NetworkSpeedMonitor.SingletonHolder.instance.isValid();
                if (netStatInvalid) {
                    IMSocket.IMSocketDefaults.defaultSocket.connect("sendingAndCheckConnectionFail");
                }
                delayTime = netStatInvalid ? SocketConfig.getInstance().packageSendTimeout : -1;
            }
        }
        return delayTime;
    }

    /**
     * assist for post PackageVo
     *
     * @param sender  sender of the package
     * @param vo      package msg
     * @param delayed delay in ms
     */
    public static void postPackageVo(DefaultBasePbMsgSender sender, PackageVo vo, long delayed) {
        if (PatchProxy.proxy(new Object[]{sender, vo, new Long(delayed)}, null, changeQuickRedirect, true, 48084, new Class[]{DefaultBasePbMsgSender.class, PackageVo.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        sender.sendPackageVoMsg(vo, delayed);
    }

}
