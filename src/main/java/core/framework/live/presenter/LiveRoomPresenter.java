package core.framework.live.presenter;

import android.text.TextUtils;
import android.view.View;

import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.module.live.LiveRoom;
import com.ralsavex.module.live.config.ZZLivePlayConfig;
import com.ralsavex.module.live.interfaces.ILiveRoomListener;
import com.ralsavex.module.live.interfaces.ILiveRoomView;
import com.ralsavex.module.live.interfaces.LiveView;
import com.ralsavex.module.live.interfaces.PlayerPresenter;
import com.ralsavex.module.live.liveroom.vo.LiveShareInfo;
import com.ralsavex.module.live.model.MemberInfo;
import com.ralsavex.module.live.model.QuestionInfo;
import com.ralsavex.module.live.model.ResultQuestionInfo;
import com.ralsavex.module.live.model.RoomInfo;
import com.ralsavex.module.live.model.WinResultVo;
import com.ralsavex.module.live.request.LiveChatInitRequest;
import com.ralsavex.module.live.request.LiveShareInfoRequest;
import app.share.log.ShareLogger;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.tencent.rtmp.TXLivePlayer;

import app.common.ui.dialog.builder.DialogBuilder;
import app.common.ui.dialog.model.DialogConfig;
import app.common.ui.dialog.model.DialogContentInfo;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import lib.framework.debug.log.api.util.LogUtil;
import lib.module.live.room.core.im.chain.LiveChatManager;
import share.holder.ShareHolder;
import share.menu.view.BaseShareMenuProvider;

/**
 * Presenter of the answer room (LiveRoomFragment): loads the room's entry info, shows it, enters the
 * room's message channel through LiveRoom and feeds the player state, member count and closing back
 * to the room view. share() fetches the room's share info and opens the share dialog.
 */
public class LiveRoomPresenter extends PlayerPresenter implements ILiveRoomListener {

    private final LiveView liveView;
    private final String roomId;
    private final ILiveRoomView roomView;
    private final Cancellable cancellable;
    private final LiveRoom liveRoom = new LiveRoom();
    private RoomInfo roomInfo;

    /**
     * @param liveView optional second view for tips; may be null
     */
    public LiveRoomPresenter(LiveView liveView, String roomId, ILiveRoomView roomView, Cancellable cancellable) {
        this.liveView = liveView;
        this.roomId = roomId;
        this.roomView = roomView;
        this.cancellable = cancellable;
    }

    public LiveRoom getLiveRoom() {
        return liveRoom;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        RequestBuilder.create().create(LiveChatInitRequest.class).setRoomId(roomId)
                .sendTyped(cancellable, new IReqWithEntityCaller<RoomInfo>() {
                    @Override
                    public void onSuccess(RoomInfo result, RequestTask reqEntity) {
                        enterRoom(result);
                    }

                    @Override
                    public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
                        showError(errorResp == null ? null : errorResp.respMsg);
                    }

                    @Override
                    public void onError(ReqError errorCause, RequestTask reqEntity) {
                        showError(null);
                    }
                });
    }

    private void enterRoom(RoomInfo info) {
        if (info == null || state == State.DESTROY) {
            return;
        }
        roomInfo = info;
        if (!roomView.showRoomView(info)) {
            LogUtil.log("liveChat_show room failed:%s", info);
        }
        int sdkAppId = 0;
        try {
            sdkAppId = Integer.parseInt(info.getAppId());
        } catch (NumberFormatException e) {
            LogUtil.log("liveChat_bad appId:%s", info.getAppId());
        }
        liveRoom.startPlay(info.getUid(), info.getUserSig(), sdkAppId, roomId, this);
    }

    private void showError(String msg) {
        LogUtil.log("liveChat_room init failed:%s", msg);
        if (liveView != null) {
            liveView.showError(msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        liveRoom.listener = null;
        LiveChatManager.getInstance().reset();
    }

    @Override
    public void share() {
        RequestBuilder.create().create(LiveShareInfoRequest.class)
                .sendTyped(cancellable, new IReqWithEntityCaller<LiveShareInfo>() {
                    @Override
                    public void onSuccess(LiveShareInfo info, RequestTask reqEntity) {
                        if (info == null || state == State.DESTROY) {
                            return;
                        }
                        ShareInfoProxy proxy = new ShareInfoProxy();
                        proxy.setTitle(info.title, false);
                        proxy.setContent(info.content);
                        proxy.setImageUrl(info.sharePic);
                        proxy.setUrl(TextUtils.isEmpty(info.shareUrl) && roomInfo != null ? roomInfo.getShareUrl() : info.shareUrl);
                        ShareHolder holder = new ShareHolder();
                        holder.shareDialogView = new BaseShareMenuProvider();
                        holder.shareInfoProxy = proxy;
                        holder.presenter = new ShareLogger();
                        DialogContentInfo<ShareHolder> content = new DialogContentInfo<>();
                        content.data = holder;
                        DialogBuilder builder = DialogBuilder.create();
                        builder.type = "BasePageBaseShareDialog";
                        builder.contentInfo = content;
                        builder.config = new DialogConfig();
                        roomView.showDialog(builder);
                    }

                    @Override
                    public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
                        showError(errorResp == null ? null : errorResp.respMsg);
                    }

                    @Override
                    public void onError(ReqError errorCause, RequestTask reqEntity) {
                        showError(null);
                    }
                });
    }

    @Override
    public void bindPlayer(TXLivePlayer player) {
        // LiveRoom takes the player events: play begin/loading/errors and the question messages.
        player.setPlayListener(liveRoom);
    }

    @Override
    public LiveChatManager getPlayerCallback() {
        return LiveChatManager.getInstance();
    }

    @Override
    public ZZLivePlayConfig getLogicCallback() {
        // The questions come in the stream's messages, so the message channel is on.
        return ZZLivePlayConfig.getDefaultConfig(true);
    }

    @Override
    public void onEnterRoomResult(int errCode) {
        if (errCode != 0) {
            LogUtil.log("liveChat_enter room failed:%s", errCode);
        }
    }

    @Override
    public void onPlayBegin() {
        roomView.hidePlayLoading();
    }

    @Override
    public void onPlayError() {
        if (roomInfo != null) {
            roomView.retryPlayByDelay(roomInfo.getMixedPlayURL());
        }
    }

    @Override
    public void onPlayLoading() {
        roomView.showPlayLoading();
    }

    @Override
    public void onRecvMembers(MemberInfo memberInfo) {
        if (memberInfo != null) {
            roomView.showRoomMembers(memberInfo.getNumbers());
        }
    }

    @Override
    public void onRecvQuestions(QuestionInfo questionInfo) {
        LogUtil.log("liveChat_question:%s", questionInfo);
    }

    @Override
    public void onRecvResultQuestions(ResultQuestionInfo resultQuestionInfo) {
        if (resultQuestionInfo != null && resultQuestionInfo.getRoomInfo() != null) {
            roomView.refreshAliveCard(resultQuestionInfo.getRoomInfo());
        }
    }

    @Override
    public void onRecvWinners(WinResultVo winResultVo) {
        LogUtil.log("liveChat_winners:%s", winResultVo);
    }

    @Override
    public void onRoomClosed() {
        roomView.closeRoom();
    }
}
