/*
 * Process-wide singleton that holds the live room's stream config, the current role, the stream
 * and player objects, the room helper and the link-mic session, with methods that create, pause,
 * resume and tear these down. The role set through setLiveType decides which player getPlayer
 * lazily builds and which stream type prepareStream creates, so the role should be set before
 * those calls. stopLive is the full teardown path: it stops the anchor stream, releases the link
 * and preview streams, cancels a pending TIM login, quits the group, empties the listeners and
 * drops the shared room data, and stop(true) also reaches it. Both link-mic creators call
 * releaseLinkStream first, so an earlier session's streams are stopped before new ones are made.
 */
package com.ralsavex.module.live.liveroom.core.control;


import com.meituan.robust.ChangeQuickRedirect;
import android.text.TextUtils;

import com.ralsavex.module.live.liveroom.core.LiveBaseStream;
import com.ralsavex.module.live.liveroom.core.LivePlayer;
import com.ralsavex.module.live.liveroom.core.LiveRoleType;
import com.ralsavex.module.live.liveroom.core.ZZLiveVideoView;
import com.ralsavex.module.live.liveroom.core.pull.LivePuller;
import com.ralsavex.module.live.liveroom.core.push.LivePusher;
import com.ralsavex.module.live.liveroom.core.tim.ILiveInterceptor;

import app.base.util.log.core.print.LogHelper;
import app.module.live.room.sdk.LiveRoomDataManager;
import app.module.live.room.sdk.api.LiveReportHelper;
import app.module.live.room.sdk.model.config.LiveStreamConfig;
import app.module.live.room.sdk.stream.AnchorLiveStream;
import app.module.live.room.sdk.stream.player.AudienceLiveStream;
import lib.module.live.core.room.media.play.AccelPlayer;
import app.module.live.room.sdk.stream.pusher.BeautyEffectManager;
import app.module.live.room.sdk.stream.room.LiveRoomHelper;
import app.module.live.room.sdk.stream.room.QuitRoomCallback;
import app.module.live.room.sdk.stream.tim.TimLoginTask;
import app.module.live.room.sdk.stream.tim.TimManager;
import app.module.live.room.sdk.trace.LiveTrace;
import app.module.live.room.sdk.util.CountFormatter;

import java.util.List;

import shared.app.live.room.play.status.model.LiveRoomStatus;

/**
 * 重点：直播模块管理类
 */
