package com.ralsavex.module.live.game.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.live.LiveRoom;
import com.ralsavex.module.live.game.request.GameLiveRequest;
import com.ralsavex.module.live.game.request.ZZLiveShareRequest;
import com.ralsavex.module.live.game.view.GameLiveView;
import com.ralsavex.module.live.interfaces.ILiveRoomListener;
import com.ralsavex.module.live.model.CommentVo;
import com.ralsavex.module.live.model.MemberInfo;
import com.ralsavex.module.live.model.QuestionInfo;
import com.ralsavex.module.live.model.ResultQuestionInfo;
import com.ralsavex.module.live.model.WinResultVo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ITXLivePlayListener;

import java.util.Collections;
import java.util.List;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.util.impl.UtilRegistry;
import lib.framework.debug.log.api.util.LogUtil;
import lib.module.live.room.core.im.chain.LiveChatManager;

/**
 * Game live room: loads the room (title, stream, hot words, IM identity) for the route's "roomId",
 * plays the stream, enters the room's message group through LiveRoom and shows its comments as
 * bullet comments; comments typed here go to the group as a CommentVo. share() reports a share of
 * the room and shows the lottery chances it earned.
 */
public class GameLivePresenterImpl implements GameLivePresenter, ILiveRoomListener, LiveRoom.OnReceivedCommontListener {

    /** Delay before the stream is tried again after a play error. */
    private static final long RETRY_DELAY_MS = 3000L;

    private final GameLiveView view;
    private final LiveRoom liveRoom = new LiveRoom();
    private String roomId;
    private GameLiveRequest.GameLiveInfo liveInfo;

    public GameLivePresenterImpl(GameLiveView view) {
        this.view = view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = view.getArguments();
        roomId = args == null ? null : args.getString("roomId");
        liveRoom.commentListeners.add(this);
        loadRoom();
    }

    private void loadRoom() {
        view.setLiveStatus(1);
        RequestBuilder.create().create(GameLiveRequest.class).setRoomId(roomId)
                .sendWithType(view.getCancellable(), new IReqWithEntityCaller<GameLiveRequest.GameLiveInfo>() {
                    @Override
                    public void onSuccess(GameLiveRequest.GameLiveInfo info, RequestTask reqEntity) {
                        enterRoom(info);
                    }

                    @Override
                    public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
                        view.applyStatus(2, errorResp == null ? null : errorResp.respMsg);
                    }

                    @Override
                    public void onError(ReqError errorCause, RequestTask reqEntity) {
                        view.applyStatus(2, null);
                    }
                });
    }

    private void enterRoom(GameLiveRequest.GameLiveInfo info) {
        if (info == null || view.isViewInvalid()) {
            return;
        }
        liveInfo = info;
        view.setLiveTitle(info.getLiveTitle());
        if (!view.startPlayback(info.getStreamUrl())) {
            view.applyStatus(2, null);
        }
        int sdkAppId = 0;
        try {
            sdkAppId = Integer.parseInt(info.getAppId());
        } catch (NumberFormatException e) {
            LogUtil.log("gameLive_bad appId:%s", info.getAppId());
        }
        liveRoom.startPlay(info.getUid(), info.getUserSig(), sdkAppId,
                TextUtils.isEmpty(info.getRoomId()) ? roomId : info.getRoomId(), this);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        liveRoom.listener = null;
        liveRoom.commentListeners.remove(this);
        LiveChatManager.getInstance().reset();
    }

    @Override
    public ITXLivePlayListener getPlayListener() {
        return liveRoom;
    }

    @Override
    public void share() {
        RequestBuilder.create().create(ZZLiveShareRequest.class).setRoomId(roomId)
                .setTimestamp(String.valueOf(System.currentTimeMillis()))
                .sendWithType(view.getCancellable(), new IReqWithEntityCaller<ZZLiveShareRequest.LiveShareInfo>() {
                    @Override
                    public void onSuccess(ZZLiveShareRequest.LiveShareInfo info, RequestTask reqEntity) {
                        if (!view.isViewInvalid()) {
                            view.updateOdds(info);
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
                        LogUtil.log("gameLive_share failed:%s", errorResp == null ? null : errorResp.respMsg);
                    }

                    @Override
                    public void onError(ReqError errorCause, RequestTask reqEntity) {
                        LogUtil.log("gameLive_share error:%s", errorCause);
                    }
                });
    }

    @Override
    public void refresh() {
        view.reset();
        view.stopPlay();
        loadRoom();
    }

    @Override
    public void sendComment(String text) {
        if (text == null || TextUtils.isEmpty(text.trim()) || liveRoom.roomId == null) {
            return;
        }
        final CommentVo comment = new CommentVo();
        comment.setName(LoginInfo.getInstance().getNickName());
        comment.setComment(text.trim());
        comment.setMsgType(CommentVo.MSG_TYPE_COMMON);
        V2TIMManager.getInstance().sendGroupTextMessage(UtilRegistry.getJsonUtil().toJson(comment), liveRoom.roomId, 0,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        // The sender does not receive its own group message.
                        if (!view.isViewInvalid()) {
                            view.addComments(Collections.singletonList(comment));
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        LogUtil.log("gameLive_send comment failed:%s %s", code, desc);
                    }
                });
    }

    @Override
    public List<String> getHotWords() {
        return liveInfo == null ? null : liveInfo.getHotWords();
    }

    @Override
    public void onReceivedCommont(List<CommentVo> comments) {
        if (!view.isViewInvalid()) {
            view.addComments(comments);
        }
    }

    @Override
    public void onEnterRoomResult(int errCode) {
        if (errCode != 0) {
            LogUtil.log("gameLive_enter room failed:%s", errCode);
        }
    }

    @Override
    public void onPlayBegin() {
        view.setLiveStatus(0);
        view.showBarsAndScheduleHide();
    }

    @Override
    public void onPlayError() {
        if (liveInfo != null) {
            view.restartPlaybackDelayed(liveInfo.getStreamUrl(), RETRY_DELAY_MS);
        }
    }

    @Override
    public void onPlayLoading() {
        view.setLiveStatus(1);
    }

    @Override
    public void onRecvMembers(MemberInfo memberInfo) {
        view.updateOnlineCount(memberInfo);
    }

    @Override
    public void onRecvQuestions(QuestionInfo questionInfo) {
        // The game room asks no questions.
    }

    @Override
    public void onRecvResultQuestions(ResultQuestionInfo resultQuestionInfo) {
    }

    @Override
    public void onRecvWinners(WinResultVo winResultVo) {
    }

    @Override
    public void onRoomClosed() {
        view.setLiveStatus(4);
    }
}
