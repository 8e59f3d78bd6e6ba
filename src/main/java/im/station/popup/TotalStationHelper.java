/*
 * Builds and shows the in-app top popup for incoming messages and calls. createInfoVo turns a chat
 * message into a TotalStationInfoVo, or into null when nothing should be shown. show filters by
 * activity and VO type, replaces any popup still attached, adds the new one to the activity's
 * content view, logs a show event and starts it. The static popup field is the shared handle to
 * the attached popup; show overwrites it, and the click listeners null it when they remove the
 * view.
 */
package im.station.popup;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.chat.ChatActivity;
import com.ralsavex.module.im.business.chat.view.ChatSmActivity;
import com.ralsavex.module.im.view.popup.MsgValueVo;
import com.ralsavex.module.im.view.popup.TotalStationInfoCommunityVo;
import com.ralsavex.module.im.view.popup.TotalStationInfoSpecialUserVo;
import com.ralsavex.module.im.view.popup.TotalStationInfoVo;
import com.ralsavex.module.im.view.popup.TotalStationPop;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVoice;

import app.activity.tracker.DrawableIds;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.ui.text.StatusBarHelper;
import app.util.impl.UtilRegistry;

public class TotalStationHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Most recently added popup; it may still be set after its view was detached, which is why
     * show also checks getParent.
     */
    public static TotalStationPop popup;

    /**
     * 构建顶部提示 VO
     */
    public static TotalStationInfoVo createInfoVo(ChatMsgBase messageVo) {
        PatchProxyResult proxyInfo = PatchProxy.proxy(new Object[]{messageVo}, null, changeQuickRedirect, true, 62356, new Class[]{ChatMsgBase.class}, TotalStationInfoVo.class);
        if (proxyInfo.isSupported) {
            return (TotalStationInfoVo) proxyInfo.result;
        }
        TotalStationInfoVo infoVo = null;
        //语音消息
        if (9 == messageVo.getType()) {
            ChatMsgVoice voice = ChatMsgVoice.check(messageVo);
            if (voice == null || 101 != voice.getStatusType()) {
                return null;
            }
            NetworkLogUtil.logEventWithState("pageReceiveCall", "receiveCallPageShow", "type", "0", "infoId", messageVo.getInfoId());
            infoVo = createCallInfoVo(voice);
        } else {
            //其他消息
            infoVo = createMsgInfoVo(messageVo);
        }
        return infoVo;
    }

    /**
     * 在指定 activity 的 content view 上展示顶部弹框
     */
    public static void show(BaseActivity activity, TotalStationInfoVo infoVo) {
        if (PatchProxy.proxy(new Object[]{activity, infoVo}, null, changeQuickRedirect, true, 62343, new Class[]{BaseActivity.class, TotalStationInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        show(activity, infoVo, 2, 0L);
    }

    /**
     * 在指定 activity 的 content view 上展示顶部弹框
     */
    private static void show(BaseActivity activity, TotalStationInfoVo infoVo, int type, long delayTime) {
        if (PatchProxy.proxy(new Object[]{activity, infoVo, new Integer(type), new Long(delayTime)}, null, changeQuickRedirect, true, 62352, new Class[]{BaseActivity.class, TotalStationInfoVo.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (activity == null || infoVo == null) {
            return;
        }

        if ("msg".equals(infoVo.getType())) {
            if (activity instanceof ChatActivity) {
                return;
            }
            //如果在通话过程中，则不显示
            if ((infoVo.getValueVo() != null && infoVo.getValueVo().getMessageVo() != null && infoVo.getValueVo().getMessageVo().getType() == 101)) {
                return;
            }

        }
        if (activity instanceof ChatActivity && "msg".equals(infoVo.getType())) {
            return;
        }
        if (activity instanceof ChatSmActivity && "smmsg".equals(infoVo.getType())) {
            return;
        }
        //如果存在，先移除，再重新展示
        if (popup != null && popup.getParent() != null) {
            // Inlined patch check for the old popup's cancel step: removeCallbacks drops any
            // pending post of autoHideTask before the view is detached.
            TotalStationPop oldPopup = popup;
            if (!PatchProxy.proxy(new Object[0], oldPopup, TotalStationPop.changeQuickRedirect, false, 62374, new Class[0], Void.TYPE).isSupported) {
                oldPopup.removeCallbacks(oldPopup.autoHideTask);
            }
            ViewGroup oldParent = (ViewGroup) popup.getParent();
            oldParent.removeView(popup);
        }

        // Inlined patch check for creating the popup; without a patch, a new TotalStationPop is
        // built on the activity.
        PatchProxyResult createProxy = PatchProxy.proxy(new Object[]{activity}, null, TotalStationPop.changeQuickRedirect, true, 62361, new Class[]{Context.class}, TotalStationPop.class);
        TotalStationPop item;
        if (createProxy.isSupported) {
            item = (TotalStationPop) createProxy.result;
        } else {
            item = new TotalStationPop(activity);
        }
        item.bindInfo(activity, infoVo);
        // A freshly constructed view has no parent, so this branch runs unless a patch returned a
        // view that is already attached; in that case nothing is added, logged or started.
        if (item.getParent() == null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A patch can supply the translucency flag; when the status bar is translucent, the
            // content extends beneath it, so the popup is padded down by the status bar height.
            PatchProxyResult translucentProxy = PatchProxy.proxy(new Object[]{activity}, null, StatusBarHelper.changeQuickRedirect, true, 92846, new Class[]{Activity.class}, Boolean.TYPE);
            boolean statusBarTranslucent = translucentProxy.isSupported ? (Boolean) translucentProxy.result : UtilExport.STATUS_BAR.isStatusBarTranslucent(activity);
            if (statusBarTranslucent) {
                item.setPadding(0, UtilRegistry.getDeviceUtil().getStatusBarHeight(), 0, 0);
            }
            // addContentView places the popup over the existing content, full width and as tall as
            // its own content.
            activity.addContentView(item, layoutParams);
            // Set only after the view is attached, so the next show finds it and replaces it.
            popup = item;

            //跟踪日志
            String vOType = infoVo.getType();
            // Show event per VO type: "cmt" logs "commit", "msg" logs "message", and "order",
            // "buyed" and "selled" all log "order". "autoReply" adds the "trace" entry of the
            // trace map. "community" and "specialUser" add the response businessCode, but only
            // when the VO is the matching subclass. Any other type, such as "smmsg", logs nothing.
            if (!PatchProxy.proxy(new Object[]{infoVo, vOType}, null, changeQuickRedirect, true, 62353, new Class[]{TotalStationInfoVo.class, String.class}, Void.TYPE).isSupported) {
                if ("cmt".equals(vOType)) {
                    NetworkLogUtil.logEventWithState("totalStationInfo", "totalStationInfoShow", "type", "commit");
                } else if ("msg".equals(vOType)) {
                    NetworkLogUtil.logEventWithState("totalStationInfo", "totalStationInfoShow", "type", "message");
                } else if ("order".equals(vOType)) {
                    NetworkLogUtil.logEventWithState("totalStationInfo", "totalStationInfoShow", "type", "order");
                } else if ("buyed".equals(vOType)) {
                    NetworkLogUtil.logEventWithState("totalStationInfo", "totalStationInfoShow", "type", "order");
                } else if ("selled".equals(vOType)) {
                    NetworkLogUtil.logEventWithState("totalStationInfo", "totalStationInfoShow", "type", "order");
                } else if ("autoReply".equals(vOType)) {
                    NetworkLogUtil.logEventWithState("totalStationInfo", "totalStationInfoShow", "type", "autoReply", "trace", infoVo.getTraceMap() != null ? infoVo.getTraceMap().get("trace") : null);
                } else if ("community".equals(vOType)) {
                    if (infoVo instanceof TotalStationInfoCommunityVo) {
                        TotalStationInfoCommunityVo vo = (TotalStationInfoCommunityVo) infoVo;
                        NetworkLogUtil.logEventWithState("totalStationInfo", "totalStationInfoShow", "type", "community", "businessCode", vo.response != null ? vo.response.businessCode : null);
                    }
                } else if ("specialUser".equals(vOType)) {
                    if (infoVo instanceof TotalStationInfoSpecialUserVo) {
                        TotalStationInfoSpecialUserVo vo = (TotalStationInfoSpecialUserVo) infoVo;
                        NetworkLogUtil.logEventWithState("totalStationInfo", "totalStationInfoShow", "type", "specialUser", "businessCode", vo.response != null ? vo.response.businessCode : null);
                    }
                }
            }

            // Called on the shared field, which now refers to the popup just added and logged.
            popup.showFor(6000L);
        }


    }

    /**
     * 消息转顶部提示VO，无文本内容时返回 null
     */
    private static TotalStationInfoVo createMsgInfoVo(ChatMsgBase messageVo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{messageVo}, null, changeQuickRedirect, true, 62358, new Class[]{ChatMsgBase.class}, TotalStationInfoVo.class);
        if (proxy.isSupported) {
            return (TotalStationInfoVo) proxy.result;
        }
        if (messageVo.getTextContent() == null) {
            return null;
        }
        TotalStationInfoVo infoVo = new TotalStationInfoVo();
        infoVo.setType("msg");
        infoVo.setPlaceId(DrawableIds.ic_private_letter);
        infoVo.setPic("res://" + UtilRegistry.getAppUtil().getApplicationContext().getPackageName() + "/" + DrawableIds.ic_private_letter);
        infoVo.setTitle(messageVo.getUserName());

        // Any type other than the two replaced below keeps this formatted text, not the raw text
        // checked above.
        String msgContent = messageVo.getTextContentFormatted();
        //位置消息、修改评价消息使用固定文案
        switch (messageVo.getType()) {
            case 5:
                msgContent = UtilRegistry.getAppUtil().getStringById(StringRes2.location_message_content);
                break;
            case 12:
                msgContent = UtilRegistry.getAppUtil().getStringById(StringRes2.modify_evaluation_message_content);
                break;
            default:
        }

        infoVo.setContent(msgContent);

        // The value VO carries the ids for the reply action and the message itself, which show
        // reads back for its type-101 check.
        MsgValueVo msgValueVo = new MsgValueVo();
        msgValueVo.setInfoId(messageVo.getInfoId());
        msgValueVo.setCid(messageVo.getLanrotixId());
        msgValueVo.setBtnText("回复TA");
        msgValueVo.setUid(String.valueOf(messageVo.getUserId()));
        msgValueVo.setMessageVo(messageVo);
        infoVo.setValueVo(msgValueVo);
        return infoVo;
    }

    /**
     * 语音通话消息转顶部提示VO
     */
    private static TotalStationInfoVo createCallInfoVo(ChatMsgVoice messageVo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{messageVo}, null, changeQuickRedirect, true, 62359, new Class[]{ChatMsgVoice.class}, TotalStationInfoVo.class);
        if (proxy.isSupported) {
            return (TotalStationInfoVo) proxy.result;
        }
        TotalStationInfoVo infoVo = new TotalStationInfoVo();
        infoVo.setType("msg");
        infoVo.setPlaceId(DrawableIds.ic_total_station_voice_msg);
        infoVo.setPic("res://" + UtilRegistry.getAppUtil().getApplicationContext().getPackageName() + "/" + DrawableIds.ic_total_station_voice_msg);
        infoVo.setTitle(messageVo.getUserName());
        infoVo.setContent(UtilRegistry.getAppUtil().getStringById(StringRes2.voice_msg_prefix, "对方暂无权限"));

        // Same value-VO fields as in createMsgInfoVo, with the voice message stored as the
        // message.
        MsgValueVo msgValueVo = new MsgValueVo();
        msgValueVo.setInfoId(messageVo.getInfoId());
        msgValueVo.setCid(messageVo.getLanrotixId());
        msgValueVo.setBtnText("回复TA");
        msgValueVo.setUid(String.valueOf(messageVo.getUserId()));
        msgValueVo.setMessageVo(messageVo);
        infoVo.setValueVo(msgValueVo);
        return infoVo;
    }

}
