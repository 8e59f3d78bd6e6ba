/*
 * Tracks the state of one voice call, relays RTC status events to registered status and page
 * callbacks, and turns the way a call ended into an analytics event and, on the caller side, a
 * call-record chat message. startCall registers this singleton with RtcCallManager,
 * HangUpNotifyDispatcher and the telephony service. Once onCallConnected starts ImTimeTicker,
 * onTimeChanged keeps callSeconds current and may end an over-long call. Terminal RTC events,
 * interruptCall and notifyPageFinish lead to finishCall, which may report and then calls release;
 * release unregisters everything and clears instance so the next getInstance builds a fresh
 * manager. Most methods first call PatchProxy.proxy and skip their own body when its result is
 * supported.
 */
package app.im.timer;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.notify.HangUpNotifyVo;
import com.ralsavex.im.sdk.core.notify.dispater.HangUpNotifyDispatcher;
import com.ralsavex.im.sdk.core.notify.listener.IImHangUpListener;
import com.ralsavex.module.im.business.selectContacts.ISendMsgFeedback;
import com.ralsavex.module.im.rtc.IPageCallback;
import com.ralsavex.module.im.rtc.ITimeListener;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.zzrtc.callback.IStatusCallback;
import com.ralsavex.module.zzrtc.vo.InitVo;
import com.ralsavex.util.interf.AppUtil;

import app.log.ZLog;
import app.util.text.StringUtils2;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import chat.message.rx.FailureCallback;
import chat.message.rx.SendMsgBaseModel;
import chat.message.rx.SuccessCallback;
import chat.message.rx.VoiceMsgConverter;
import im.floatcall.FloatCallManager;
import rtc.call.RtcCallManager;
import im.sdk.facade.ImFacade;
import app.im.session.LoginSessionManager;
import app.im.message.build.VoiceStatusMessage;
import app.net.callback2.RequestNode;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 语音通话状态管理类
 */
public class VoiceCallManager implements IStatusCallback, ITimeListener, IImHangUpListener {
    
    /**
     * Passed to every PatchProxy.proxy guard in this class; when a guard's result is supported,
     * the method returns that result instead of running its own body, and nested guards do the
     * same for single inlined steps.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 页面Activity
     */
    public Activity activity;
    /**
     * 是否拨打方
     */
    public boolean isCaller;
    /**
     * 组装来源
     */
    public String businessCode;
    /**
     * 对方uid
     */
    public String peerId;
    /**
     * 房间id
     */
    public String roomId;
    /**
     * Gates reporting in finishCall: reportCallStatus runs there only while this is true;
     * startCall and release both reset it to false.
     */
    public boolean reported;
    /**
     * 通话是否已经连接
     */
    public boolean isConnected = false;
    /**
     * 通话开始的时间
     */
    public long callStartTime;
    /**
     * 接通状态的时间戳
     */
    public long connectTime;
    /**
     * 通话时长
     */
    public long callSeconds;
    /**
     * 当前正在与该room对应用户通话
     */
    public String currentRoomId;
    /**
     * 通话时长上限（秒）
     */
    public int maxCallSeconds;
    /**
     * Request node whose own onCancel does nothing; release calls cancel() on it so that anything
     * attached to it ends together with the call.
     */
    public RequestNode noopCallback = new RequestNode() {
        @Override
        public void onCancel() {
        }
    };
    /**
     * 状态变化监听
     */
    public List<IStatusCallback> statusCallbacks = new ArrayList<>();
    /**
     * 页面状态变化监听
     */
    public List<IPageCallback> pageCallbacks = new ArrayList<>();
    
    public Timer timer;
    
    public int reserved;
    /**
     * 来电状态监听
     */
    public PhoneStateListener phoneListener;
    /**
     * infoId and isSeller are passed as-is into every analytics event and into the record message,
     * and release sets both to null.
     */
    public String infoId;
    public String isSeller;
    public boolean isInCall;
    public boolean connecting;
    /**
     * The incoming call being answered: set when the answer is sent, cleared when it fails.
     */
    public com.ralsavex.module.zzrtc.vo.CallParamVo incomingCall;
    
