/*
 * Builds the conversation-list row for a chat contact from a stored ContactsVo. The constructor
 * picks one preview for the latest message, in priority order: draft, recalled message, spam risk
 * tip, then a per-message-type rendering. Styled previews go into spanCache through
 * getRiskTipStyle, while plain previews go into content through setContent, and both are cut to
 * CONTENT_MAX_LENGTH characters. Label strings are split on "|" into lists, and equals compares
 * all of this state so that rows can be checked for changes. Methods that begin with a PatchProxy
 * call return the redirect's result instead of running their body whenever that call reports it as
 * supported.
 */
package com.ralsavex.module.im.vo.contact;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.module.im.vo.chat.ChatMsgServicePrompt;
import com.ralsavex.module.im.vo.chat.ChatSpamMsgMultiClickVo;
import com.ralsavex.module.im.vo.chat.ChatSpamMsgVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgCommon;
import com.ralsavex.module.im.vo.message.ChatInfoRiskTipVo;

import app.util.text.StringUtils2;
import app.log.ZLog;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.im.chat.poke.PokeReceiveMsg;
import app.im.chat.poke.PokeSendMsg;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Keep
public class SmContactsItem extends ContactsItem {
    private static final String USER_LABEL_SEPARATOR = "|";
    private static final String USER_LABEL_SEPARATOR_REGEX = "\\|";
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 最长的字符数
     */
    private static final int CONTENT_MAX_LENGTH = 30;

    /**
     * 会话列表的标签
     */
    private List<String> userLabels;

    /**
     * 会话列表的头像Id标签
     */
    private List<String> headIdLabels;

    /**
     * 草稿信息
     */
    private String draft;

    /**
     * The latest message converted from the ContactsVo; it stays null when ChatMsgBase.convert
     * returns null, and every branch of the constructor checks for that.
     */
    private ChatMsgBase chatMsgBase;
    /**
     * Stays null unless setContent runs, which only happens when no styled preview was chosen;
     * after that it is never null.
     */
    private String content;
    /**
     * Holds the styled preview; when it is still null after the priority branches, the
     * message-type switch is allowed to run.
     */
    private Spanned spanCache;

