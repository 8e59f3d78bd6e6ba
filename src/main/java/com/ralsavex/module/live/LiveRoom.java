/*
 * Connects a viewer to a live room and routes the room's events to the UI thread. startPlay resets
 * the shared LiveChatManager, creates the main-thread poster and runs a login interceptor chain;
 * on success it installs RoomTimEventListener to receive chat messages. Comments are batched under
 * commentLock, at most one batch per 60 ms. Custom messages are parsed by type-specific callbacks.
 * Player events from ITXLivePlayListener become loading, begin and error notifications, and
 * timestamps carried in the stream release queued question and result items. Every outward
 * notification goes through postToMainThread, so nothing is delivered until startPlay has set
 * mainThreadPoster.
 */
package com.ralsavex.module.live;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.ralsavex.module.live.interfaces.ILiveRoomListener;
import com.ralsavex.module.live.liveroom.core.tim.ILiveInterceptor;
import com.ralsavex.module.live.liveroom.core.tim.ZZTimEventListener;
import com.ralsavex.module.live.model.CommentVo;
import com.ralsavex.module.live.model.QuestionInfo;
import com.ralsavex.module.live.model.ResultQuestionInfo;
import com.ralsavex.util.interf.IResult;

import lib.framework.debug.log.api.util.LogUtil;
import lib.module.util.common.AppUtils;
import lib.module.live.room.ErrorDispatchTask;
import lib.module.live.room.Type0Callback;
import lib.module.live.room.Type0TypeToken;
import lib.module.live.room.core.im.chain.MainThreadPoster;
import lib.module.live.room.core.im.chain.InterceptorChain;
import lib.module.live.room.core.im.chain.LiveChatManager;
import lib.module.live.room.core.im.chain.LoginInterceptor;
import lib.module.live.room.core.im.chain.TokenInterceptor;
import lib.module.live.room.core.im.chain.ProtocolInterceptor;
import lib.module.live.room.core.im.chain.RetryInterceptor;
import lib.module.live.room.core.im.chain.LiveRequest;
import lib.module.live.room.DispatchCommentsTask;
import lib.module.live.room.GroupDestroyedTask;
import lib.module.live.room.Type1Callback;
import lib.module.live.room.Type1TypeToken;
import lib.module.live.room.Type4Callback;
import lib.module.live.room.Type4TypeToken;
import lib.module.live.room.Type5Callback;
import lib.module.live.room.Type5TypeToken;
import lib.module.live.room.ShowLoadingTask;
import lib.module.live.room.ShowPlayBeginTask;
import lib.module.live.room.DispatchQuestionTask;
import lib.module.live.room.DispatchResultTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Registered as the player's listener, so onPlayEvent runs on whatever thread the player calls it
 * from; work reaches the UI only by posting to mainThreadPoster.
 */
