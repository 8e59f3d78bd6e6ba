package com.ralsavex.module.live.liveroom;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ralsavex.module.live.liveroom.core.LivePlayer;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.module.live.liveroom.request.CloseLiveRequest;
import com.ralsavex.module.live.liveroom.request.EnterLiveStudioNotifyRequest;
import com.ralsavex.module.live.liveroom.request.OpenLiveRequest;
import com.ralsavex.module.live.liveroom.request.PushOpenLiveSuccessRequest;
import com.ralsavex.module.live.liveroom.request.QueryLiveStudioList4SlideRequest;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.module.live.liveroom.vo.LiveInfoReqResult;
import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

import app.http.HttpResponse2;
import app.module.live.room.sdk.trace.LiveTrace;
import app.net.callback2.RequestTask;

/** Auction room presenter made by LiveRoomActivity: the anchor's openLive or the viewers' slide list of rooms. */
public class LiveRoomController implements AuctionLiveContract.AuctionLivePresenter {

    private static final int PAGE_SIZE = 10;

    private final AuctionLiveContract.AuctionLiveView view;
    private final Cancellable cancellable = new Cancellable.CancellableFactory().create(false, "LiveRoomController");
    private final boolean host;
    private final String role;
    private final String channel;
    private final String startRoomId;

    private final List<LiveInfo> rooms = new ArrayList<>();
    private int index = -1;
    private String nextOffset;
    private String nextQueryParam;
    private boolean hasMore = true;
    private boolean loading;

    private LiveInfo currentInfo;
    private LivePlayer livePlayer;

    public LiveRoomController(AuctionLiveContract.AuctionLiveView view, Bundle extras) {
        this.view = view;
        Bundle args = extras != null ? extras : new Bundle();
        host = args.getBoolean("host", false);
        role = args.getString(ZZLiveCommon.Web.LIVE_ROLE);
        channel = args.getString(ZZLiveCommon.Web.LIVE_CHANNEL);
        String roomId = args.getString("roomId");
        startRoomId = TextUtils.isEmpty(roomId) ? args.getString(ZZLiveCommon.Web.LIVE_ROOM_ID) : roomId;
        view.setPresenter(this);
    }

    @Override
    public void init() {
        ZZLiveManager.getInstance().setActive(true);
    }

    @Override
    public boolean isAnchor() {
        return host;
    }

    @Override
    public boolean isAssistant() {
        return currentInfo != null && currentInfo.roomInfo != null && currentInfo.roomInfo.isAssistant();
    }

