package com.ralsavex.module.live.liveroom;

import androidx.fragment.app.FragmentActivity;

import com.ralsavex.module.live.liveroom.core.LivePlayer;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDanmuInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveProductInfo;

/** View (AuctionLiveFragment) and presenter (LiveRoomController) of the auction room. */
public interface AuctionLiveContract {

    interface AuctionLiveView {
        void setPresenter(AuctionLivePresenter presenter);

        void showNoviceGuide();

        boolean onBackPressedDispatch();

        void onRoomInfo(LiveInfo liveInfo);

        void onRoomReady(LiveInfo liveInfo);

        void showLowerCover(LiveInfo liveInfo);

        void setNextCover(String url);

        void showUpperCover(LiveInfo liveInfo);

        void setPreviousCover(String url);

        void resetRoom(LiveRoomInfo liveRoomInfo);

        void showRoomInfo(LiveInfo info);

        void showProduct(LiveProductInfo products);

        void showDanmu(LiveDanmuInfo danmuInfo);

        void showStartEffect();

        void hideStartEffect();

        FragmentActivity getHostActivity();

        Boolean switchCamera();

        Boolean setBeautyEnabled(boolean isEnabled);

        void setLoadingProgress(boolean isVisible);
    }

    interface AuctionLivePresenter {
        void init();

        boolean isAnchor();

        boolean isAssistant();

        void startLive();

        void switchToRoom(int position, boolean reload);

        void onSwipeDown();

        void onSwipeUp();

        void onSwitchRoom();

        boolean isNavigationLocked();

        void retryEnter();

        void enterShop();

        void reportEnterRoom(String roomId, int step);

        void onRoomEntered(LiveInfo liveInfo);

        void setLivePlayer(LivePlayer player);

        boolean onBackPressed();

        void trackEvent(String action, String... params);
    }
}