public class LiveRoom implements ITXLivePlayListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Listeners that take comment batches; this class only holds the list and never iterates it
     * itself.
     */
    public List<OnReceivedCommontListener> commentListeners = new ArrayList<>();
    /**
     * Comments received but not yet posted. It is created lazily under commentLock on the first
     * comment, and both null and empty mean there is nothing to flush.
     */
    public List<CommentVo> pendingComments;
    /**
     * Set in startPlay. Until then postToMainThread drops every task it is given, so events that
     * arrive before startPlay are lost.
     */
    public MainThreadPoster mainThreadPoster;
    /**
     * 防止重复调用
     */
    public boolean loading = false;

    /**
     * Reports a login outcome by posting an ErrorDispatchTask with the code to the main thread.
     * startPlay's callback passes 0 on success and the chain's error code on failure. As in every
     * method here, a supported PatchProxy check returns before the body runs.
     */
    public static void dispatchCode(LiveRoom liveRoom, int code) {
        if (PatchProxy.proxy(new Object[]{liveRoom, new Integer(code)}, null, changeQuickRedirect, true, 58737, new Class[]{LiveRoom.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Objects.requireNonNull(liveRoom);
        if (!PatchProxy.proxy(new Object[]{new Integer(code)}, liveRoom, changeQuickRedirect, false, 58730, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            liveRoom.postToMainThread(new ErrorDispatchTask(liveRoom, code));
        }
    }

    /**
     * Custom message type "1": parses the JSON with the token and callback named Type0. The
     * numbering shifts by one, and type "2" goes to Type1.
     */
    public static void handleType1Message(LiveRoom liveRoom, String str) {
        if (PatchProxy.proxy(new Object[]{liveRoom, str}, null, changeQuickRedirect, true, 58738, new Class[]{LiveRoom.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Objects.requireNonNull(liveRoom);
        if (!PatchProxy.proxy(new Object[]{str}, liveRoom, changeQuickRedirect, false, 58733, new Class[]{String.class}, Void.TYPE).isSupported) {
            AppUtils.getJsonUtil().fromJson(str, new Type0TypeToken(liveRoom).getType(), new Type0Callback(liveRoom));
        }
    }

    public static void handleType2Message(LiveRoom liveRoom, String str) {
        if (PatchProxy.proxy(new Object[]{liveRoom, str}, null, changeQuickRedirect, true, 58739, new Class[]{LiveRoom.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Objects.requireNonNull(liveRoom);
        if (!PatchProxy.proxy(new Object[]{str}, liveRoom, changeQuickRedirect, false, 58734, new Class[]{String.class}, Void.TYPE).isSupported) {
            AppUtils.getJsonUtil().fromJson(str, new Type1TypeToken(liveRoom).getType(), new Type1Callback(liveRoom));
        }
    }

    public static void handleType4Message(LiveRoom liveRoom, String str) {
        if (PatchProxy.proxy(new Object[]{liveRoom, str}, null, changeQuickRedirect, true, 58740, new Class[]{LiveRoom.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Objects.requireNonNull(liveRoom);
        // Type "4" is parsed only while loading is false. Setting loading before parsing means a
        // second type-4 message is skipped until loading is cleared again.
        if (!PatchProxy.proxy(new Object[]{str}, liveRoom, changeQuickRedirect, false, 58735, new Class[]{String.class}, Void.TYPE).isSupported && !liveRoom.loading) {
            liveRoom.loading = true;
            AppUtils.getJsonUtil().fromJson(str, new Type4TypeToken(liveRoom).getType(), new Type4Callback(liveRoom));
        }
    }

    public static void handleType5Message(LiveRoom liveRoom, String str) {
        if (PatchProxy.proxy(new Object[]{liveRoom, str}, null, changeQuickRedirect, true, 58741, new Class[]{LiveRoom.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Objects.requireNonNull(liveRoom);
        if (!PatchProxy.proxy(new Object[]{str}, liveRoom, changeQuickRedirect, false, 58736, new Class[]{String.class}, Void.TYPE).isSupported) {
            AppUtils.getJsonUtil().fromJson(str, new Type5TypeToken(liveRoom).getType(), new Type5Callback(liveRoom));
        }
    }

    /**
     * 监听listener
     */
    public ILiveRoomListener listener;
    /**
     * Kept from startPlay; LiveChatManager gets the same value.
     */
    public String roomId;

    /**
     * 开始播放
     *
     * @param userId     userId
     * @param userSig    userSig
     * @param sdkAppId   sdkAppId
     * @param roomIdParm roomId
     * @param listener   listener
     */
    public void startPlay(String userId, final String userSig, final int sdkAppId,
                          final String roomIdParm, final ILiveRoomListener listener) {
        if (PatchProxy.proxy(new Object[]{userId, userSig, new Integer(sdkAppId), roomIdParm, listener}, this, changeQuickRedirect, false, 58717, new Class[]{String.class, String.class, Integer.TYPE, String.class, ILiveRoomListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clears the singleton chat manager first, so state from an earlier room does not carry
        // into this one.
        LiveChatManager.getInstance().reset();
        // Built on the application's main looper before the chain starts, because the chain's
        // callbacks report through dispatchCode, which needs this poster.
        mainThreadPoster = new MainThreadPoster(new Handler(AppUtils.getContext().getApplicationContext().getMainLooper()));
        this.listener = listener;
        roomId = roomIdParm;

        final LiveChatManager instance = LiveChatManager.getInstance();
        // The manager is prepared, pointed at the new room and marked logged out; only the success
        // callback sets loggedIn back to true.
        instance.prepare();
        instance.roomId = roomIdParm;
        instance.loggedIn = false;

        // The interceptors run in list order, Login, Token, Protocol, then Retry, each handed the
        // same LiveRequest by the chain.
        ArrayList<ILiveInterceptor> interceptors = new ArrayList<>();
        interceptors.add(new LoginInterceptor());
        interceptors.add(new TokenInterceptor());
        interceptors.add(new ProtocolInterceptor());
        interceptors.add(new RetryInterceptor());

        LiveRequest.Builder builder = new LiveRequest.Builder();
        builder.sdkAppId = sdkAppId;
        builder.roomId = roomIdParm;
        builder.userId = userId;
        builder.userSig = userSig;
        LiveRequest liveRequest = builder.build();

        // The chain starts at index 0 with the whole list. The anonymous callback receives the
        // final result: onError forwards the error code, and onSuccess completes the login.
        new InterceptorChain(interceptors, 0, liveRequest, new ILiveInterceptor.LiveCallbackBase() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(int errCode, String errMsg, String s) {
                if (PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg, s}, this, changeQuickRedirect, false, 58745, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dispatchCode(LiveRoom.this, errCode);
            }

            @Override
            public void onSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58746, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The manager is told of the login and marked logged in, then the comment and
                // custom-message listener is installed, and only then is success (code 0)
                // dispatched. A UI reacting to code 0 therefore finds messages already routed
                // here.
                instance.onLoginSuccess();
                instance.loggedIn = true;
                LiveChatManager.getInstance().eventListener = new RoomTimEventListener();
                dispatchCode(LiveRoom.this, 0);
            }
        }).proceed();
    }


    /**
     * 通知播放错误
     */
    public final void notifyPlayError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58724, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The listener field is read when the task runs, not when it is posted. A listener
        // replaced or cleared before then decides the outcome, and null means no callback.
        postToMainThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58767, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // preRunMethod and sufRunMethod bracket the body for runnable instrumentation.
                // They are skipped if the patch check returns first.
                NBSRunnableInstrumentation.preRunMethod(this);
                ILiveRoomListener roomListener = listener;
                if (roomListener != null) {
                    roomListener.onPlayError();
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Tasks are dropped silently when mainThreadPoster is null, that is, before startPlay has run.
     */
    public final void postToMainThread(Runnable runnable) {
        if (PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 58732, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
            return;
        }
        MainThreadPoster poster = this.mainThreadPoster;
        if (poster != null) {
            poster.post(runnable);
        }
    }


    @Override
    public void onPlayEvent(int event, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{new Integer(event), bundle}, this, changeQuickRedirect, false, 58720, new Class[]{Integer.TYPE, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        switch (event) {
            // A network disconnect and a normal end of play are handled alike: both become
            // onPlayError on the main thread.
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                LogUtil.debug("liveChat_onPlayEvent PLAY_ERR_NET_DISCONNECT");
                notifyPlayError();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                LogUtil.debug("liveChat_onPlayEvent PLAY_EVT_PLAY_END");
                notifyPlayError();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                LogUtil.debug("liveChat_onPlayEvent PLAY_EVT_PLAY_BEGIN");
                // Each handler has its own patch check; a supported one only breaks out of the
                // switch.
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58723, new Class[0], Void.TYPE).isSupported) {
                    break;
                }
                postToMainThread(new ShowPlayBeginTask(this));
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                LogUtil.debug("liveChat_onPlayEvent PLAY_EVT_PLAY_LOADING");
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58722, new Class[0], Void.TYPE).isSupported) {
                    break;
                }
                postToMainThread(new ShowLoadingTask(this));
                break;
            // A message event carries a byte payload. Its leading timestamp decides which queued
            // questions and results are due.
            case TXLiveConstants.PLAY_EVT_GET_MESSAGE:
                // 解析视频流推送信息
                if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 58721, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (bundle == null) {
                    return;
                }
                try {
                    // A null payload is ignored. A payload shorter than 8 bytes throws on
                    // indexing, and the catch below logs that.
                    byte[] data = bundle.getByteArray(TXLiveConstants.EVT_GET_MSG);
                    if (data != null) {
                        // 前8字节为大端序时间戳
                        long serverTimestamp = 0;
                        // Folds the first 8 bytes into a long, most significant first. For
                        // example, bytes 00 00 00 00 00 00 01 2C give 256 + 44 = 300.
                        for (int i = 0; i < 8; i++) {
                            serverTimestamp = (serverTimestamp << 8) | (data[i] & 0xff);
                        }
                        // A zero or negative timestamp releases nothing; this covers an all-zero
                        // header.
                        if (serverTimestamp > 0) {
                            synchronized (questionLock) {
                                // The scan runs under questionLock so the queue is not walked
                                // while another holder of the lock changes it. Only items not yet
                                // delivered are checked.
                                for (PendingItem<QuestionInfo> pending : questionQueue) {
                                    if (pending != null && !pending.delivered && pending.item != null) {
                                        long delta = serverTimestamp - pending.item.getTs();
                                        // An item is due when the stream timestamp is at most 1000
                                        // before its ts or at most 10000 after it. With a server
                                        // timestamp of 50000, ts 45000 gives delta 5000 and is
                                        // posted; ts 51500 gives delta -1500 and waits for a later
                                        // message.
                                        if (delta >= -1000 && delta <= 10000) {
                                            // The flag is set before the patch check, so an item
                                            // is marked delivered even when the patched path takes
                                            // it over. Each item is handled at most once across
                                            // repeated message events.
                                            pending.delivered = true;
                                            QuestionInfo question = pending.item;
                                            if (PatchProxy.proxy(new Object[]{question}, this, changeQuickRedirect, false, 58726, new Class[]{QuestionInfo.class}, Void.TYPE).isSupported) {
                                                continue;
                                            }
                                            postToMainThread(new DispatchQuestionTask(this, question));
                                        }
                                    }
                                }
                            }
                            // The result queue follows the same rules under its own lock, with the
                            // same -1000 to 10000 window.
                            synchronized (resultLock) {
                                for (PendingItem<ResultQuestionInfo> pending : resultQueue) {
                                    if (pending != null && !pending.delivered && pending.item != null) {
                                        long delta = serverTimestamp - pending.item.getTs();
                                        if (delta >= -1000 && delta <= 10000) {
                                            pending.delivered = true;
                                            ResultQuestionInfo result = pending.item;
                                            if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 58727, new Class[]{ResultQuestionInfo.class}, Void.TYPE).isSupported) {
                                                continue;
                                            }
                                            postToMainThread(new DispatchResultTask(this, result));
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    LogUtil.error("liveChat_onPlayEvent parse timestamp error", e);
                }
                break;
            // These warnings are only logged and change no state.
            case TXLiveConstants.PLAY_WARNING_RECONNECT:
                LogUtil.debug("liveChat_onPlayEvent PLAY_WARNING_RECONNECT");
                break;
            case TXLiveConstants.PLAY_WARNING_RECV_DATA_LAG:
                LogUtil.debug("liveChat_onPlayEvent PLAY_WARNING_RECV_DATA_LAG");
                break;
            case TXLiveConstants.PLAY_WARNING_VIDEO_PLAY_LAG:
                LogUtil.debug("liveChat_onPlayEvent PLAY_WARNING_VIDEO_PLAY_LAG");
                break;
            default:
                break;
        }
    }

    /**
     * Network status bundles are ignored.
     */
    @Override
    public void onNetStatus(Bundle bundle) {
    }

    /**
     * Separate locks for the two queues, so scanning one never blocks the other.
     */
    public final Object questionLock = new Object();
    public final Object resultLock = new Object();
    /**
     * Each entry wraps an item with its delivered flag; entries stay in the list after delivery.
     */
    public List<PendingItem<QuestionInfo>> questionQueue = new ArrayList<>();
    public List<PendingItem<ResultQuestionInfo>> resultQueue = new ArrayList<>();

    public final Object commentLock = new Object();
    /**
     * Time of the last comment flush in elapsedRealtime milliseconds. Because it starts at 0 and
     * elapsedRealtime counts from boot, the first comment normally flushes at once.
     */
    public long lastFlushTime = 0;

    /**
     * Delayed flushes run on the main looper. They take commentLock like the receiving path does.
     */
    private final Handler commentFlushHandler = new Handler(Looper.getMainLooper());

    /**
     * Caller holds commentLock. Posts the pending comments as one batch when more than 60 ms have
     * passed since the last flush, and returns whether it did.
     */
    private boolean flushPendingCommentsLocked(long now) {
        // The gap must be strictly over 60. With lastFlushTime 1000, now 1060 returns false and
        // now 1061 flushes.
        if (pendingComments == null || pendingComments.isEmpty() || now - lastFlushTime <= 60L) {
            return false;
        }
        lastFlushTime = now;
        // The batch is copied before the clear, so the posted task owns its list while new
        // comments go into the emptied pendingComments.
        ArrayList<CommentVo> flushed = new ArrayList<>(pendingComments);
        pendingComments.clear();
        postToMainThread(new DispatchCommentsTask(this, flushed));
        return true;
    }

    /** The delayed flush for comments buffered inside the 60 ms window. */
    private final Runnable flushPendingCommentsTask = new Runnable() {
        @Override
        public void run() {
            // The same Runnable can be queued several times, once for each buffered comment. The
            // first run flushes, and later runs find the list empty or the window not yet passed,
            // and return false.
            synchronized (commentLock) {
                flushPendingCommentsLocked(SystemClock.elapsedRealtime());
            }
        }
    };

    /**
     * Ties a queued item to whether the timestamp scan has already posted it.
     */
    public class PendingItem<T> {
        public boolean delivered = false;
        public T item;

        public PendingItem(T item) {
            this.item = item;
        }
    }

    /**
     * Receives comments in batches, as flushPendingCommentsLocked builds them.
     */
    public interface OnReceivedCommontListener {
        void onReceivedCommont(List<CommentVo> comments);
    }

    public interface OnSendCommontListener {
        void onError(int code, String msg);

        void onSuccess();
    }

    /**
     * Installed as the chat manager's event listener only after login succeeds. Only comment,
     * custom and group-destroyed events do any work here.
     */
    public class RoomTimEventListener implements ZZTimEventListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onCommentMessage(String identifier, String message) {
            if (PatchProxy.proxy(new Object[]{identifier, message}, this, changeQuickRedirect, false, 58772, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Empty comment bodies are logged and dropped before parsing.
            if (TextUtils.isEmpty(message)) {
                LogUtil.debug("liveChat_received comment message, but message is empty");
                return;
            }
            try {
                // Parse failures thrown synchronously are caught and logged. A null result is
                // skipped in onComplete.
                AppUtils.getJsonUtil().fromJson(message, CommentVo.class, new IResult() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onComplete(Object o) {
                        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58775, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        CommentVo vo = (CommentVo) o;
                        if (!PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 58774, new Class[]{CommentVo.class}, Void.TYPE).isSupported && vo != null) {
                            LiveRoom room = LiveRoom.this;
                            Objects.requireNonNull(room);
                            if (!PatchProxy.proxy(new Object[]{vo}, room, LiveRoom.changeQuickRedirect, false, 58731, new Class[]{CommentVo.class}, Void.TYPE).isSupported) {
                                synchronized (room.commentLock) {
                                    // The lazy creation happens under the lock, so two comments
                                    // cannot each create a list.
                                    if (room.pendingComments == null) {
                                        room.pendingComments = new ArrayList<>();
                                    }
                                    room.pendingComments.add(vo);
                                    // 至多每60毫秒分发一批评论
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // Comments are batched so that at most one batch is posted per
                                    // 60 ms. A comment that arrives inside the window stays in
                                    // pendingComments until the window ends, when a delayed flush
                                    // posts it. For example, after a flush at 1000, a comment at
                                    // 1030 is buffered and posted at about 1061.
                                    if (!room.flushPendingCommentsLocked(elapsedRealtime)) {
                                        // When the immediate flush is refused, the delay reaches
                                        // lastFlushTime + 61. For example, a comment at 1060 after
                                        // a flush at 1000 gets a delay of 1, so it is posted at
                                        // 1061, the first time the strict 60 ms test passes.
                                        commentFlushHandler.postDelayed(flushPendingCommentsTask,
                                                61L - (elapsedRealtime - room.lastFlushTime));
                                    }
                                }
                            }
                        }
                    }
                });
            } catch (Throwable e) {
                LogUtil.error("liveChat_received comment message, parse error", e);
            }
        }

        @Override
        public void onCustomMessage(String type, String message) {
            if (PatchProxy.proxy(new Object[]{type, message}, this, changeQuickRedirect, false, 58771, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Both type and body must be non-empty; otherwise the message is only logged.
            if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(type)) {
                try {
                    // Only types "1", "2", "4" and "5" are handled; any other type is ignored.
                    // Exceptions from the handlers are logged, not rethrown.
                    switch (type) {
                        case "1":
                            handleType1Message(LiveRoom.this, message);
                            break;
                        case "2":
                            handleType2Message(LiveRoom.this, message);
                            break;
                        case "4":
                            handleType4Message(LiveRoom.this, message);
                            break;
                        case "5":
                            handleType5Message(LiveRoom.this, message);
                            break;
                        default:
                            break;
                    }
                } catch (Throwable e) {
                    LogUtil.error("liveChat_received custom message, parse error", e);
                }
                return;
            }
            LogUtil.debug("liveChat_received custom message, but message is empty");
        }

        @Override
        public void onGroupDestroyedEvent() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58773, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            LiveRoom room = LiveRoom.this;
            // The static and instance patch checks come first; then a GroupDestroyedTask is posted
            // to the main thread.
            if (!PatchProxy.proxy(new Object[]{room}, null, LiveRoom.changeQuickRedirect, true, 58742, new Class[]{LiveRoom.class}, Void.TYPE).isSupported) {
                Objects.requireNonNull(room);
                if (!PatchProxy.proxy(new Object[0], room, LiveRoom.changeQuickRedirect, false, 58729, new Class[0], Void.TYPE).isSupported) {
                    room.postToMainThread(new GroupDestroyedTask(room));
                }
            }
        }

        /**
         * Connection, offline, quit-group, signature-expiry and Wi-Fi events are received but do
         * nothing here.
         */
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(int code, String desc) {
        }

        @Override
        public void onForceOffline() {
        }

        @Override
        public void onQuitGroupEvent() {
        }

        @Override
        public void onUserSigExpired() {
        }

        @Override
        public void onWifiNeedAuth(String name) {
        }
    }

}
