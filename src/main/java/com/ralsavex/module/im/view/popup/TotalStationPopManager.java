/*
 * Shows a notification view across the top of the current activity and turns dialog messages, chat
 * messages and send failures into the TotalStationInfo objects that view displays. The
 * fromDialogMsg, fromChatMsg, fromSmChatMsg and sendFailedInfo factories build an info, and show
 * then decides whether to display it, attaches a new TotalStationPop to the activity's content,
 * records a show event and schedules auto-hide. Only one pop is kept at a time: the static
 * currentPop is replaced on each successful show, and any previous attached pop is removed first.
 */
package com.ralsavex.module.im.view.popup;

import android.view.ViewGroup;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.ImResources;
import com.ralsavex.module.im.ImTracker;
import com.ralsavex.module.im.business.chat.ChatActivity;
import com.ralsavex.module.im.business.chat.view.ChatSmActivity;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVoice;
import com.ralsavex.module.im.vo.message.DialogMsgVo;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.util.impl.ServiceRegistry;

import org.json.JSONObject;

/**
 * 在当前页面顶部展示全站通知，并负责生成通知数据。
 */
public class TotalStationPopManager {
    /**
     * The pop most recently attached by show; the next call uses it to remove the old view before
     * adding a new one.
     */
    public static TotalStationPop currentPop;

    public static void show(final BaseActivity activity, final TotalStationInfo info) {
        // 6s后自动隐藏
        show(activity, info, 2, 0L);
    }

    /**
     * The mode picks the auto-hide delay: 1 means 2500 ms, 2 means 6000 ms, and any other value
     * uses delayMillis. Null arguments make the call do nothing.
     */
    public static void show(final BaseActivity activity, final TotalStationInfo info, final int mode, final long delayMillis) {
        if (activity == null || info == null) {
            return;
        }
        // Private-message notices are suppressed inside ChatActivity, and also when the carried
        // message has type 101; other types skip this block.
        if ("msg".equals(info.getType())) {
            if (activity instanceof ChatActivity) {
                return;
            }
            if (null != info.getMsgValue()
                    && null != info.getMsgValue().getMessageVo()) {
                switch (info.getMsgValue().getMessageVo().getType()) {
                    case 101:
                        return;
                    default:
                        break;
                }
            }
        }
        // Each chat screen suppresses only its own kind of notice, so an "smmsg" from
        // fromSmChatMsg still shows in ChatActivity but not in ChatSmActivity.
        if ((activity instanceof ChatActivity && "msg".equals(info.getType()))
                || (activity instanceof ChatSmActivity && "smmsg".equals(info.getType()))) {
            return;
        }
        // Stops the old pop's pending auto-hide before detaching it, so only the new pop remains
        // on screen.
        if (currentPop != null && currentPop.getParent() != null) {
            currentPop.cancelAutoHide();
            ((ViewGroup) currentPop.getParent()).removeView(currentPop);
        }
        final TotalStationPop pop = TotalStationPop.create(activity);
        pop.bind(activity, info);
        // Only a view that is not yet attached is added; otherwise nothing further happens, and
        // currentPop, tracking and the timer stay unchanged.
        if (pop.getParent() == null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With a translucent status bar the content would sit under it, so the top padding is
            // set to the status bar height.
            if (StatusBarUtils.isStatusBarTranslucent(activity)) {
                pop.setPadding(0, ServiceRegistry.getDeviceInfo().getStatusBarHeight(), 0, 0);
            }
            activity.addContentView(pop, params);
            currentPop = pop;
            trackShow(info, info.getType());
            switch (mode) {
                case 1: // 2.5s后自动隐藏
                    currentPop.autoHideAfter(2500);
                    break;
                case 2: // 6s后自动隐藏
                    currentPop.autoHideAfter(6000);
                    break;
                case 4: // 指定时间后自动隐藏
                    currentPop.autoHideAfter(delayMillis);
                    break;
                default: // 指定时间后自动隐藏
                    currentPop.autoHideAfter(delayMillis);
                    break;
            }
        }
    }

    /**
     * Maps the type to a tracking label: "cmt" becomes "commit", and "order", "buyed" and "selled"
     * all become "order". Types not listed here, such as "smmsg" or "sendFailed", record nothing.
     */
    private static void trackShow(TotalStationInfo info, String type) {
        if ("cmt".equals(type)) {
            ImTracker.trace("totalStationInfo", "totalStationInfoShow", "type", "commit");
        } else if ("msg".equals(type)) {
            ImTracker.trace("totalStationInfo", "totalStationInfoShow", "type", "message");
        } else if ("order".equals(type)) {
            ImTracker.trace("totalStationInfo", "totalStationInfoShow", "type", "order");
        } else if ("buyed".equals(type)) {
            ImTracker.trace("totalStationInfo", "totalStationInfoShow", "type", "order");
        } else if ("selled".equals(type)) {
            ImTracker.trace("totalStationInfo", "totalStationInfoShow", "type", "order");
        } else if ("autoReply".equals(type)) {
            ImTracker.trace("totalStationInfo", "totalStationInfoShow", "type", "autoReply", "trace", info.getTraceMap() != null ? info.getTraceMap().get("trace") : null);
        } else if("community".equals(type)) {
            // Community and special-user shows are recorded only when the info is the matching
            // subclass; the businessCode is null when the subclass has no response.
            if(info instanceof TotalStationInfoCommunityVo) {
                ImTracker.trace("totalStationInfo", "totalStationInfoShow", "type", "community", "businessCode", ((TotalStationInfoCommunityVo) info).response == null ? null : ((TotalStationInfoCommunityVo) info).response.businessCode);
            }
        } else if("specialUser".equals(type)) {
            if(info instanceof TotalStationInfoSpecialUserVo) {
                ImTracker.trace("totalStationInfo", "totalStationInfoShow", "type", "specialUser", "businessCode", ((TotalStationInfoSpecialUserVo) info).response == null ? null : ((TotalStationInfoSpecialUserVo) info).response.businessCode);
            }
        }
    }

