/*
 * Top-level live-room response holding the current room, share and operation data, the room's
 * buttons, the follow state and chat layout values. Gson maps it from JSON using the
 * SerializedName keys and skips transient fields. Several methods scan the buttons list by type
 * code, and one of them caches its answer. The follow methods work on string flags where "1" means
 * set, and a shared placeholder room covers the case where there is no data. Methods with logic
 * first ask PatchProxy and return its result when it reports support.
 */
package com.ralsavex.module.live.liveroom.vo;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.ralsavex.util.common.AppUtils;

import java.util.List;

@Keep
public class LiveInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    @SerializedName("liveStudioVO")
    public LiveRoomInfo roomInfo;
    /**
     * Neighbouring rooms set on the client. They are transient, so Gson neither reads nor writes
     * them.
     */
    public transient LiveRoomInfo preRoomInfo;
    public transient LiveRoomInfo nextRoomInfo;
    public LiveMoreLiveInfo moreLiveTab;
    public LiveShareInfo shareInfo;
    @SerializedName("liveStudioButtonInfo")
    public List<LiveRoomButtonInfo> buttons;
    public LiveOperationInfo liveOperation;
    /**
     * Read from the JSON key isFollowMerchant. "1" means followed; isFollow reads this value and
     * setFollow writes it.
     */
    @SerializedName("isFollowMerchant") private String isFollow;
    /**
     * Whether the follow popup has been shown; only the exact value "0" lets
     * needShowFollowPromptDialog return true.
     */
    private String isShowedFollowPopup;
    public String popupJumpUrl;
    /**
     * Cache for isHasGiftBtn; null means not yet computed.
     */
    private transient Boolean hasGiftBtn;
    public boolean haveMoreData = true;
    public String chatHeight;
    public String chatHeightWithCard;
    public String linkBigWin;
    public String floatWin;
    public String attentionRed;
    public List<String> praiseBubble;
    public LiveEvaluateInfo liveEvaluate;
    public List<String> quickComments;
    /**
     * Shared placeholder room, created on first request and reused afterwards.
     */
    private static transient LiveRoomInfo noDataLiveRoomInfo;

    public static LiveRoomInfo getNoDataLiveRoomInfo() {
        // This is a static method, so it passes a null instance and true, whereas the instance
        // methods pass this and false.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 60739, new Class[0],
                LiveRoomInfo.class);
        if (result.isSupported) {
            return (LiveRoomInfo) result.result;
        }
        if (noDataLiveRoomInfo == null) {
            noDataLiveRoomInfo = new LiveRoomInfo();
            // cover is set to null explicitly, so the placeholder has no cover whatever
            // LiveRoomInfo's default is.
            noDataLiveRoomInfo.cover = null;
        }
        return noDataLiveRoomInfo;
    }

    public String getJumpUrlWithCoupon() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60743, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns the jumpUrl of the first button with type "6". Returns null when the list is
        // empty or has no such button.
        if (!AppUtils.listUtil().isEmpty(buttons)) {
            for (LiveRoomButtonInfo liveRoomButtonInfo : buttons) {
                if ("6".equals(liveRoomButtonInfo.type)) {
                    return liveRoomButtonInfo.jumpUrl;
                }
            }
        }
        return null;
    }

    public boolean hasRedTip() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60738, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return !TextUtils.isEmpty(attentionRed);
    }

    public boolean isFollow() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60740, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "1".equals(isFollow);
    }

    public boolean isHasGiftBtn() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60737, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Computed once: the first button with type "10" sets the flag to true. Later changes to
        // buttons are not seen, because the Boolean is already set.
        if (hasGiftBtn == null) {
            hasGiftBtn = false;
            int size = AppUtils.listUtil().getSize(buttons);
            for (int i = 0; i < size; i++) {
                if ("10".equals(buttons.get(i).type)) {
                    hasGiftBtn = true;
                    break;
                }
            }
        }
        return hasGiftBtn;
    }

    public boolean isSupportCommonLink() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60744, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null roomInfo gives false rather than an exception.
        return roomInfo != null && roomInfo.isSupportCommonLink();
    }

    public boolean isValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60742, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A response counts as valid only when it has a room with both merchantUid and roomId set.
        return roomInfo != null
                && !TextUtils.isEmpty(roomInfo.merchantUid)
                && !TextUtils.isEmpty(roomInfo.roomId);
    }

    public boolean needShowFollowPromptDialog() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60741, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null flag does not equal "0", so it never shows the prompt. The prompt also stays
        // hidden once the user follows.
        return "0".equals(isShowedFollowPopup) && !isFollow();
    }

    public void setFollow() {
        // Changes only the local flag; from now on isFollow returns true.
        isFollow = "1";
    }

    public void setFollowPopupShow() {
        // After this call needShowFollowPromptDialog returns false, because the flag is no longer
        // "0".
        isShowedFollowPopup = "1";
    }

}