    public SmContactsItem(@NonNull ContactsVo vo) {
        super(vo);
        this.draft = vo.getDraft();
        SmMessageVo msg = vo.getLatestSmMessage();
        chatMsgBase = ChatMsgBase.convert(msg);
        if (chatMsgBase == null) {
            try {
                // A missing converted message is only reported here, with the row's uid, unread
                // count, sticky state, times, and the raw message id and type ("EMPTY" when the
                // stored message is null).
                NetworkLogUtil.logEventWithState("bugly","2328053",
                        "toUid",String.valueOf(getUid()),
                        "unread",String.valueOf(getUnreadCount()),
                        "isStickyTop",String.valueOf(isStickyTop()),
                        "stickyTopOperationTime",String.valueOf(getStickyTopOperationTime()),
                        "time",String.valueOf(getTime()),
                        "msgClientId",msg==null?"EMPTY":String.valueOf(msg.getClientId()),
                        "msgType",msg!=null? String.valueOf(msg.getType()):"EMPTY");
            }catch (Exception e){
                // Failures while reporting are swallowed so the row is still built, with neither
                // preview set.
                ZLog.infoError("exception", e);
            }
        }
        // The draft wins over every message-based preview, even if the latest message was recalled
        // or flagged as spam.
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(draft,false)) {
            //草稿是第一优先级
            setSpanCache(getRiskTipStyle("草稿", draft));
        } else if (chatMsgBase != null && chatMsgBase.isBackward()) {
            //撤回消息
            setSpanCache(getRiskTipStyle("", UtilRegistry.getAppUtil().getStringById(chatMsgBase.isReceived() ?
                    StringRes2.chat_backward_receiver_text : StringRes2.chat_backward_sender_text)));
        } else if (chatMsgBase != null && chatMsgBase.getSpamBellVo() != null && chatMsgBase.getSpamBellVo().getSpamMsgMultiClick() != null) {
            //聊天场景中的风险提示(带多选点击)
            ChatSpamMsgMultiClickVo spamMsgMultiClick = chatMsgBase.getSpamBellVo().getSpamMsgMultiClick();
            // If the multi-click tip has an empty title, the generic risk-tip heading is used
            // instead.
            if (spamMsgMultiClick != null) {
                setSpanCache(getRiskTipStyle(UtilRegistry.getStringUtil().isNullOrEmpty(spamMsgMultiClick.getTitle(), false) ? "风险提示" : spamMsgMultiClick.getTitle(), spamMsgMultiClick.getTip()));
            }
        } else if (chatMsgBase != null && chatMsgBase.getSpamBellVo() != null && chatMsgBase.getSpamBellVo().getSpamMsg() != null) {
            //聊天场景中的风险提示
            ChatSpamMsgVo spamMsg = chatMsgBase.getSpamBellVo().getSpamMsg();
            List<ChatInfoRiskTipVo> spamMsgList = null;
            // Sections are used only when the list is non-empty, so size() - 1 below is never
            // negative.
            if (spamMsg != null && !UtilRegistry.getCollectionUtil().isEmpty(spamMsg.getSections())) {
                spamMsgList = spamMsg.getSections();
            }
            ChatInfoRiskTipVo spamMsgListSection = null;
            if (spamMsgList != null) {
                // The last section supplies the tip; if it is null, spanCache stays null and the
                // type switch below runs instead.
                spamMsgListSection = UtilRegistry.getCollectionUtil().getItem(spamMsgList, spamMsgList.size() - 1);
            }
            if (spamMsgListSection != null) {
                setSpanCache(getRiskTipStyle(!UtilRegistry.getStringUtil().isNullOrEmpty(spamMsgListSection.getTitle(), false) ? spamMsgListSection.getTitle() : "风险提示", spamMsgListSection.getTip()));
            }
        }
        // This is reached both when no earlier branch matched and when a spam branch matched but
        // found nothing to show.
        if (getSpanCache() == null && chatMsgBase != null) {
            switch (chatMsgBase.getType()) {
                case 101:
                    //订单消息
                    if ("交易成功".equals(chatMsgBase.getTextContent())) {
                        // Only an exact match on the success text becomes plain content; any other
                        // order text is shown styled under the order heading.
                        setContent("[订单消息]交易成功");
                    } else {
                        setSpanCache(getRiskTipStyle("订单消息", chatMsgBase.getTextContent()));
                    }
                    break;
                case 999:
                    // If check returns null, neither preview is set and the row shows no text.
                    ChatMsgServicePrompt promptVo = ChatMsgServicePrompt.check(chatMsgBase);
                    if (promptVo != null) {
                        setSpanCache(getRiskTipStyle("服务提示", promptVo.getTitle()));
                    }
                    break;
                case 996:
                    //拍一拍
                    PokeSendMsg pokeSendMsg = PokeSendMsg.fromChatMsg(chatMsgBase);
                    if (pokeSendMsg != null) {
                        // The formatted poke text is passed as the title with an empty tip, so it
                        // goes through the styled path; if that text is empty, an empty plain span
                        // results.
                        setSpanCache(getRiskTipStyle(pokeSendMsg.getTextContentFormatted(), ""));
                    }
                    break;
                case 997:
                    //被拍一拍
                    PokeReceiveMsg pokeReceiveMsg = PokeReceiveMsg.fromChatMsg(chatMsgBase);
                    if (pokeReceiveMsg != null) {
                        setSpanCache(getRiskTipStyle(pokeReceiveMsg.getTextContentFormatted(), ""));
                    }
                    break;
                case 995:
                    //后端定义的通用消息
                    ChatMsgCommon chatMsgCommon = ChatMsgCommon.check(chatMsgBase);
                    if (chatMsgCommon != null) {
                        // Without a prefix the title is plain content; with one, the prefix
                        // becomes the bracketed heading and the title becomes the tip.
                        if (UtilRegistry.getStringUtil().isEmpty(chatMsgCommon.getMsgPrefix(), false)) {
                            setContent(chatMsgCommon.getTitle());
                        } else {
                            setSpanCache(getRiskTipStyle(chatMsgCommon.getMsgPrefix(), chatMsgCommon.getTitle()));
                        }
                    }
                    break;
                default:
                    // All other types use the message's own formatted text, which setContent
                    // truncates.
                    setContent(chatMsgBase.getTextContentFormatted());
                    break;
            }
        }
    }

    @Nullable
    public static SmContactsItem check(ContactsItem item) {
        // Returns the item only when it reports type 3, the value getType of this class returns;
        // otherwise, including for null, it returns null.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item}, null, changeQuickRedirect, true, 62663, new Class[]{ContactsItem.class}, SmContactsItem.class);
        if (proxyResult.isSupported) {
            return (SmContactsItem) proxyResult.result;
        }
        if (item == null || 3 != item.getType()) {
            return null;
        }
        return (SmContactsItem) item;
    }

    /**
     * Description: [title] 为空时 更改 styles 样式
     */
    private Spanned getRiskTipStyle(String title, String tip) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{title, tip}, this, changeQuickRedirect, false, 62665, new Class[]{String.class, String.class}, Spanned.class);
        if (proxyResult.isSupported) {
            return (Spanned) proxyResult.result;
        }
        // An empty title returns the tip unstyled and untruncated, with null treated as "".
        if (UtilRegistry.getStringUtil().isNullOrEmpty(title, false)) {
            return new SpannedString(tip == null ? "" : tip);
        }
        if (tip == null) {
            tip = "";
        } else if (tip.length() > CONTENT_MAX_LENGTH) {
            // Only the tip is cut; a long title is passed to the format string in full.
            tip = tip.substring(0, CONTENT_MAX_LENGTH);
        }

        try {
            // The title and tip are formatted into a string resource and parsed as HTML, so markup
            // characters in either one are interpreted.
            return Html.fromHtml(UtilRegistry.getAppUtil().getApplicationContext().getString(StringRes2.risk_tip_display_style, title, tip));
        } catch (NullPointerException e) {
            // A null pointer in the context or resource lookup falls back to plain "[title]tip",
            // for example "[draft]hello".
            return new SpannedString(StringUtils2.concatFourStrings("[", title, "]", tip));
        }
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public List<String> getUserLabels() {
        return userLabels;
    }

    @Override
    public List<String> getHeadIdLabels() {
        return headIdLabels;
    }

    /**
     * @param userLabelsStr 格式如："1|2|3"
     */
    @Override
    public void setUserLabelString(String userLabelsStr) {
        if (PatchProxy.proxy(new Object[]{userLabelsStr}, this, changeQuickRedirect, false, 62666, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (UtilRegistry.getStringUtil().isNullOrEmpty(userLabelsStr, false)) {
            userLabels = null;
            return;
        }

        // The escaped regex is needed because a bare "|" would split between every character. For
        // example, "1|2|3" gives ["1","2","3"], trailing empty parts are dropped, and "||" yields
        // an empty array.
        String[] tempLabels = userLabelsStr.split(USER_LABEL_SEPARATOR_REGEX);
        if (UtilRegistry.getCollectionUtil().isEmpty(tempLabels)) {
            userLabels = null;
            return;
        }

        // The copy into an ArrayList makes the list resizable, which the fixed-size Arrays.asList
        // view is not.
        userLabels = new ArrayList<>(Arrays.asList(tempLabels));
    }

    @Override
    public void setHeadIdLabels(String headIdLabelStr) {
        if (PatchProxy.proxy(new Object[]{headIdLabelStr}, this, changeQuickRedirect, false, 62667, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (UtilRegistry.getStringUtil().isNullOrEmpty(headIdLabelStr, false)) {
            headIdLabels = null;
            return;
        }

        // Uses the same splitting rules as setUserLabelString, for example "a|b" gives ["a","b"].
        String[] tempLabels = headIdLabelStr.split(USER_LABEL_SEPARATOR_REGEX);
        if (UtilRegistry.getCollectionUtil().isEmpty(tempLabels)) {
            headIdLabels = null;
            return;
        }

        headIdLabels = new ArrayList<>(Arrays.asList(tempLabels));
    }

    @Override
    public void setUserLabels(List<String> userLabels) {
        // Stores the caller's list reference as it is, without splitting or copying.
        this.userLabels = userLabels;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public void setChatMsgBase(ChatMsgBase chatMsgBase) {
        this.chatMsgBase = chatMsgBase;
    }

    public ChatMsgBase getChatMsgBase() {
        return chatMsgBase;
    }

    public Spanned getSpanCache() {
        return spanCache;
    }

    public void setSpanCache(Spanned spanCache) {
        this.spanCache = spanCache;
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 62668, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Two rows are equal only if the base fields, labels, draft, content, styled preview and
        // latest message all match. Null previews or messages match only another null.
        return obj instanceof SmContactsItem && super.equals(obj) && UtilRegistry.getCollectionUtil().isEquals(getUserLabels(), ((SmContactsItem) obj).getUserLabels()) &&
                UtilRegistry.getStringUtil().isEqual(getDraft(), ((SmContactsItem) obj).getDraft())&&
                UtilRegistry.getStringUtil().isEqual(getContent(), ((SmContactsItem)obj).getContent())&&
                ((getSpanCache() == ((SmContactsItem) obj).getSpanCache()) || getSpanCache()!=null && getSpanCache().equals(((SmContactsItem) obj).getSpanCache()))&&
                ((getChatMsgBase() == ((SmContactsItem) obj).getChatMsgBase()) || getChatMsgBase()!=null && getChatMsgBase().equals(((SmContactsItem) obj).getChatMsgBase()));
    }

    public void setContent(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 62664, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null becomes "" and longer text is cut to 30 characters.
        if (content == null) {
            content = "";
        } else if (content.length() > CONTENT_MAX_LENGTH) {
            content = content.substring(0, CONTENT_MAX_LENGTH);
        }
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
