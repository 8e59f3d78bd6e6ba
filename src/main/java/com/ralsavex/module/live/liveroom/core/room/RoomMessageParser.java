/*
 * Turns a raw room message into a typed `IMDataPackager` by looking up its message type string.
 * The lookup table is filled once when the class loads. `fetchMessage` takes that key and hands
 * the JSON text and the matching generic type to the shared text helper for asynchronous parsing;
 * the result reaches the caller through the callback.
 */
package com.ralsavex.module.live.liveroom.core.room;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ralsavex.module.live.liveroom.vo.LiveBannerInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveBannerInfo2;
import com.ralsavex.module.live.liveroom.vo.msg.LiveBubbleInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveCloseInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveCustomToastInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDanmuInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDanmuListInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveDialogInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveGiftEffectInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveGradeInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveGreetInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveHalfMPageInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveIdentifyResultInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveLotteryInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveProductInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveProductPopInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveRedPacketInfo;
import com.ralsavex.module.live.liveroom.vo.msg.LiveWelfareInfo;
import com.ralsavex.module.live.liveroom.vo.msg.MsgActivityInfo;
import com.ralsavex.module.live.liveroom.vo.msg.MsgRoomInfo;
import com.ralsavex.module.live.liveroom.vo.msg.StorePacketInfo;
import com.ralsavex.module.live.liveroom.vo.msg.linkmic.LinkMicStatusInfo;
import com.ralsavex.module.live.liveroom.vo.msg.linkmic.LinkMicVerifyWithAudienceInfo;
import com.ralsavex.module.live.liveroom.vo.msg.linkmic.LiveLinkMicAnswerWithAnchorInfo;
import com.ralsavex.module.live.liveroom.vo.msg.linkmic.LiveLinkMicButtonInfo;
import com.ralsavex.module.live.model.IMDataPackager;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.util.interf.Callback2;

import java.lang.reflect.Type;
import java.util.HashMap;

public class RoomMessageParser {
    /**
     * Maps each message type string to the full generic type `IMDataPackager<X>`. It is written
     * only in the static block below, so later lookups run against a fixed table.
     */
    private static HashMap<String, Type> typeMap = new HashMap<String, Type>();

    static {
        // Each anonymous `TypeToken` subclass keeps the generic argument that erasure would
        // otherwise drop. Gson needs that argument to build the payload class inside the packager
        // instead of a plain map. For example, "DANMU" yields `IMDataPackager<LiveDanmuInfo>`.
        typeMap.put("ROOMINFO", new TypeToken<IMDataPackager<MsgRoomInfo>>() {
        }.getType());
        // "CANCELPRODUCT", "PRIVATEPRODUCT" and "PRODUCT" all share the `LiveProductInfo` payload.
        // They differ only in their key, so the callback must read the type string separately if
        // it needs to tell them apart.
        typeMap.put("CANCELPRODUCT", new TypeToken<IMDataPackager<LiveProductInfo>>() {
        }.getType());
        typeMap.put("PRIVATEPRODUCT", new TypeToken<IMDataPackager<LiveProductInfo>>() {
        }.getType());
        typeMap.put("PRODUCT", new TypeToken<IMDataPackager<LiveProductInfo>>() {
        }.getType());
        typeMap.put("PRODUCTPOP", new TypeToken<IMDataPackager<LiveProductPopInfo>>() {
        }.getType());
        typeMap.put("DANMU", new TypeToken<IMDataPackager<LiveDanmuInfo>>() {
        }.getType());
        typeMap.put("WELCOME", new TypeToken<IMDataPackager<LiveGreetInfo>>() {
        }.getType());
        typeMap.put("DANMULIST", new TypeToken<IMDataPackager<LiveDanmuListInfo>>() {
        }.getType());
        typeMap.put("CLOSELIVE", new TypeToken<IMDataPackager<LiveCloseInfo>>() {
        }.getType());
        typeMap.put("REDPACKET", new TypeToken<IMDataPackager<LiveRedPacketInfo>>() {
        }.getType());
        // "LEADATTENTION" uses `LiveBannerInfo2` from the msg package. "BANNER" below uses the
        // `LiveBannerInfo` class from the vo package, so the two banner keys decode into different
        // classes.
        typeMap.put("LEADATTENTION", new TypeToken<IMDataPackager<LiveBannerInfo2>>() {
        }.getType());
        typeMap.put("SHOPCOUPON", new TypeToken<IMDataPackager<StorePacketInfo>>() {
        }.getType());
        typeMap.put("LIVEACTIVE", new TypeToken<IMDataPackager<MsgActivityInfo>>() {
        }.getType());
        typeMap.put("LIVENOTIFY", new TypeToken<IMDataPackager<LiveDialogInfo>>() {
        }.getType());
        typeMap.put("GROWUPVALUE", new TypeToken<IMDataPackager<LiveGradeInfo>>() {
        }.getType());
        // The four "LINKREMOTE" keys cover link-mic traffic: status, the button, the anchor's
        // request, and audience access. Each one decodes into its own class from the linkmic
        // package.
        typeMap.put("LINKREMOTESTATUS", new TypeToken<IMDataPackager<LinkMicStatusInfo>>() {
        }.getType());
        typeMap.put("LINKREMOTEBUTTON", new TypeToken<IMDataPackager<LiveLinkMicButtonInfo>>() {
        }.getType());
        typeMap.put("LINKREMOTEANCHORREQUEST", new TypeToken<IMDataPackager<LinkMicVerifyWithAudienceInfo>>() {
        }.getType());
        typeMap.put("LINKREMOTEAUDIENCEACCESS", new TypeToken<IMDataPackager<LiveLinkMicAnswerWithAnchorInfo>>() {
        }.getType());
        typeMap.put("LIVEWELFARE", new TypeToken<IMDataPackager<LiveWelfareInfo>>() {
        }.getType());
        typeMap.put("BANNER", new TypeToken<IMDataPackager<LiveBannerInfo>>() {
        }.getType());
        typeMap.put("LIVELOTTERY", new TypeToken<IMDataPackager<LiveLotteryInfo>>() {
        }.getType());
        typeMap.put("IDENTIFYRESULT", new TypeToken<IMDataPackager<LiveIdentifyResultInfo>>() {
        }.getType());
        typeMap.put("LIVECUSTOMTOAST", new TypeToken<IMDataPackager<LiveCustomToastInfo>>() {
        }.getType());
        typeMap.put("LIVEGIFT", new TypeToken<IMDataPackager<LiveGiftEffectInfo>>() {
        }.getType());
        typeMap.put("BUBBLE", new TypeToken<IMDataPackager<LiveBubbleInfo>>() {
        }.getType());
        typeMap.put("HALFMPAGE", new TypeToken<IMDataPackager<LiveHalfMPageInfo>>() {
        }.getType());
    }

    /**
     * The result is delivered only through `callback` and never returned. Parsing runs through the
     * text helper's async method, so the callback may fire after this method returns.
     */
    public static void fetchMessage(String msgType, String msg, Callback2<IMDataPackager> callback) {
        // When the type is null or empty there is nothing to look up. The callback is completed at
        // once with null, and it is skipped if no callback was given.
        if (TextUtils.isEmpty(msgType)) {
            if (callback != null) {
                callback.onComplete(null);
            }
            return;
        }
        // A type string that is not one of the keys above gives a null type here, and that null is
        // passed on unchanged.
        Type type = typeMap.get(msgType);
        ServiceRegistry.getTextHelper().fromJsonAsync(msg, type, callback);
    }


}
