/*
 * Holds a room's barrage (chat message) state as two state flows, a bounded message queue and a
 * send-permission flag, both exposed through one BarrageState. Sends go to the shared room engine,
 * and a per-send callback object reports the result to the caller's handler. beforeEnterRoom
 * registers the room observer with the engine and leaveRoom removes it, so these calls must come
 * in pairs. Incoming messages and local tips flow into the queue through appendBarrage, which
 * keeps at most maxMessageCount entries.
 */
package io.trtc.tuikit.atomicxcore.impl.barrage;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;

import app.util.text.StringUtils2;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.barrage.Barrage;
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageState;
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageStore;
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo;
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory;
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;
import io.trtc.tuikit.atomicxcore.impl.live.CoHostStoreDelegate;

import java.util.Map;

import kotlin.collections.ArrayDeque;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

public final class BarrageStoreImpl extends BarrageStore implements CoHostStoreDelegate {
    public final String roomId;
    public final TuikitLogSender logger;
    public final TUIRoomEngine roomEngine;
    /**
     * Holds an ArrayDeque of Barrage values. It is replaced as a whole on every change and never
     * mutated in place.
     */
    public final MutableStateFlow messages;
    public final MutableStateFlow allowSendMessage;
    public final int maxMessageCount;
    /**
     * Created with a reference to this store. It only receives engine events between
     * beforeEnterRoom and leaveRoom.
     */
    public final BarrageRoomObserver roomObserver;
    public final BarrageState barrageState;

    public BarrageStoreImpl(String roomId) {
        TUIRoomEngine roomEngine = TUIRoomEngine.sharedInstance();

        this.roomId = roomId;
        this.roomEngine = roomEngine;
        this.logger = ViewLoggerFactory.createLogger("BarrageStoreImpl", "file", "AtomicXCore-Live", "BarrageStoreImpl");
        // This is set before the message queue is created because the queue's initial capacity is
        // read from it.
        this.maxMessageCount = 1000;
        this.roomObserver = new BarrageRoomObserver(this);
        this.messages = StateFlowKt.MutableStateFlow(new ArrayDeque(maxMessageCount));
        this.allowSendMessage = StateFlowKt.MutableStateFlow(true);
        // Wraps the same two flow instances, so every update to messages or allowSendMessage is
        // seen by BarrageState readers.
        this.barrageState = new BarrageState(messages, allowSendMessage);
    }

    @Override
    public BarrageState getBarrageState() {
        return barrageState;
    }

    @Override
    public void sendTextMessage(String text, Map extensionInfo, CompletionHandler handler) {
        TuikitLogSender logSender = logger;
        String apiLog = "API: sendTextMessage called with text=" + text + ", extensionInfo=" + extensionInfo;
        // API calls and successful responses log at level 0, and failed sends log at level 2.
        logSender.logAt(0, apiLog);
        TUIRoomDefine.RoomTextMessage message = new TUIRoomDefine.RoomTextMessage();
        message.textContent = text;
        message.extensionInfo = extensionInfo;
        // The callback keeps both the store, for its logger, and the handler. The result reaches
        // the caller only when the engine invokes that callback.
        roomEngine.sendTextMessage(message, new TextMessageSendCallback(this, handler));
    }

    @Override
    public void sendCustomMessage(String businessId, String data, CompletionHandler handler) {
        TuikitLogSender logSender = logger;
        String apiLog = "API: sendCustomMessage called with businessID=" + businessId + ", data=" + data;
        logSender.logAt(0, apiLog);
        TUIRoomDefine.RoomCustomMessage message = new TUIRoomDefine.RoomCustomMessage();
        message.businessId = businessId;
        message.data = data;
        roomEngine.sendCustomMessage(message, new CustomMessageSendCallback(this, handler));
    }

    // Appends a message, dropping the oldest one once maxMessageCount is reached.
    public void appendBarrage(Barrage message) {
        MutableStateFlow flow = messages;
        while (true) {
            Object current = flow.getValue();
            // The queue is copied rather than edited in place. This way the flow receives a
            // distinct new value, and the deque held by current observers stays unchanged.
            ArrayDeque updatedMessages = new ArrayDeque((ArrayDeque) current);
            // At the cap the oldest entry goes first. With 1000 entries, one is removed and one
            // added, so the size stays 1000. Below the cap the size grows by one.
            if (updatedMessages.size() >= maxMessageCount) {
                updatedMessages.removeFirst();
            }
            updatedMessages.add(message);
            // compareAndSet fails if another thread replaced the queue after it was read. The loop
            // then rebuilds from the newer value, so no concurrent append is lost.
            if (flow.compareAndSet(current, updatedMessages)) {
                return;
            }
        }
    }

    @Override
    public void leaveRoom(String liveID) {
        TuikitLogSender logSender = logger;
        String logContent = StringUtils2.newBuilderThreeStrings("API: leaveRoom called with liveID=", liveID, ", messageCount=").append(((ArrayDeque) messages.getValue()).size()).toString();
        logSender.logAt(0, logContent);

        // Only detaches the observer. Messages already in the queue stay there after leaving.
        roomEngine.removeObserver(roomObserver);
    }

    @Override
    public void beforeEnterRoom(String liveID) {
        TuikitLogSender logSender = logger;
        String logContent = StringUtils2.newBuilderThreeStrings("API: beforeEnterRoom called with liveID=", liveID, ", maxMessageCount=").append(maxMessageCount).toString();
        logSender.logAt(0, logContent);

        // Registering before entry means engine events during the join reach the observer.
        roomEngine.addObserver(roomObserver);
    }

    @Override
    public void afterEnterRoom(LiveInfo liveInfo) {
        TuikitLogSender logSender = logger;
        // Only logs the state. Entering changes neither flow.
        String logContent = "API: afterEnterRoom called with liveID=" + liveInfo.getLiveID() + ", allowSendMessage=" + ((Boolean) allowSendMessage.getValue()).booleanValue();
        logSender.logAt(0, logContent);
    }

    @Override
    public void appendLocalTip(Barrage message) {
        // Local tips use the same capped append as received messages.
        appendBarrage(message);
    }
}
