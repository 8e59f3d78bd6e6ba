/*
 * Holds shared constants for the live room: message type names, four error levels and parameter
 * key strings. It also holds LiveErrorInfo, a small record that prints its code, description and
 * SDK message.
 */
package com.ralsavex.module.live.liveroom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public interface ZZLiveCommon {
    /**
     * The string values, not the constant names, identify each message. Several values differ from
     * their names, such as LINK_APPLY_TIP holding "LINKAPPLYTIP" and LIVE_BANNER holding "BANNER".
     */
    interface LiveMsg {
        // 聊天弹幕消息
        String DANMU = "DANMU";
        // 弹幕消息列表
        String DANMULIST = "DANMULIST";
        // 商品推送消息
        String PRODUCT = "PRODUCT";
        // 商品消息取消商品
        String CANCELPRODUCT = "CANCELPRODUCT";
        // 用户进入消息
        String WELCOME = "WELCOME";
        // 用户购买商品消息
        String PRODUCTPOP = "PRODUCTPOP";
        // 直播结束消息
        String CLOSELIVE = "CLOSELIVE";
        // 直播暂停消息
        String SUSPENDLIVE = "SUSPENDLIVE";
        // 直播继续消息
        String CONTINUELIVE = "CONTINUELIVE";
        // 成长值升级的消息
        String GROWUPVALUE = "GROWUPVALUE";
        //聊天气泡
        String BUBBLE = "BUBBLE";
        String LINK_STATUS = "LINK_STATUS";
        //开播时候关注
        String LEADATTENTION = "LEADATTENTION";
        //组合弹窗
        String COMBINATEPROTOCAL = "COMBINATEPROTOCAL";
        //私有商品
        String PRIVATEPRODUCT = "PRIVATEPRODUCT";
        //连麦可见申请提示
        String LINK_APPLY_TIP = "LINKAPPLYTIP";
        //店铺优惠券
        String SHOPCOUPON = "SHOPCOUPON";
        //直播大转盘
        String LIVE_LOTTERY = "LIVELOTTERY";
        //直播间助手
        String LIVEACTIVE = "LIVEACTIVE";
        //开启直播消息
        String LIVENOTIFY = "LIVENOTIFY";
        //直播间礼包消息
        String REDPACKET = "REDPACKET";
        //直播Banner消息
        String LIVE_BANNER = "BANNER";
        //直播连麦状态
        String LINKREMOTE_STATUS = "LINKREMOTESTATUS";
        //直播申请上麦按钮状态
        String LINKREMOTE_BUTTON = "LINKREMOTEBUTTON";
        //主播刷新房间信息
        String ROOMINFO = "ROOMINFO";
        //直播间礼物清单
        String LIVE_GIFT = "LIVEGIFT";
        //直播间半屏活动页弹窗消息
        String HALFMPAGE = "HALFMPAGE";
        //取消认证信息
        String CANCEL_IDENTIFY= "CANCELIDENTIFY";
        //认证的结果
        String IDENTIFY_RESULT= "IDENTIFYRESULT";

        /**
         * 直播间福利池
         */
        String LIVE_WELFARE = "LIVEWELFARE";

        //主播允许用户观众连麦消息
        String LINKREMOTE_AUDIENCE_ACCESS = "LINKREMOTEAUDIENCEACCESS";

        //主播申请观众连麦消息
        String LINKREMOTE_ANCHOR_REQUEST = "LINKREMOTEANCHORREQUEST";

        //定制后台消息下发
        String LIVE_CUSTOM_TOAST = "LIVECUSTOMTOAST";
    }

    /**
     * These are four error levels numbered 0 through 3, in the order minor, major, critical,
     * blocker.
     */
    interface ErrLever {
        int minor = 0;
        int major = 1;
        int critical = 2;
        int blocker = 3;
    }

    /**
     * A mutable holder of a live error; the no-argument constructor leaves errorCode 0 and both
     * strings null.
     */
    final class LiveErrorInfo {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * All three fields are public and are set either by the three-argument constructor or
         * directly.
         */
        public int errorCode;
        public String desc;
        public String sdkMsg;

        public LiveErrorInfo() {
        }

        public LiveErrorInfo(int code, String desc, String sdkMsg) {
            this.errorCode = code;
            this.desc = desc;
            this.sdkMsg = sdkMsg;
        }

        @Override
        public String toString() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59406, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            // For example, code 5 with desc "push failed" and a null sdkMsg prints as code=5,desc
            // : push failed,sdkMsg : null.
            return "code=" + errorCode + ",desc : " + desc + ",sdkMsg : " + sdkMsg;
        }
    }

    /**
     * The values are the key strings themselves; for example, LIVE_ROLE is "role" and LIVE_ROOM_ID
     * is "live_id".
     */
    interface Web {
        String LIVE_CHANNEL = "liveChannel";
        String LIVE_ROLE = "role";
        String LIVE_ROOM_ID = "live_id";
        String TO_UID = "to_uid";
        /** 浮层相关参数 */
        String IMAGE_URL = "img_url";
    }
}