    @Override
    public void startLive() {
        view.setLoadingProgress(true);
        RequestBuilder.getInstance().create(OpenLiveRequest.class)
                .setRoleValue(role)
                .setScreenSize()
                .setInitFrom(channel)
                .send(cancellable, new IReqWithEntityCaller<LiveInfo>() {
                    @Override
                    public void onSuccess(LiveInfo liveInfo, RequestTask request) {
                        view.setLoadingProgress(false);
                        currentInfo = liveInfo;
                        view.onRoomReady(liveInfo);
                        if (liveInfo != null) {
                            view.showRoomInfo(liveInfo);
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 error, RequestTask request) {
                        view.setLoadingProgress(false);
                        view.onRoomReady(null);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask request) {
                        view.setLoadingProgress(false);
                        view.onRoomReady(null);
                    }
                });
    }

    @Override
    public void switchToRoom(int position, boolean reload) {
        if (reload || rooms.isEmpty()) {
            rooms.clear();
            index = -1;
            nextOffset = null;
            nextQueryParam = null;
            hasMore = true;
            loadRooms(startRoomId, position - 1);
            return;
        }
        moveTo(index + position - 1);
    }

    private void loadRooms(String liveId, final int target) {
        if (loading) {
            return;
        }
        loading = true;
        view.setLoadingProgress(true);
        RequestBuilder.getInstance().create(QueryLiveStudioList4SlideRequest.class)
                .setLiveId(liveId)
                .setOffset(nextOffset)
                .setQueryParam(nextQueryParam)
                .setLimit(PAGE_SIZE)
                .setInitFrom(channel)
                .send(cancellable, new IReqWithEntityCaller<LiveInfoReqResult>() {
                    @Override
                    public void onSuccess(LiveInfoReqResult res, RequestTask request) {
                        loading = false;
                        view.setLoadingProgress(false);
                        List<LiveInfo> data = res != null ? res.data : null;
                        if (data != null) {
                            for (LiveInfo info : data) {
                                if (info != null && info.roomInfo != null) {
                                    rooms.add(info);
                                }
                            }
                        }
                        nextOffset = res != null ? res.offset : null;
                        nextQueryParam = res != null ? res.nextqueryparam : null;
                        hasMore = data != null && !data.isEmpty() && !TextUtils.isEmpty(nextOffset);
                        moveTo(Math.max(0, Math.min(target, rooms.size() - 1)));
                    }

                    @Override
                    public void onFail(HttpResponse2 error, RequestTask request) {
                        onLoadFailed();
                    }

                    @Override
                    public void onError(ReqError error, RequestTask request) {
                        onLoadFailed();
                    }
                });
    }

    private void onLoadFailed() {
        loading = false;
        view.setLoadingProgress(false);
        if (rooms.isEmpty()) {
            currentInfo = null;
            view.onRoomInfo(null);
        } else {
            moveTo(index);
        }
    }

    private void moveTo(int target) {
        if (target >= rooms.size() && hasMore && !rooms.isEmpty()) {
            LiveInfo last = rooms.get(rooms.size() - 1);
            loadRooms(last.roomInfo.roomId, target);
            return;
        }
        if (rooms.isEmpty() || target < 0 || target >= rooms.size()) {
            if (currentInfo != null) {
                view.onRoomInfo(currentInfo);
            } else {
                view.onRoomInfo(null);
            }
            return;
        }
        index = target;
        LiveInfo info = rooms.get(index);
        info.preRoomInfo = index > 0 ? rooms.get(index - 1).roomInfo : null;
        info.nextRoomInfo = index + 1 < rooms.size() ? rooms.get(index + 1).roomInfo : null;
        currentInfo = info;
        view.onRoomInfo(info);
        view.showRoomInfo(info);
        if (index == 0) {
            view.showNoviceGuide();
        }
    }

    @Override
    public void onSwipeDown() {
        if (index > 0) {
            view.showUpperCover(rooms.get(index - 1));
        }
        moveTo(index - 1);
    }

    @Override
    public void onSwipeUp() {
        if (index + 1 < rooms.size()) {
            view.showLowerCover(rooms.get(index + 1));
        }
        moveTo(index + 1);
    }

    @Override
    public void onSwitchRoom() {
        if (currentInfo != null) {
            view.onRoomInfo(currentInfo);
        }
    }

    @Override
    public boolean isNavigationLocked() {
        return TextUtils.isEmpty(channel) && !TextUtils.isEmpty(startRoomId);
    }

    @Override
    public void retryEnter() {
        if (currentInfo != null) {
            view.resetRoom(currentInfo.roomInfo);
            view.onRoomInfo(currentInfo);
        } else {
            switchToRoom(1, true);
        }
    }

    @Override
    public void enterShop() {
        LiveRoomInfo roomInfo = currentInfo != null ? currentInfo.roomInfo : null;
        FragmentActivity activity = view.getHostActivity();
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.anchorHomeUrl) && activity != null) {
            RouterBuilder.parse(roomInfo.anchorHomeUrl).navigate(activity);
        }
    }

    @Override
    public void reportEnterRoom(String roomId, int step) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        RequestBuilder.getInstance().create(PushOpenLiveSuccessRequest.class)
                .setLiveIdAndType(roomId, step)
                .setRole(role)
                .sendWithoutCallback(cancellable);
    }

    @Override
    public void onRoomEntered(LiveInfo liveInfo) {
        LiveRoomInfo roomInfo = liveInfo != null ? liveInfo.roomInfo : null;
        if (roomInfo == null) {
            return;
        }
        RequestBuilder.getInstance().create(EnterLiveStudioNotifyRequest.class)
                .setLiveId(roomInfo.roomId)
                .setTopId(roomInfo.topid, null)
                .setInitFrom(channel)
                .sendWithoutCallback(cancellable);
    }

    @Override
    public void setLivePlayer(LivePlayer player) {
        livePlayer = player;
    }

    @Override
    public boolean onBackPressed() {
        if (livePlayer != null) {
            livePlayer.stop();
            livePlayer = null;
        }
        ZZLiveManager.getInstance().stop(true);
        if (host && !isAssistant() && currentInfo != null && currentInfo.roomInfo != null) {
            CloseLiveRequest.closeLive(currentInfo.roomInfo.roomId, role, channel);
        }
        cancellable.cancel();
        return true;
    }

    @Override
    public void trackEvent(String action, String... params) {
        LiveTrace.trace("liveRoom", action, params);
    }
}
