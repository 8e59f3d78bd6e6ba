package app.chat.config;

import android.app.Activity;

import com.google.gson.Gson;
import com.ralsavex.module.im.business.chat.presenter.IChatPresenterBase;
import com.ralsavex.module.im.vo.chat.ChatSpamBellVo;
import com.ralsavex.module.im.vo.chat.ChatSpamMsgVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgRiskTip;
import com.ralsavex.module.im.vo.message.ChatInfoRiskTipVo;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.uilib.dialog.HandleUserPunishDialog;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.im.chat.support.AppInfoStore;
import app.log.ZLog;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the risk-tip ("spam bell") JSON a chat message carries into its model, and expands a
 * message with a spam bell into the risk-tip messages shown after it in the chat list.
 */
public final class ChatMsgExpander {

    private static final Gson GSON = new Gson();
    private static final String KEY_RISK_TIP_POPUP_SUFFIX = "RISK_TIP_POPUP_DISPLAYED";
    private static final String KEY_LAST_CONTACT_UID = "contactsLastOpenedUid";

    private ChatMsgExpander() {
    }

    /** The parsed spam bell, or null when the JSON is empty or does not parse. */
    public static ChatSpamBellVo parseSpamBell(String json) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        try {
            return GSON.fromJson(json, ChatSpamBellVo.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The risk-tip messages of one message, not the message itself: one per section of its spam
     * bell that has a tip. Example: clientId 42 with two valid tips gives ids 420 and 421 and
     * times t+1 and t+2. A null message gives null; no usable sections give an empty list.
     */
    public static List<ChatMsgBase> expand(ChatMsgBase msg) {
        if (msg == null) {
            return null;
        }
        List<ChatMsgBase> tips = new ArrayList<>();
        ChatSpamBellVo bell = msg.getSpamBellVo();
        ChatSpamMsgVo spamMsg = bell == null ? null : bell.getSpamMsg();
        if (spamMsg == null || spamMsg.getSections() == null) {
            return tips;
        }
        int count = 0;
        for (ChatInfoRiskTipVo tipVo : spamMsg.getSections()) {
            if (tipVo == null || UtilRegistry.getStringUtil().isNullOrEmpty(tipVo.getTip(), false)) {
                continue;
            }
            ChatMsgRiskTip tip = new ChatMsgRiskTip(msg.getClientId() * 10 + count, msg.getUserId(), true, tipVo);
            tip.setTime(msg.getTime() + count + 1);
            tips.add(tip);
            count++;
        }
        return tips;
    }

    /** Same as {@link #expand(ChatMsgBase)}. */
    public static List<ChatMsgBase> expandMessages(ChatMsgBase msg) {
        return expand(msg);
    }

    /**
     * The list with each message followed by its risk tips; null elements are dropped. A null or
     * empty list is returned as it is.
     */
    public static List<ChatMsgBase> expand(List<ChatMsgBase> list) {
        if (list == null || list.isEmpty()) {
            return list;
        }
        List<ChatMsgBase> result = new ArrayList<>(list.size());
        for (ChatMsgBase msg : list) {
            if (msg == null) {
                continue;
            }
            result.add(msg);
            result.addAll(expand(msg));
        }
        return result;
    }

    /**
     * Prepares loaded history for display: the same as {@link #expand(List)}, so the risk tips of
     * stored messages are shown after them again.
     */
    public static List<ChatMsgBase> collapse(List<ChatMsgBase> list) {
        return expand(list);
    }

    /** Shows the punish alert of a received message; nothing for a null alert or activity. */
    public static void showAlertWin(Activity activity, UserPunishVo alertWinInfo) {
        if (activity == null || alertWinInfo == null || activity.isFinishing()) {
            return;
        }
        HandleUserPunishDialog.create(activity, alertWinInfo).show();
    }

    /** Same as {@link #showAlertWin(Activity, UserPunishVo)}. */
    public static void showAlertWindow(Activity activity, UserPunishVo alertWinInfo) {
        showAlertWin(activity, alertWinInfo);
    }

    /**
     * Shows the punish alert the server returned for a sent message. The caller keeps that message
     * in the failed state, so the user can resend it from the list after reading the alert.
     */
    public static void showSendAlertWin(Activity activity, IChatPresenterBase presenter, UserPunishVo alertWinInfo, long clientId) {
        ZLog.traceMessage("ChatMsgExpander -> send alert for message " + clientId);
        showAlertWin(activity, alertWinInfo);
    }

    /** Same as {@link #showSendAlertWin(Activity, IChatPresenterBase, UserPunishVo, long)}. */
    public static void showSendAlertWindow(Activity activity, IChatPresenterBase presenter, UserPunishVo alertWinInfo, long clientId) {
        showSendAlertWin(activity, presenter, alertWinInfo, clientId);
    }

    /**
     * Whether the risk-tip popup of this message was shown before. The first call for a message
     * records it and returns false; every later call returns true.
     */
    public static boolean isSpamPopupShown(ChatMsgBase msg) {
        if (msg == null) {
            return true;
        }
        String key = msg.getClientId() + KEY_RISK_TIP_POPUP_SUFFIX;
        AppInfoStore store = AppInfoStore.getInstance();
        AppInfo info = store.getAppInfo(key);
        if (info == null || info.getValue() == null) {
            store.saveAppInfo(new AppInfo(key, KEY_RISK_TIP_POPUP_SUFFIX));
            return false;
        }
        return true;
    }

    /** Records the uid of the contact last opened from the contacts list. */
    public static void updateUid(String uid) {
        UtilRegistry.prefs.setString(KEY_LAST_CONTACT_UID, uid);
    }
}