    /**
     * The dialogMsgVo is dereferenced at once, so it must not be null. The key from getK selects
     * the icon and layout, and the raw value from getV is JSON.
     */
    public static TotalStationInfo fromDialogMsg(DialogMsgVo dialogMsgVo) {
        TotalStationInfo info = new TotalStationInfo();
        info.setTitle(dialogMsgVo.getDialogTitle());
        MsgValueVo msgValue = null;
        try {
            // If parsing fails, the exception is printed and msgValue stays null; the notice is
            // still built without content from the value.
            msgValue = ServiceRegistry.getJsonUtils().fromJson(dialogMsgVo.getV(), MsgValueVo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (msgValue != null && !ServiceRegistry.getTextHelper().isEmpty(msgValue.getContent(), false)) {
            info.setContent(msgValue.getContent());
        }
        if ("cmt".equals(dialogMsgVo.getK())) {
            info.setPic("res://" + ServiceRegistry.getAppInfo().getApplicationContext().getPackageName() + "/" + ImResources.DrawableIds.ic_leave_words);
            info.setPlaceId(ImResources.DrawableIds.ic_leave_words);
        } else if ("msg".equals(dialogMsgVo.getK())) {
            info.setPic("res://" + ServiceRegistry.getAppInfo().getApplicationContext().getPackageName() + "/" + ImResources.DrawableIds.ic_private_letter);
            info.setPlaceId(ImResources.DrawableIds.ic_private_letter);
        } else if ("smmsg".equals(dialogMsgVo.getK())) {
            info.setPic("res://" + ServiceRegistry.getAppInfo().getApplicationContext().getPackageName() + "/" + ImResources.DrawableIds.ic_private_letter);
            info.setPlaceId(ImResources.DrawableIds.ic_private_letter);
        } else if ("order".equals(dialogMsgVo.getK()) || "buyed".equals(dialogMsgVo.getK()) || "selled".equals(dialogMsgVo.getK())) {
            info.setPic("res://" + ServiceRegistry.getAppInfo().getApplicationContext().getPackageName() + "/" + ImResources.DrawableIds.ic_indent_msg);
            info.setPlaceId(ImResources.DrawableIds.ic_indent_msg);
            info.setTitle("订单消息");
            info.setContent(dialogMsgVo.getDialogTitle());
        } else if ("autoReply".equals(dialogMsgVo.getK())) {
            String picUrl = null;
            String jumpUrl = null;
            String trace = null;
            try {
                JSONObject jsonObject = new JSONObject(dialogMsgVo.getV());
                if (jsonObject.has("jumpUrl")) {
                    jumpUrl = jsonObject.getString("jumpUrl");
                }
                if (jsonObject.has("pic")) {
                    picUrl = ImageLoader.getUrlSize96(jsonObject.getString("pic"));
                }
                if (jsonObject.has("trace")) {
                    trace = jsonObject.getString("trace");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            info.setPic(picUrl);
            info.setPlaceId(ImResources.DrawableIds.ic_auto_reply);
            info.setTitle(null);
            // This branch uses getTitle rather than getDialogTitle for the content and clears the
            // title, so only the text of up to two lines shows.
            info.setContent(dialogMsgVo.getTitle());
            info.setContentMaxLines(2);
            info.setJumpUri(jumpUrl);
            info.addTraceMap("trace", trace);
        } else if("community".equals(dialogMsgVo.getK())) {
            // Both branches replace the info with a subclass built from the raw value, discarding
            // the title and content set above.
            info = new TotalStationInfoCommunityVo(dialogMsgVo.getV());
        } else if("specialUser".equals(dialogMsgVo.getK())) {
            info = new TotalStationInfoSpecialUserVo(dialogMsgVo.getV());
        } else {
            info.setPic("res://" + ServiceRegistry.getAppInfo().getApplicationContext().getPackageName() + "/" + ImResources.DrawableIds.ic_system_msg);
            info.setPlaceId(ImResources.DrawableIds.ic_system_msg);
        }
        // The type and parsed value are set on whichever instance the branches produced, including
        // the subclass ones.
        info.setType(dialogMsgVo.getK());
        info.setMsgValue(msgValue);
        return info;
    }

    /**
     * Returns null for a null message. Type 9 is converted only when ChatMsgVoice.check succeeds
     * and the status type is 101, and a receive-call page event is recorded first; every other
     * type goes through fromPrivateMsg.
     */
    public static TotalStationInfo fromChatMsg(ChatMsgBase chatMsgBase) {
        TotalStationInfo info = null;
        if (chatMsgBase != null) {
            if (9 == chatMsgBase.getType()) {
                ChatMsgVoice msg = ChatMsgVoice.check(chatMsgBase);
                if (msg != null && 101 == msg.getStatusType()) {
                    ImTracker.trace("pageReceiveCall", "receiveCallPageShow", "type", "0", "infoId",
                            chatMsgBase.getInfoId());
                    info = fromVoice(msg);
                }
            } else {
                info = fromPrivateMsg(chatMsgBase);
            }
        }
        return info;
    }

    /**
     * Reuses fromChatMsg and only relabels the result as "smmsg", which changes which chat screen
     * suppresses it in show and skips the type-101 check, which applies only to "msg".
     */
    public static TotalStationInfo fromSmChatMsg(ChatMsgBase chatMsgBase) {
        TotalStationInfo info = null;
        if (chatMsgBase != null) {
            info = fromChatMsg(chatMsgBase);
            if (info != null) {
                info.setType("smmsg");
            }
        }
        return info;
    }

    /**
     * Yields null when the message has no text content. Otherwise the formatted text becomes the
     * content, except that types 5 and 12 use fixed string resources instead.
     */
    private static TotalStationInfo fromPrivateMsg(ChatMsgBase msgVo) {
        TotalStationInfo info = null;
        if (msgVo != null && msgVo.getTextContent() != null) {
            info = new TotalStationInfo();
            info.setType("msg");
            info.setPlaceId(ImResources.DrawableIds.ic_private_letter);
            info.setPic("res://" + ServiceRegistry.getAppInfo().getApplicationContext().getPackageName() + "/" + ImResources.DrawableIds.ic_private_letter);
            info.setTitle(msgVo.getUserName());
            String content = msgVo.getTextContentFormatted();
            switch (msgVo.getType()) {
                case 5:
                    content = ServiceRegistry.getAppInfo().getString(ImResources.ImStrings.location_message_content);
                    break;
                case 12:
                    content = ServiceRegistry.getAppInfo().getString(ImResources.ImStrings.modify_evaluation_message_content);
                    break;
                default:
                    break;
            }
            info.setContent(content);
            // The message is stored in the value with its ids and reply button text; show later
            // reads its type from getMessageVo to decide suppression.
            MsgValueVo msgValue = new MsgValueVo();
            msgValue.setInfoId(msgVo.getInfoId());
            msgValue.setCid(msgVo.getLanrotixId());
            msgValue.setBtnText("回复TA");
            msgValue.setUid(String.valueOf(msgVo.getUserId()));
            msgValue.setMessageVo(msgVo);
            info.setMsgValue(msgValue);
        }
        return info;
    }

    /**
     * Builds a "msg" notice with the voice icon and a formatted voice-prefix string, using the
     * same reply fields as a text message.
     */
    private static TotalStationInfo fromVoice(ChatMsgVoice msgVoice) {
        TotalStationInfo info = null;
        if (msgVoice != null) {
            info = new TotalStationInfo();
            info.setType("msg");
            info.setPlaceId(ImResources.DrawableIds.ic_total_station_voice_msg);
            info.setPic("res://" + ServiceRegistry.getAppInfo().getApplicationContext().getPackageName() + "/"
                    + ImResources.DrawableIds.ic_total_station_voice_msg);
            info.setTitle(msgVoice.getUserName());
            info.setContent(ServiceRegistry.getAppInfo().getStringFormatted(ImResources.ImStrings.voice_msg_prefix, "对方暂无权限"));
            MsgValueVo msgValue = new MsgValueVo();
            msgValue.setInfoId(msgVoice.getInfoId());
            msgValue.setCid(msgVoice.getLanrotixId());
            msgValue.setBtnText("回复TA");
            msgValue.setUid(String.valueOf(msgVoice.getUserId()));
            msgValue.setMessageVo(msgVoice);
            info.setMsgValue(msgValue);
        }
        return info;
    }

    /**
     * The result has type "sendFailed", so trackShow records nothing for it, and the caller passes
     * it to show with the uri that the notice links to.
     */
    public static TotalStationInfo sendFailedInfo(String jumpUri) {
        TotalStationInfo tsi = new TotalStationInfo();
        tsi.setType("sendFailed");
        tsi.setPlaceId(ImResources.DrawableIds.ic_private_letter);
        tsi.setPic("res://" + ServiceRegistry.getAppInfo().getApplicationContext().getPackageName() + "/" + ImResources.DrawableIds.ic_private_letter);
        tsi.setTitle("消息发送失败");
        tsi.setContent("你有消息发送失败，可尝试重新发送。");
        tsi.setJumpUri(jumpUri);
        tsi.setStationId("msgFailed");
        return tsi;
    }
}
