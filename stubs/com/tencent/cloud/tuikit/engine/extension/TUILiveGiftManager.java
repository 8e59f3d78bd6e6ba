// Stand-in for the Tencent RoomEngine SDK's live-gift extension (not served by any registry). No
// engine behind it: every request answers failure "not available".
package com.tencent.cloud.tuikit.engine.extension;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUILiveGiftManager {
    static final String NOT_AVAILABLE = "live gift not available";

    public static class GiftInfo {
        public String giftId = "";
        public String name = "";
        public String desc = "";
        public String iconUrl = "";
        public String resourceUrl = "";
        public int level;
        public int coins;
        public HashMap<String, String> extensionInfo = new HashMap<>();
    }

    public static class GiftCategory {
        public String categoryId = "";
        public String name = "";
        public String desc = "";
        public HashMap<String, String> extensionInfo = new HashMap<>();
        public List<GiftInfo> giftList = new ArrayList<>();
    }

    public interface GetGiftListCallback {
        void onSuccess(List<GiftCategory> giftCategoryList);

        void onError(TUICommonDefine.Error error, String message);
    }

    public static abstract class Observer {
        public void onReceiveGiftMessage(String liveId, GiftInfo giftInfo, long count, TUIRoomDefine.UserInfo sender) {}
        public void onReceiveLikesMessage(String liveId, long totalLikesReceived, TUIRoomDefine.UserInfo sender) {}
    }

    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    public void addObserver(Observer observer) {
        if (observer != null && !observers.contains(observer)) observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public void getGiftList(String liveId, GetGiftListCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    public void sendGift(String liveId, String giftId, int count, TUIRoomDefine.ActionCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    public void sendLike(String liveId, int count, TUIRoomDefine.ActionCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }
}
