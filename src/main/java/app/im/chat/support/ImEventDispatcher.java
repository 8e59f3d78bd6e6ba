package app.im.chat.support;

import com.ralsavex.module.im.rtc.vo.GoodsInfo;
import com.ralsavex.module.im.rtc.vo.RtcCompanyInfo;
import com.ralsavex.module.im.rtc.vo.RtcInfoVo;
import com.ralsavex.module.im.rtc.vo.UserInfo;

import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

/**
 * Opens the incoming-call page (core/receiveCallPage) for a voice room that another user opened
 * towards this one.
 */
public final class ImEventDispatcher {

    private ImEventDispatcher() {
    }

    /**
     * Opens the incoming-call page with the room, caller, goods and company of rtcInfoVo, under the
     * route parameter names that ReceiveCallFragment reads. The caller sent its own uid, name and
     * icon in userInfo and this user's uid as targetUid, so the page's target (the peer it calls
     * back and queries) is userInfo's uid. The page opens over the top activity, or from the
     * application context in a new task when there is none.
     *
     * @param fromNotify true for a room pushed while online, false for one fetched from the room
     *                   list; both open the same page
     */
    public static void jumpToRtcCall(RtcInfoVo rtcInfoVo, boolean fromNotify) {
        if (rtcInfoVo == null) {
            return;
        }
        UserInfo userInfo = rtcInfoVo.getUserInfo();
        GoodsInfo goodsInfo = rtcInfoVo.getGoodInfo();
        RtcCompanyInfo companyInfo = rtcInfoVo.getCompanyInfo();
        RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("receiveCallPage")
                .setAction("jump")
                .putString("businessCode", rtcInfoVo.getBusinessCode())
                .putString("targetUid", userInfo == null ? null : userInfo.getUid())
                .putString("roomId", rtcInfoVo.getRoomId())
                .putString("userIcon", userInfo == null ? null : userInfo.getIcon())
                .putString("userName", userInfo == null ? null : userInfo.getName())
                .putString("infoId", goodsInfo == null ? null : goodsInfo.getInfoId())
                .putString("infoIcon", goodsInfo == null ? null : goodsInfo.getPic())
                .putString("infoPrice", goodsInfo == null ? null : goodsInfo.getPrice())
                .putString("infoDesc", goodsInfo == null ? null : goodsInfo.getTitle())
                .putString("companyIcon", companyInfo == null ? null : companyInfo.getCompanyIcon())
                .putString("companyName", companyInfo == null ? null : companyInfo.getCompanyName())
                .jump3(UtilRegistry.getAppUtil().getTopActivity());
    }
}
