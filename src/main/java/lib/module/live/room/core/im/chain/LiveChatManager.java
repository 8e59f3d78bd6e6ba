package lib.module.live.room.core.im.chain;

import android.text.TextUtils;
import android.util.Log;

import com.ralsavex.module.live.liveroom.core.tim.ZZTimEventListener;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.nio.charset.StandardCharsets;

/**
 * The live room's IM session: which room (IM group) the viewer is in, whether the login chain
 * has finished, and the listener that gets the room's events. It turns the IM SDK's connection,
 * group and message callbacks into {@link ZZTimEventListener} calls: a text message of the room
 * is a comment, a custom message carries its type in the description and its payload as UTF-8
 * data. Nothing is forwarded while no eventListener is set.
 */
public class LiveChatManager {

    private static final String TAG = "LiveChatManager";
    private static final LiveChatManager INSTANCE = new LiveChatManager();

    /** The room (IM group id) being watched. */
    public volatile String roomId;
    /** True once the login chain of the current room has succeeded. */
    public volatile boolean loggedIn;
    /** Gets the room's events; null drops them. */
    public volatile ZZTimEventListener eventListener;

    /** The group joined by the last successful chain; quit again on reset. */
    private String joinedRoomId;
    private boolean prepared;
    private boolean listeningMessages;

    private final V2TIMSDKListener sdkListener = new V2TIMSDKListener() {
        @Override
        public void onConnectSuccess() {
            ZZTimEventListener listener = eventListener;
            if (listener != null) {
                listener.onConnected();
            }
        }

        @Override
        public void onConnectFailed(int code, String error) {
            ZZTimEventListener listener = eventListener;
            if (listener != null) {
                listener.onDisconnected(code, error);
            }
        }

        @Override
        public void onKickedOffline() {
            loggedIn = false;
            ZZTimEventListener listener = eventListener;
            if (listener != null) {
                listener.onForceOffline();
            }
        }

        @Override
        public void onUserSigExpired() {
            loggedIn = false;
            ZZTimEventListener listener = eventListener;
            if (listener != null) {
                listener.onUserSigExpired();
            }
        }
    };

    private final V2TIMGroupListener groupListener = new V2TIMGroupListener() {
        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            onGroupGone(groupID, true);
        }

        @Override
        public void onGroupRecycled(String groupID, V2TIMGroupMemberInfo opUser) {
            onGroupGone(groupID, true);
        }

        @Override
        public void onQuitFromGroup(String groupID) {
            onGroupGone(groupID, false);
        }
    };

    private final V2TIMAdvancedMsgListener messageListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            dispatchMessage(msg);
        }
    };

    public static LiveChatManager getInstance() {
        return INSTANCE;
    }

    /**
     * Installs the connection and group listeners (once) before a room's login chain starts.
     */
    public synchronized void prepare() {
        if (prepared) {
            return;
        }
        prepared = true;
        V2TIMManager.getInstance().addIMSDKListener(sdkListener);
        V2TIMManager.getInstance().addGroupListener(groupListener);
    }

    /**
     * Starts taking the room's messages; called before the group is joined so that no message
     * sent right after the join is missed.
     */
    public synchronized void listenMessages() {
        if (!listeningMessages) {
            listeningMessages = true;
            V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener);
        }
    }

    /**
     * The login chain of the current room succeeded: its group is now joined.
     */
    public synchronized void onLoginSuccess() {
        joinedRoomId = roomId;
        Log.d(TAG, "liveChat_login success, roomId = " + roomId);
    }

    /**
     * Leaves the room of the previous run: quits its group, drops every listener and clears the
     * state, so nothing of that room reaches the next one.
     */
    public synchronized void reset() {
        final String quitRoom = joinedRoomId;
        joinedRoomId = null;
        eventListener = null;
        loggedIn = false;
        roomId = null;
        if (listeningMessages) {
            listeningMessages = false;
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener);
        }
        if (prepared) {
            prepared = false;
            V2TIMManager.getInstance().removeIMSDKListener(sdkListener);
            V2TIMManager.getInstance().removeGroupListener(groupListener);
        }
        if (!TextUtils.isEmpty(quitRoom)) {
            V2TIMManager.getInstance().quitGroup(quitRoom, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Log.d(TAG, "liveChat_quit group " + quitRoom);
                }

                @Override
                public void onError(int code, String desc) {
                    Log.w(TAG, "liveChat_quit group " + quitRoom + " failed: " + code + " " + desc);
                }
            });
        }
    }

    private void onGroupGone(String groupID, boolean destroyed) {
        if (groupID == null || !groupID.equals(roomId)) {
            return;
        }
        synchronized (this) {
            joinedRoomId = null;
        }
        ZZTimEventListener listener = eventListener;
        if (listener != null) {
            if (destroyed) {
                listener.onGroupDestroyedEvent();
            } else {
                listener.onQuitGroupEvent();
            }
        }
    }

    private void dispatchMessage(V2TIMMessage msg) {
        ZZTimEventListener listener = eventListener;
        String room = roomId;
        if (msg == null || listener == null || room == null || !room.equals(msg.getGroupID())) {
            return;
        }
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            V2TIMTextElem text = msg.getTextElem();
            listener.onCommentMessage(msg.getSender(), text == null ? null : text.getText());
        } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem custom = msg.getCustomElem();
            if (custom != null) {
                byte[] data = custom.getData();
                listener.onCustomMessage(custom.getDescription(),
                        data == null ? null : new String(data, StandardCharsets.UTF_8));
            }
        }
    }
}