public class ZZLiveManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 直播配置对象
     */
    public LiveStreamConfig liveConfig = new LiveStreamConfig();
    /**
     * 预览用的流程对象，由prepareStream创建
     */
    public LiveBaseStream audienceStream;
    /**
     * 直播（主播）推流流程对象
     */
    public LiveBaseStream anchorStream;
    /**
     * Created lazily by getRoomController and set to null by stopLive, so the next
     * getRoomController call builds a fresh helper.
     */
    public LiveRoomHelper liveRoom;
    /**
     * 当前角色类型
     */
    public LiveRoleType roleType;
    public int mode;
    /**
     * 房间状态（2、3为直播中），由play/pause/stop更新
     */
    public LiveRoomStatus roomStatus;
    /**
     * 播放器状态：0未播放，1准备中，2播放中，3暂停
     */
    public int playState;
    /**
     * 连线状态：0无，2排队中，3连线中
     */
    public int linkMicStatus;
    /**
     * 当前连线对方的id
     */
    public String linkRemoteId;
    /**
     * 退出来源：1直播间内退出
     */
    public int exitFrom;
    /**
     * 直播间消息回调
     */
    public ILiveRoomMsgListener liveRoomCallback;

    public String getStreamId() {
        return liveConfig.streamId;
    }

    public int getBitrate() {
        return liveConfig.bitrate;
    }

    public String getRoomId() {
        return liveConfig.roomId;
    }

    /**
     * The stream is chosen by role: anchor returns anchorStream, audience returns the preview
     * stream audienceStream, and with no role set it returns null. A null field gives null, while
     * a non-null stream of another type makes the cast throw ClassCastException.
     */
    public BeautyEffectManager getActivePusher() {
        if (roleType == LiveRoleType.anchor) {
            return (BeautyEffectManager) anchorStream;
        } else if (roleType == LiveRoleType.audience) {
            return (BeautyEffectManager) audienceStream;
        }
        return null;
    }

    /**
     * 创建预览流程
     *
     * @param streamId 房间roomId
     */
    public ZZLiveManager prepare(String streamId) {
        // Same as prepareStream with mute set to false.
        return prepareStream(streamId, false);
    }

    /**
     * 设置房间roomId并按当前角色创建预览流程
     *
     * @param streamId 房间roomId
     */
    public ZZLiveManager prepareStream(String streamId, boolean mute) {
        // The room id is stored before the stream is built, so it is recorded even when no role is
        // set; releasePreview clears it again.
        liveConfig.setRoomId(streamId);
        // The stream type follows roleType: anchor gets an AudienceLiveStream built with a null
        // argument, audience a BeautyEffectManager that takes the mute flag, and a null role an
        // AnchorLiveStream. Any earlier audienceStream is overwritten without being stopped, so
        // releasePreview should run before preparing again.
        if (roleType == LiveRoleType.anchor) {
            audienceStream = new AudienceLiveStream(null);
        } else if (roleType == LiveRoleType.audience) {
            audienceStream = new BeautyEffectManager(mute, false);
        } else {
            audienceStream = new AnchorLiveStream();
        }
        return this;
    }

    /**
     * Only anchorStream is paused; it does nothing when no anchor stream is held.
     */
    public void pauseLive() {
        if (anchorStream != null) {
            anchorStream.pause();
        }
    }

    /**
     * Returns this so it can be chained with prepare.
     */
    public ZZLiveManager setStreamId(String streamId) {
        liveConfig.streamId = streamId;
        return this;
    }

    public void setBitrate(int bitrate) {
        liveConfig.bitrate = bitrate;
    }

    /**
     * Goes through liveConfig.setRoomId, while setStreamId and setBitrate write the fields
     * directly.
     */
    public void setRoomId(String roomId) {
        liveConfig.setRoomId(roomId);
    }

    /**
     * 停止直播：停止推流，释放预览，离开房间
     *
     * @param reportEnd 是否需要上报结束直播
     */
    public void stopLive(boolean reportEnd) {
        // 停直播服务
        if (anchorStream != null) {
            anchorStream.stop();
            // Nulling after stop keeps pauseLive and a second stopLive from reaching a stopped
            // stream.
            anchorStream = null;
        }

        // 停止连线的推流与拉流
        releaseLinkStream();

        // Besides stopping the preview, this resets roomId, bitrate and streamId in liveConfig.
        releasePreview();
        // 离开房间
        if (liveRoom != null) {
            // 取消未完成的tim登录
            TimLoginTask loginTask = liveRoom.loginTask;
            if (loginTask != null) {
                // The pending task gets its cancelled flag set and is detached from the login task
                // before the helper is dropped; the login request id is traced with the cancel
                // event.
                ILiveInterceptor.CancelableTask pendingTask = loginTask.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancelled = true;
                    loginTask.pendingTask = null;
                }
                LiveTrace.trace("liveRoom", "liveTimLoginCancel", "timRequest", String.valueOf(loginTask.requestId));
                liveRoom.loginTask = null;
            }
            // TimManager's room state and room listener are cleared before quitting the group; the
            // quit result goes to a QuitRoomCallback built on this helper, which keeps a reference
            // to it after liveRoom is set to null.
            TimManager.getInstance().clearRoomState();
            TimManager.getInstance().roomListener = null;
            LogHelper.info("LiveRoomHelper quitRoom! tencentRoomId = %s ", liveRoom.tencentRoomId);
            TimManager.getInstance().quitGroup(liveRoom.tencentRoomId, new QuitRoomCallback(liveRoom));

            // The list is emptied in place, so any other holder of the same list also sees it
            // empty.
            List<ILiveRoomMsgListener> listeners = liveRoom.listeners;
            if (listeners != null) {
                listeners.clear();
            }
            liveRoom = null;
        }
        // The end report is sent only when requested and the role is anchor; stop(true) passes
        // false, so that path never reports.
        if (reportEnd && roleType == LiveRoleType.anchor) {
            // 上报结束直播
            String roomId = LiveRoomDataManager.getInstance().getRoomId();
            String streamId = LiveRoomDataManager.getInstance().liveInfo.roomInfo.streamId;
            String onlineCount = CountFormatter.getOnlineCount();
            String fansCount = CountFormatter.getFansCount();
            // The report is skipped when the room id is empty; streamId and the two formatted
            // counts are passed as they are.
            if (!TextUtils.isEmpty(roomId)) {
                LiveReportHelper.reportLiveEnd(roomId, streamId, onlineCount, fansCount, 0);
            }
        }
        // 释放直播间数据：先取到单例，再丢弃共享实例
        LiveRoomDataManager.getInstance();
        // Runs whether or not a room helper existed or a report was sent.
        LiveRoomDataManager.instance = null;
    }

    /**
     * 释放预览流程并重置直播配置
     */
    public void releasePreview() {
        //关预览
        if (audienceStream != null) {
            // startPreview is called with a null view before stop, the same order
            // releaseLinkStream uses for the link stream.
            audienceStream.startPreview(null);
            audienceStream.stop();
            audienceStream = null;
        }
        // The config is reset even when there is no preview stream; bitrate goes back to 1, not 0.
        liveConfig.roomId = null;
        liveConfig.bitrate = 1;
        liveConfig.streamId = null;
    }

    /**
     * Built lazily by getPlayer according to roleType and discarded by setLiveType when the role
     * changes; stop() stops it but keeps the object.
     */
    public LivePlayer player;
    /**
     * Cached controller, rebuilt by getRoomController whenever its roomHelper is not the current
     * liveRoom.
     */
    public LiveRoomController roomController;
    /**
     * Gate for resume; set by setActive and cleared by stop(true).
     */
    public boolean active;

    /**
     * Holder.instance is initialised once, when Holder is first used, so every call returns the
     * same manager.
     */
    public static ZZLiveManager getInstance() {
        return Holder.instance;
    }

    public ZZLiveManager setLiveType(LiveRoleType type) {
        // On a role change the existing player is stopped and dropped so the next getPlayer builds
        // the type for the new role; setting the same role keeps the current player.
        if (roleType != type && player != null) {
            player.stop();
            player = null;
        }
        roleType = type;
        return this;
    }

    public ZZLiveManager setActive(boolean active) {
        this.active = active;
        return this;
    }

    public LivePlayer getPlayer() {
        // Anchor gets a LivePusher and audience a LivePuller; with no role the field stays null
        // and null is returned. Once built, the player is reused until setLiveType changes the
        // role.
        if (player == null) {
            if (roleType == LiveRoleType.anchor) {
                player = new LivePusher();
            } else if (roleType == LiveRoleType.audience) {
                player = new LivePuller();
            }
        }
        return player;
    }

    /**
     * After stopLive has nulled the helper, a new one is created here, and the identity check
     * below then rebuilds the controller, so the returned controller always wraps the current
     * helper.
     */
    public LiveRoomController getRoomController() {
        if (liveRoom == null) {
            liveRoom = new LiveRoomHelper();
        }
        if (roomController == null || roomController.roomHelper != liveRoom) {
            roomController = new LiveRoomController(liveRoom);
        }
        return roomController;
    }

    /**
     * True only while the held player is a LivePusher, that is after getPlayer ran as anchor;
     * false when there is no player.
     */
    public boolean isPushStream() {
        return player instanceof LivePusher;
    }

    /**
     * Does nothing until getPlayer has created a player.
     */
    public void setVideoView(ZZLiveVideoView videoView) {
        if (player != null) {
            player.attachView(videoView);
        }
    }

    /**
     * playState changes only when a player exists.
     */
    public void pause() {
        if (player != null) {
            player.pause();
            playState = LiveRoomStatus.STATE_PAUSED;
        }
    }

    /**
     * Needs both active and a player, so setActive(true) has to come before resume.
     */
    public void resume() {
        if (active && player != null) {
            player.resume();
            playState = LiveRoomStatus.STATE_LIVE;
        }
    }

    /**
     * The player is stopped but kept, and playState and roomStatus are reset even when there is no
     * player. With leaveRoom the manager becomes inactive and runs stopLive without an end report;
     * otherwise the room helper stays and only its listeners are emptied.
     */
    public void stop(boolean leaveRoom) {
        if (player != null) {
            player.stop();
        }
        playState = LiveRoomStatus.STATE_IDLE;
        roomStatus = null;
        if (leaveRoom) {
            active = false;
            stopLive(false);
        } else if (liveRoom != null) {
            liveRoom.listeners.clear();
        }
    }

    public int getLinkMicStatus() {
        return linkMicStatus;
    }

    public String getLinkRemoteId() {
        return linkRemoteId;
    }

    public void setExitFrom(int exitFrom) {
        this.exitFrom = exitFrom;
    }

    public void setLiveRoomCallback(ILiveRoomMsgListener callback) {
        this.liveRoomCallback = callback;
    }

    /**
     * 懒汉
     */
    /** The running link-mic session (the linked user's stream); null when there is none. */
    public LinkSession linkSession;

    /** Starts a link-mic session with the remote user: a player stream for their video. */
    public LinkSession createLinkSession(String remoteId) {
        // The new session holds a fresh AudienceLiveStream for the remote user's video and no
        // pusher; linkMicStatus 3 marks it as linking.
        releaseLinkStream();
        linkSession = new LinkSession(remoteId, new AudienceLiveStream(null));
        linkRemoteId = remoteId;
        linkMicStatus = 3;
        return linkSession;
    }

    /** The anchor's accelerated stream while this user (audience) links with the anchor. */
    public AccelPlayer accelPlayer;

    /** Starts the audience side of a link-mic session: an own push stream (audio only or with camera) and the anchor's accelerated stream. */
    public LinkSession createLinkMic(String remoteId, boolean audioOnly) {
        // This session holds no player stream, only a pusher of the media library's LivePusher
        // type rather than the core.push one; accelPlayer is created alongside it and is stopped
        // by releaseLinkStream.
        releaseLinkStream();
        linkSession = new LinkSession(remoteId, null);
        linkSession.pusher = new lib.module.live.core.room.media.push.LivePusher(audioOnly);
        accelPlayer = new AccelPlayer();
        linkRemoteId = remoteId;
        linkMicStatus = 3;
        return linkSession;
    }

    /** Stops the link-mic session's streams and clears the link state. */
    public void releaseLinkStream() {
        // Stream and pusher are checked separately because createLinkSession sessions have only a
        // stream and createLinkMic sessions only a pusher.
        if (linkSession != null && linkSession.stream != null) {
            linkSession.stream.startPreview(null);
            linkSession.stream.stop();
        }
        if (linkSession != null && linkSession.pusher != null) {
            linkSession.pusher.stop();
        }
        if (accelPlayer != null) {
            accelPlayer.stop();
            accelPlayer = null;
        }
        // All link fields are reset together, so getResultUrl returns null afterwards; read the
        // feedback url before releasing.
        linkSession = null;
        linkRemoteId = null;
        linkMicStatus = 0;
    }

    /** The page to open after the link ends (the session's feedback url), or null. */
    public String getResultUrl() {
        // Null when there is no session or no url has been set.
        return linkSession == null ? null : linkSession.feedbackUrl;
    }

    /**
     * remoteId and stream are fixed at construction, while pusher and feedbackUrl are filled in
     * later; setFeedbackUrl returns the session for chaining.
     */
    public static class LinkSession {
        public final String remoteId;
        public final LiveBaseStream stream;
        public LiveBaseStream pusher;
        public String feedbackUrl;

        public LinkSession(String remoteId, LiveBaseStream stream) {
            this.remoteId = remoteId;
            this.stream = stream;
        }

        public LinkSession setFeedbackUrl(String feedbackUrl) {
            this.feedbackUrl = feedbackUrl;
            return this;
        }
    }

    public interface Holder {
        ZZLiveManager instance = new ZZLiveManager();
    }
}