    /**
     * Volatile, so the double-checked lock in getInstance sees a fully built object; release sets
     * it back to null.
     */
    public static volatile VoiceCallManager instance;
    
    /**
     * 根据当前状态挂断、取消或拒绝通话，并关闭页面
     */
    public static void interruptCall(VoiceCallManager manager) {
        // Static entry that ends the call in whatever way fits the current state, then closes the
        // pages.
        if (PatchProxy.proxy(new Object[]{manager}, null, changeQuickRedirect, true, 61985, new Class[]{VoiceCallManager.class}, void.class).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[0], manager, changeQuickRedirect, false, 61975, new Class[0], void.class).isSupported) {
            try {
                // A connected call is hung up; an unconnected call is cancelled by the caller side
                // or refused by the callee side.
                if (manager.isConnected) {
                    RtcCallManager.getInstance().hangup();
                } else if (manager.isCaller) {
                    RtcCallManager.getInstance().cancel();
                } else {
                    RtcCallManager.getInstance().refuse();
                }
            } catch (Throwable e) {
                ZLog.traceMessage(e.toString());
            }
            // Code 301 has no case in reportCallStatus's switch, so an interrupted call never
            // produces a record message.
            manager.notifyPageFinish(301, "通话中断");
        }
    }
    
    /**
     * 使用当前登录用户和 IM token 初始化 RTC
     */
    public static void initRtc(VoiceCallManager manager, String imToken) {
        if (PatchProxy.proxy(new Object[]{manager, imToken}, null, changeQuickRedirect, true, 61979, new Class[]{VoiceCallManager.class, String.class}, void.class).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{imToken}, manager, changeQuickRedirect, false, 61945, new Class[]{String.class}, void.class).isSupported) {
            // The RTC user id is the logged-in uid as text, and init receives the application
            // context rather than an Activity.
            String uid = String.valueOf(LoginSessionManager.getInstance().loginParams.getUid());
            InitVo initVo = new InitVo();
            initVo.setClientType("app");
            initVo.setAppId("YOUR_RTC_APP_ID");
            initVo.setUserId(uid);
            initVo.setImToken(imToken);
            initVo.setEnvType(0);
            RtcCallManager.getInstance().init(UtilRegistry.getAppUtil().getApplicationContext(), initVo);
        }
    }
    
    /**
     * Static forwarder to notifyPageFinish, so page callbacks run and then the call is finished
     * and released.
     */
    public static void dispatchFinishPage(VoiceCallManager manager, int code, String msg) {
        if (PatchProxy.proxy(new Object[]{manager, new Integer(code), msg}, null, changeQuickRedirect, true, 61981, new Class[]{VoiceCallManager.class, int.class, String.class}, void.class).isSupported) {
            return;
        }
        manager.notifyPageFinish(code, msg);
    }
    
    /**
     * Lazily creates the singleton with double-checked locking; after release has set instance to
     * null, the next call builds a new manager with empty callback lists.
     */
    public static VoiceCallManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 61941, new Class[0], VoiceCallManager.class);
        if (result.isSupported) {
            return (VoiceCallManager) result.result;
        }
        if (instance == null) {
            synchronized (VoiceCallManager.class) {
                if (instance == null) {
                    instance = new VoiceCallManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * True after release, or before the first getInstance call, because both leave instance null.
     */
    public static boolean isReleased() {
        return instance == null;
    }
    
    /**
     * Prepares this manager for a new call; it must run before RTC events arrive, since it is what
     * registers this object as the RTC status callback.
     */
    public void startCall(boolean _isCaller, String _businessCode) {
        if (PatchProxy.proxy(new Object[]{new Byte(_isCaller ? (byte) 1 : (byte) 0), _businessCode}, this, changeQuickRedirect, false, 61942, new Class[]{boolean.class, String.class}, void.class).isSupported) {
            return;
        }
        
        isCaller = _isCaller;
        businessCode = _businessCode;
        // The side flag goes to RtcCallManager together with this listener, and setBusy(true)
        // marks the RTC layer busy until release sets it back to false.
        RtcCallManager.getInstance().setStatusCallback(isCaller, this);
        RtcCallManager.getInstance().setBusy(true);
        if (!PatchProxy.proxy(new Object[]{this}, null, ImFacade.changeQuickRedirect, true, 48133, new Class[]{IImHangUpListener.class}, void.class).isSupported) {
            HangUpNotifyDispatcher.getInstance().addListener(this);
        }
        // Drops any queued tick messages from a previous call so an old timer cannot call
        // onTimeChanged for the new one.
        ImTimeTicker ticker = ImTimeTicker.getInstance();
        if (!PatchProxy.proxy(new Object[0], ticker, ImTimeTicker.changeQuickRedirect, false, 61934, new Class[0], void.class).isSupported) {
            ticker.handler.removeCallbacksAndMessages(null);
        }
        // Resets the connection and report flags here because a reused manager may still hold them
        // from an earlier call.
        isConnected = false;
        reported = false;
        
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61974, new Class[0], void.class).isSupported) {
            TelephonyManager telephonyManager = (TelephonyManager) StringUtils2.getSystemService(Context.TELEPHONY_SERVICE);
            // Unregisters an older phone-state listener first so two listeners are never active at
            // once; listen failures are only logged.
            if (null != phoneListener && null != telephonyManager) {
                try {
                    telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
                } catch (Exception teleException) {
                    ZLog.infoError("telephonyManager.listen exception", teleException);
                }
            }
            // A fresh listener is created even if the telephony service is null, but it is only
            // registered when the service exists.
            phoneListener = new CallPhoneStateListener(this);
            if (null != telephonyManager) {
                try {
                    telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                } catch (Exception teleException) {
                    ZLog.infoError("telephonyManager.listen exception", teleException);
                }
            }
        }
    }
    
    /**
     * Adds both callbacks without checking for duplicates; adding the same pair twice makes every
     * event reach them twice.
     */
    public void addCallbacks(IStatusCallback statusCallback, IPageCallback pageCallback) {
        if (PatchProxy.proxy(new Object[]{statusCallback, pageCallback}, this, changeQuickRedirect, false, 61970, new Class[]{IStatusCallback.class, IPageCallback.class}, void.class).isSupported) {
            return;
        }
        statusCallbacks.add(statusCallback);
        pageCallbacks.add(pageCallback);
    }
    
    /**
     * ArrayList.remove(Object) removes only the first matching entry from each list, so a pair
     * added twice needs two calls.
     */
    public void removeCallbacks(IStatusCallback statusCallback, IPageCallback pageCallback) {
        if (PatchProxy.proxy(new Object[]{statusCallback, pageCallback}, this, changeQuickRedirect, false, 61971, new Class[]{IStatusCallback.class, IPageCallback.class}, void.class).isSupported) {
            return;
        }
        statusCallbacks.remove(statusCallback);
        pageCallbacks.remove(pageCallback);
    }
    
    /**
     * 结束通话：按需上报通话状态并释放资源
     *
     * @param hangupType 挂断类型
     */
    public void finishCall(int hangupType) {
        if (PatchProxy.proxy(new Object[]{new Integer(hangupType)}, this, changeQuickRedirect, false, 61948, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        
        // Reports the end of the call only when reported is set; release runs either way.
        if (reported) {
            reportCallStatus(hangupType);
        }
    
        release();
    }
    
    /**
     * Tears down the call: cancels the timer, detaches every listener, stops the floating call
     * window, resets call state, and finally drops the singleton.
     */
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61952, new Class[0], void.class).isSupported) {
            return;
        }
    
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    
        // Passing null detaches this manager, so later RTC status events no longer reach its
        // methods.
        RtcCallManager.getInstance().setStatusCallback(isCaller, null);
        RtcCallManager.getInstance().setBusy(false);
        if (!PatchProxy.proxy(new Object[]{this}, null, ImFacade.changeQuickRedirect, true, 48134, new Class[]{IImHangUpListener.class}, void.class).isSupported) {
            HangUpNotifyDispatcher.getInstance().removeListener(this);
        }
    
        // Stops the tick loop so onTimeChanged stops firing for this call.
        ImTimeTicker.getInstance().release();
    
        FloatCallManager.getInstance().stop(UtilRegistry.getAppUtil().getApplicationContext(), true);
    
        noopCallback.cancel();
    
        reported = false;
        isConnected = false;
        roomId = null;
        infoId = null;
        isSeller = null;
        
        // The phone listener is unregistered with LISTEN_NONE before being nulled; a failure is
        // only logged so the rest of the reset still runs.
        TelephonyManager telephonyManager = (TelephonyManager) StringUtils2.getSystemService(Context.TELEPHONY_SERVICE);
        if (null != phoneListener && null != telephonyManager) {
            try {
                telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            } catch (Exception teleException) {
                ZLog.infoError("telephonyManager.listen exception", teleException);
            }
        }
        phoneListener = null;
        activity = null;
        isInCall = false;
        currentRoomId = null;
    
        // Cleared last; getInstance will create a new object, and this one keeps its callback
        // lists, which are never emptied here.
        instance = null;
    }
    
    /**
     * Tells every page callback to finish with the given code and message, then finishes the call
     * with that same code as hangup type.
     */
    public final void notifyPageFinish(int code, String msg) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 61953, new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        
        for (IPageCallback pageCallback : pageCallbacks) {
            pageCallback.finishPage(code, msg);
        }
        // Runs after the page callbacks, so pages are closed even though release will then detach
        // everything.
        finishCall(code);
    }
    
    /**
     * 上报当前通话状态
     *
     * @param hangupType 通话挂断类型
     */
    public void reportCallStatus(int hangupType) {
        if (PatchProxy.proxy(new Object[]{new Integer(hangupType)}, this, changeQuickRedirect, false, 61950, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        
        if (!PatchProxy.proxy(new Object[]{new Integer(hangupType)}, this, changeQuickRedirect, false, 61949, new Class[]{int.class}, void.class).isSupported) {
            String waitTime;
            // Wait time in whole seconds: up to connectTime when connected, otherwise up to now;
            // both sides use SystemClock.elapsedRealtime, so callStartTime must come from that
            // clock too. For example 10000 and 17500 give 7, because integer division drops the
            // half second.
            if (isConnected) {
                waitTime = String.valueOf((connectTime - callStartTime) / 1000);
            } else {
                waitTime = String.valueOf((SystemClock.elapsedRealtime() - callStartTime) / 1000);
            }
            // One analytics event per report, carrying the hangup type, caller flag, talk time in
            // seconds and wait time.
            NetworkLogUtil.logEventWithState("pageVoiceCalling",
                    "callingPageStatus", "status", String.valueOf(hangupType),
                    "isCaller", isCaller ? "1" : "0", "infoId", infoId,
                    "callTime", String.valueOf(callSeconds), "isSeller", isSeller, "waitTime", waitTime,
                    "businessCode", businessCode);
        }
        
        // 上报通话记录消息
        if (isCaller) {
            // Only the caller sends a record message; toStatusText keeps its default unless a case
            // below overrides it, as cases 105, 206 and 108 do not.
            String fromStatusText = "";
            String toStatusText = "对方已取消";
            boolean isReporting = false;
            // Each case that sets isReporting yields a message; 300, the code onError passes, does
            // so only for a connected call, and 101 sets texts but leaves isReporting false, so
            // nothing is sent.
            switch (hangupType) {
                case 105:
                    fromStatusText = "已取消";
                    isReporting = true;
                    break;
                case 106:
                    fromStatusText = "通话时长";
                    toStatusText = fromStatusText;
                    isReporting = true;
                    break;
                case 204:
                    fromStatusText = "通话时长";
                    toStatusText = fromStatusText;
                    isReporting = true;
                    break;
                case 206:
                    fromStatusText = "通话占线";
                    isReporting = true;
                    break;
                case 203:
                    fromStatusText = "对方已拒绝";
                    toStatusText = "已拒绝";
                    isReporting = true;
                    break;
                case 108:
                    fromStatusText = "对方无应答";
                    isReporting = true;
                    break;
                case 109:
                    fromStatusText = "通话中断";
                    toStatusText = fromStatusText;
                    isReporting = true;
                    break;
                case 300:
                    if (isConnected) {
                        fromStatusText = "通话中断";
                        toStatusText = fromStatusText;
                        isReporting = true;
                    }
                    break;
                case 101:
                    fromStatusText = "无权限";
                    toStatusText = "对方无权限";
                    break;
                default:
                    break;
            }
            // Unlisted codes, such as 301 from interruptCall, stop here with only the analytics
            // event sent.
            if (!isReporting) {
                return;
            }
            // A peerId that is null or does not parse falls back to 0, and no message is sent
            // without a valid peer.
            long uid = UtilRegistry.getParseUtil().parseLong(peerId, 0L);
            if (uid == 0L) {
                return;
            }
            // The feedback methods are empty, so message generation success and failure are not
            // acted on here.
            SendMsgBaseModel model = new SendMsgBaseModel("CallingFragment", new ISendMsgFeedback() {
                @Override
                public void onMsgGeneratedSuccess(@NonNull ChatMsgBase baseMessage) {
                }
                
                @Override
                public void onMsgGeneratedFail() {
                }
            });
            model.init(uid, infoId, "", null);
            // Extra JSON with room id, hangup type and the caller's tip; time, in seconds, is
            // added only for a connected call.
            HashMap<String, String> map = new HashMap<>();
            map.put("roomId", roomId);
            map.put("hangupType", String.valueOf(hangupType));
            map.put("hangupTips", fromStatusText);
            if (isConnected) {
                map.put("time", String.valueOf(callSeconds));
            }
            // For a connected call both texts get a space and mm:ss appended; for example 106 with
            // callSeconds 125 gives "通话时长 02:05" on both sides.
            if (isConnected) {
                fromStatusText = StringUtils2.concatTwoStringsNew(fromStatusText, " ").append(formatDuration(callSeconds)).toString();
                toStatusText = StringUtils2.concatTwoStringsNew(toStatusText, " ").append(formatDuration(callSeconds)).toString();
            }
            String hangupTypeText = String.valueOf(hangupType);
            String extraJson = UtilRegistry.getGsonUtil().toJson(map);
            if (!PatchProxy.proxy(new Object[]{fromStatusText, toStatusText, hangupTypeText, extraJson}, model, SendMsgBaseModel.changeQuickRedirect, false, 59921, new Class[]{String.class, String.class, String.class, String.class}, void.class).isSupported) {
                VoiceStatusMessage message = new VoiceStatusMessage();
                model.fillMessageParams(message);
                message.voiceFromStatusText = fromStatusText;
                message.voiceToStatusText = toStatusText;
                message.voiceStatusType = hangupTypeText;
                message.voiceExtend = extraJson;
                AppUtil appUtil = UtilRegistry.getAppUtil();
                int voiceMsgPrefix = StringRes2.voice_msg_prefix;
                // textContent and supportText carry a fallback text for clients that cannot render this
                // message type.
                message.textContent = appUtil.getStringById(voiceMsgPrefix, "请升级最新版本后查看");
                message.supportText = UtilRegistry.getAppUtil().getStringById(voiceMsgPrefix, "请升级最新版本后查看");
                rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
                // The message is emitted on the calling thread, converted by VoiceMsgConverter on
                // the io scheduler, and the success or failure callback for the model runs on the
                // Android main thread.
                Observable observable = ScalarSynchronousObservable.create(message).observeOn(rx.schedulers.Schedulers.io());
                VoiceMsgConverter converter = new VoiceMsgConverter(model);
                observable.map(converter).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new SuccessCallback(model), new FailureCallback(model));
            }
        }
    }
    
    /**
     * 格式化通话时长
     *
     * @param total 总时长
     * @return 时长
     */
    public final String formatDuration(long total) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(total)}, this, changeQuickRedirect, false, 61951, new Class[]{long.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        
        // Splits seconds into minutes and seconds and pads a single digit with a zero: 125 gives
        // "02:05", 59 gives "00:59". Minutes are not capped at 59, so 3725 gives "62:05".
        String minuteStr = String.valueOf(total / 60);
        String secondStr = String.valueOf(total % 60);
        if (minuteStr.length() == 1) {
            minuteStr = StringUtils2.concatTwo("0", minuteStr);
        }
        if (secondStr.length() == 1) {
            secondStr = StringUtils2.concatTwo("0", secondStr);
        }
        return StringUtils2.concatThreeStrings(minuteStr,  ":",  secondStr);
    }
    
    /**
     * Null-safe match: a null argument is false, and a null peerId matches nothing.
     */
    public boolean isPeerId(String _peerId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{_peerId}, this, changeQuickRedirect, false, 61973, new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return null != _peerId && _peerId.equals(peerId);
    }
    
    @Override
    public void onCallConnected() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61957, new Class[0], void.class).isSupported) {
            return;
        }
        
        NetworkLogUtil.logEventWithState("pageVoiceCalling",
                "callingPageShow", "isCaller", isCaller ? "1" : "0",
                "infoId", infoId, "isSeller", isSeller, "businessCode", businessCode);
        ZLog.traceMessage("onCallConnected");
        // Callbacks run before isConnected is set below, so during their onCallConnected they
        // still read isConnected as false.
        connecting = false;
        for (IStatusCallback callback : statusCallbacks) {
            callback.onCallConnected();
        }
        // Registers for ticks, then sets the ticker start time and sends the first handler
        // message, which starts the count that reaches onTimeChanged.
        ImTimeTicker.getInstance().addListener(this);
    
        ImTimeTicker ticker = ImTimeTicker.getInstance();
        if (!PatchProxy.proxy(new Object[0], ticker, ImTimeTicker.changeQuickRedirect, false, 61935, new Class[0], void.class).isSupported) {
            ticker.startTime = SystemClock.elapsedRealtime();
            ticker.handler.sendMessage(Message.obtain());
        }
        // connectTime marks the end of the wait that reportCallStatus measures.
        isConnected = true;
        connectTime = SystemClock.elapsedRealtime();
    }
    
    /**
     * Events that do not end the call, like this one, only log and forward to each status
     * callback.
     */
    @Override
    public void onCalleeAccept() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61966, new Class[0], void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onCalleeAccept");
        for (IStatusCallback callback : statusCallbacks) {
            callback.onCalleeAccept();
        }
    }
    
    @Override
    public void onCalleeJoinRoom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61969, new Class[0], void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onCalleeJoinRoom");
        for (IStatusCallback callback : statusCallbacks) {
            callback.onCalleeJoinRoom();
        }
    }
    
    @Override
    public void onCalleeAudioAccept() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61968, new Class[0], void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onCalleeAudioAccept");
        for (IStatusCallback callback : statusCallbacks) {
            callback.onCalleeAudioAccept();
        }
    }
    
    @Override
    public void onCalleeVideoAccept() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61967, new Class[0], void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onCalleeVideoAccept");
        for (IStatusCallback callback : statusCallbacks) {
            callback.onCalleeVideoAccept();
        }
    }
    
    /**
     * Forwards the event and then finishes the call with 206, which reportCallStatus records as a
     * busy result.
     */
    @Override
    public void onCalleeBusy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61964, new Class[0], void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onCalleeBusy");
        for (IStatusCallback callback : statusCallbacks) {
            callback.onCalleeBusy();
        }
        finishCall(206);
    }
    
    /**
     * Also reached from onHangUp on the caller side; 203 gives the refused texts on the caller
     * side.
     */
    @Override
    public void onCalleeRefuse() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61961, new Class[0], void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onCalleeRefuse");
        for (IStatusCallback callback : statusCallbacks) {
            callback.onCalleeRefuse();
        }
        finishCall(203);
    }
    
    /**
     * No answer ends the call with 108, which leaves the callee-side text at its default.
     */
    @Override
    public void onCallNoAnswer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61963, new Class[0], void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onCallNoAnswer");
        for (IStatusCallback callback : statusCallbacks) {
            callback.onCallNoAnswer();
        }
        finishCall(108);
    }
    
    /**
     * Keep-alive signals are only forwarded and do not change any call state.
     */
    @Override
    public void onKeepAlive() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61965, new Class[0], void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onKeepAlive");
        for (IStatusCallback callback : statusCallbacks) {
            callback.onKeepAlive();
        }
    }
    
    /**
     * A hangup by the caller finishes with 106, which for a connected call appends the talk time
     * to both texts.
     */
    @Override
    public void onCallerHangup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61959, new Class[0], void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onCallerHangup");
        for (IStatusCallback callback : statusCallbacks) {
            callback.onCallerHangup();
        }
        finishCall(106);
    }
    
    @Override
    public void onCallerCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61962, new Class[0], void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onCallerCancel");
        for (IStatusCallback callback : statusCallbacks) {
            callback.onCallerCancel();
        }
        finishCall(105);
    }
    
    @Override
    public void onCalleeHangup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61960, new Class[0], void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onCalleeHangup");
        // The ticker is stopped before callbacks run, so no further time change reaches pages
        // while they handle the hangup.
        ImTimeTicker.getInstance().release();
        for (IStatusCallback callback : statusCallbacks) {
            callback.onCalleeHangup();
        }
        finishCall(204);
    }
    
    /**
     * The mode value is passed through unchanged to every status callback.
     */
    @Override
    public void onAudioModeStatus(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 61956, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onAudioModeStatus:" + i);
        for (IStatusCallback callback : statusCallbacks) {
            callback.onAudioModeStatus(i);
        }
    }
    
    /**
     * Network quality events are forwarded only; the call continues.
     */
    @Override
    public void onNetWorkLow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61954, new Class[0], void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onNetWorkLow");
        for (IStatusCallback callback : statusCallbacks) {
            callback.onNetWorkLow();
        }
    }
    
    @Override
    public void onNetWorkNormal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61955, new Class[0], void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onNetWorkNormal");
        for (IStatusCallback callback : statusCallbacks) {
            callback.onNetWorkNormal();
        }
    }
    
    @Override
    public void onError(int errorCode, String msg) {
        if (PatchProxy.proxy(new Object[]{new Integer(errorCode), msg}, this, changeQuickRedirect, false, 61958, new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onError:" + errorCode + ", "+ msg);
        for (IStatusCallback callback : statusCallbacks) {
            callback.onError(errorCode, msg);
        }
        // Any RTC error ends the call with 300, which reportCallStatus turns into a record message
        // only if the call was connected.
        finishCall(300);
    }
    
    @Override
    public void onTimeChanged(long time) {
        if (PatchProxy.proxy(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 61972, new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onTimeChanged:" + time);
        for (IPageCallback callback : pageCallbacks) {
            callback.onTimeChanged(time);
        }
        // The ticker time is in milliseconds; for example 125400 becomes 125 seconds.
        callSeconds = time / 1000L;
        // A limit of zero or less disables this check, and only the caller ends the call; the
        // comparison is strict, so with a limit of 120 the call ends on the first tick above 120
        // seconds, not at 120.
        if (maxCallSeconds > 0 && maxCallSeconds < callSeconds && isCaller) {
            RtcCallManager.getInstance().hangup();
            notifyPageFinish(109, "超过通话时长，通话中断");
        }
    }
    
    @Override
    public void onHangUp(@NonNull HangUpNotifyVo hangUpNotifyVo) {
        if (PatchProxy.proxy(new Object[]{hangUpNotifyVo}, this, changeQuickRedirect, false, 61978, new Class[]{HangUpNotifyVo.class}, void.class).isSupported) {
            return;
        }
        // A missing room id, or a null currentRoomId, never matches, so hang-up notices for other
        // rooms are ignored.
        Integer notifyRoomId = hangUpNotifyVo.getRoomId();
        if (notifyRoomId != null && notifyRoomId.toString().equals(currentRoomId)) {
            // The caller treats the notice as a refusal, which releases the manager, and only then
            // asks RtcCallManager to hang up, after this manager has already been detached as its
            // status callback.
            if (isCaller) {
                onCalleeRefuse();
                RtcCallManager.getInstance().hangup();
            } else {
                // The callee treats the notice as the caller cancelling, which finishes the call
                // with 105.
                onCallerCancel();
            }
        }
    }
}
