/*
 * Builds a conversation-list entry for a user chat from a ContactsVo, taking its draft, latest
 * message and related ids, and precomputing the preview line once in the constructor. The preview
 * ends up either as styled text in spanCache, built by getRiskTipStyle, or as plain truncated text
 * in content via setContent, with a draft first, then withdrawn or risk-tip messages, then a
 * per-message-type fallback. Several methods first ask the patch proxy through changeQuickRedirect
 * and return its result unchanged when it reports support, skipping their own body. Static helpers
 * test a generic ContactsItem by its type, and equals compares every preview and id field.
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
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.ChatMsgServicePrompt;
import com.ralsavex.module.im.vo.chat.ChatSpamMsgMultiClickVo;
import com.ralsavex.module.im.vo.chat.ChatSpamMsgVo;
import com.ralsavex.module.im.vo.chat.ChatSpamRestyleMsgVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgCommon;
import com.ralsavex.module.im.vo.message.ChatInfoRiskTipVo;
import com.ralsavex.module.im.vo.notify.MsgCardInChat;

import app.log.ZLog;
import app.util.impl.UtilRegistry;
import app.activity.tracker.NetworkLogUtil;
import app.lib.im.module.R;
import app.im.chat.poke.MsgCardInChatMsg;
import app.im.chat.poke.PokeReceiveMsg;
import app.im.chat.poke.PokeSendMsg;
import app.util.text.StringUtils2;

import java.util.List;

/**
 * type 1 与 type 2 均视为用户会话
 */
@Keep
public class UserContactsItem extends ContactsItem{
    /**
     * Shared cap for setContent and getRiskTipStyle; it counts UTF-16 chars because both cut with
     * substring, so a 45-char text keeps its first 30.
     */
    private static final int CONTENT_MAX_LENGTH = 30;
    /**
     * Patch hook read by PatchProxy.proxy; when a patch answers with isSupported, the guarded
     * method returns the patch result and skips its own logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String infoId;

    /**
     * This field, tradeStatusLabel, lanrotixImage and lanrotixLabels are not filled by the
     * constructor; they change only through their setters.
     */
    private String infoImage;
    private String tradeStatusLabel;
    private String lanrotixId;
    private String lanrotixImage;
    private List<String> lanrotixLabels;
    private String draft;
    private ChatMsgBase chatMsgBase;
    /**
     * 可显示在消息预览的文本信息
     */
    private String content;
    /**
     * Styled preview; when non-null, the constructor skips the per-type fallback that would
     * otherwise write content.
     */
    private Spanned spanCache;

    public UserContactsItem(@NonNull ContactsVo contactsVo) {
        super(contactsVo);
        draft = contactsVo.getDraft();
        MessageVo messageVo = contactsVo.getLatestMessage();
        chatMsgBase = ChatMsgBase.convert(messageVo);
        // Both ids come from the contact record together as soon as either one is non-empty, so
        // one of them may still be empty; otherwise both come from the latest message, and stay
        // null if there is none.
        if (!UtilRegistry.stringUtil().isNullOrEmpty(contactsVo.getInfoId(), false) || !UtilRegistry.stringUtil().isNullOrEmpty(contactsVo.getLanrotixId(),false)) {
            infoId = contactsVo.getInfoId();
            lanrotixId = contactsVo.getLanrotixId();
        } else {
            if (messageVo != null) {
                infoId = messageVo.getInfoId();
                lanrotixId = messageVo.getLanrotixId();
            }
        }
        // A null conversion is only reported, with the contact's fields and the message's client
        // id and type ("EMPTY" when absent), and construction continues with no message-based
        // preview.
        if (chatMsgBase == null) {
            try {
                NetworkLogUtil.logEventWithState("bugly", "2328053",
                        "toUid", String.valueOf(getUid()),
                        "unread", String.valueOf(getUnreadCount()),
                        "isStickyTop", String.valueOf(isStickyTop()),
                        "stickyTopOperationTime", String.valueOf(getStickyTopOperationTime()),
                        "time", String.valueOf(getTime()),
                        "infoId", String.valueOf(getInfoId()),
                        "msgClientId", messageVo == null ? "EMPTY" : String.valueOf(messageVo.getClientId()),
                        "msgType", messageVo != null ? String.valueOf(messageVo.getType()) : "EMPTY");
            } catch (Exception e) {
                // Logging failures are swallowed so that building the list item never fails
                // because of diagnostics.
                ZLog.infoError("exception", e);
            }
        }
        /**
         * 草稿仅复用消息的格式，即“草稿：草稿内容”
         */
        boolean hasDraft = !UtilRegistry.stringUtil().isNullOrEmpty(draft, false);
        // A non-empty draft wins over every message preview, so a withdrawn or risk message is
        // hidden while a draft exists.
        if (hasDraft) {
            setSpanCache(getRiskTipStyle("草稿", draft));
        } else {
            /**
             * 消息的预览
             */
            if (chatMsgBase != null && chatMsgBase.isBackward()) {
                // The receiver or sender wording is chosen by isReceived; an empty prefix makes
                // getRiskTipStyle return this text plain and untruncated.
                String backwardReason = chatMsgBase.isReceived() ? UtilRegistry.appUtil().getStringById(R.string.chat_backward_receiver_text) : UtilRegistry.appUtil().getStringById(R.string.chat_backward_sender_text);
                setSpanCache(getRiskTipStyle("", backwardReason));
            }
            //处理风险提示消息
            else if (chatMsgBase != null && chatMsgBase.getSpamBellVo() != null && chatMsgBase.getSpamBellVo().getSpamMsgMultiClick() != null) {
                ChatSpamMsgMultiClickVo chatSpamMsgMultiClickVo = chatMsgBase.getSpamBellVo().getSpamMsgMultiClick();
                if (chatSpamMsgMultiClickVo != null) {
                    setSpanCache(getRiskTipStyle(UtilRegistry.stringUtil().isNullOrEmpty(chatSpamMsgMultiClickVo.getTitle(), false) ? "风险提示" : chatSpamMsgMultiClickVo.getTitle(), chatSpamMsgMultiClickVo.getTip()));
                }
            } else if (chatMsgBase != null && chatMsgBase.getSpamBellVo() != null && chatMsgBase.getSpamBellVo().getSpamMsg() != null) {
                ChatSpamMsgVo chatSpamMsgVo = chatMsgBase.getSpamBellVo().getSpamMsg();
                // An empty or missing section list becomes null so the lookup below is skipped;
                // otherwise the last section is used, e.g. with 3 sections index 2.
                List<ChatInfoRiskTipVo> chatInfoRiskTipVos = (chatSpamMsgVo == null || UtilRegistry.collectionUtil().isEmpty(chatSpamMsgVo.getSections())) ? null : chatSpamMsgVo.getSections();
                ChatInfoRiskTipVo chatInfoRiskTipVo = chatInfoRiskTipVos == null ? null : UtilRegistry.collectionUtil().getItem(chatInfoRiskTipVos, chatInfoRiskTipVos.size() - 1);
                if (chatInfoRiskTipVo != null) {
                    setSpanCache(getRiskTipStyle(UtilRegistry.stringUtil().isNullOrEmpty(chatInfoRiskTipVo.getTitle(), false) ? "风险提示" : chatInfoRiskTipVo.getTitle(), chatInfoRiskTipVo.getTip()));
                }
                // Checked after the section tip, so a restyle tip overwrites the span set just
                // above and always uses the default risk label.
                ChatSpamRestyleMsgVo restylemsg = (chatSpamMsgVo == null || chatSpamMsgVo.getRestylemsg() == null) ? null : chatSpamMsgVo.getRestylemsg();
                if (restylemsg != null) {
                    setSpanCache(getRiskTipStyle("风险提示", restylemsg.getTip()));
                }
            }
        }
        // Runs only when no draft or risk branch produced a span; a branch that found no usable
        // data leaves spanCache null and falls through to here.
        if (getSpanCache() == null) {
            //收尾内容
            if (chatMsgBase != null) {
                switch (chatMsgBase.getType()) {
                    case 995:
                        ChatMsgCommon chatMsgCommon = ChatMsgCommon.check(chatMsgBase);
                        if (chatMsgCommon != null) {
                            // Without a prefix the common message becomes plain content; with one
                            // it becomes "[prefix]content" styled text.
                            if (UtilRegistry.stringUtil().isEmpty(chatMsgCommon.getMsgPrefix(), false)) {
                                setContent(chatMsgCommon.getTextContentFormatted());
                            } else {
                                setSpanCache(getRiskTipStyle(chatMsgCommon.getMsgPrefix(), chatMsgCommon.getTextContentFormatted()));
                            }
                        }
                        break;
                    case 994:
                        ChatMsgBase chatMsg = chatMsgBase;
                        // The conversion itself can be patched; without a patch the message is
                        // cast only when its type is 994, else it is treated as no card.
                        PatchProxyResult cardResult = PatchProxy.proxy(new Object[]{chatMsg}, null,
                                MsgCardInChatMsg.changeQuickRedirect, true, 62547, new Class[]{ChatMsgBase.class},
                                MsgCardInChatMsg.class);
                        MsgCardInChatMsg cardInChatMsg;
                        if (cardResult.isSupported) {
                            cardInChatMsg = (MsgCardInChatMsg) cardResult.result;
                        } else {
                            // 只有 994 类型的消息才是卡片消息
                            cardInChatMsg = chatMsg != null && 994 == chatMsg.getType() ? (MsgCardInChatMsg) chatMsg : null;
                        }
                        if (cardInChatMsg != null) {
                            MsgCardInChat card = cardInChatMsg.card;
                            if (card != null) {
                                if (UtilRegistry.stringUtil().isEmpty(card.msgPrefix, false)) {
                                    setContent(cardInChatMsg.getTextContentFormatted());
                                } else {
                                    setSpanCache(getRiskTipStyle(card.msgPrefix, cardInChatMsg.getTextContentFormatted()));
                                }
                            }
                        }
                        break;
                    case 997:
                        PokeSendMsg sendMsg = PokeSendMsg.fromChatMsg(chatMsgBase);
                        if (sendMsg != null) {
                            // The poke text goes in as the prefix with empty content, so it is not
                            // cut to the 30-char cap and is shown inside the prefix style.
                            setSpanCache(getRiskTipStyle(sendMsg.getTextContentFormatted(), ""));
                        }
                        break;
                    case 996:
                        PokeReceiveMsg receiveMsg = PokeReceiveMsg.fromChatMsg(chatMsgBase);
                        if (receiveMsg != null) {
                            setSpanCache(getRiskTipStyle(receiveMsg.getTextContentFormatted(), ""));
                        }
                        break;
                    // The prompt title becomes the content part, so it is cut to 30 chars after
                    // the fixed prefix.
                    case 999://服务提示消息
                        ChatMsgServicePrompt servicePrompt = ChatMsgServicePrompt.check(chatMsgBase);
                        if (servicePrompt != null) {
                            setSpanCache(getRiskTipStyle("服务提示", servicePrompt.getTitle()));
                        }
                        break;
                    case 101: {
                        String messageContent = this.chatMsgBase.getTextContent();
                        // Only an exact match of this text gets the fixed plain content; any other
                        // order text gets the order prefix style.
                        if ("交易成功".equals(messageContent))
                            setContent("[订单消息]交易成功");
                        else {
                            setSpanCache(getRiskTipStyle("订单消息", chatMsgBase.getTextContent()));
                        }
                        break;
                    }
                    default:
                        // Any other type shows its formatted text as plain content, truncated by
                        // setContent.
                        setContent(chatMsgBase.getTextContentFormatted());
                        break;
                }
            }
        }
    }

    /**
     * 生成“[前缀]内容”形式的提示样式，内容最多保留 30 个字符
     */
    private Spanned getRiskTipStyle(String prefix, String content) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{prefix, content}, this, changeQuickRedirect, false, 62676,
                new Class[]{String.class, String.class}, Spanned.class);
        if (result.isSupported) {
            return (Spanned) result.result;
        }
        Spanned spanned;
        // An empty or null prefix returns the content as plain text with no truncation; null
        // content gives an empty span.
        if (UtilRegistry.stringUtil().isNullOrEmpty(prefix, false)) {
            return new SpannedString(content == null ? "" : content);
        }
        if (content == null) {
            content = "";
        } else if (content.length() > CONTENT_MAX_LENGTH) {
            content = content.substring(0, CONTENT_MAX_LENGTH);
        }
        try {
            // The prefix and the truncated content fill the string resource, which is then parsed
            // as HTML, so markup in either value is interpreted.
            spanned = Html.fromHtml(UtilRegistry.appUtil().getApplicationContext().getString(R.string.risk_tip_display_style, prefix, content));
        } catch (NullPointerException e) {
            // If the context lookup or formatting throws NullPointerException, a plain
            // "[prefix]content" string is used instead, e.g. prefix "A" with content "b" gives
            // "[A]b".
            spanned = new SpannedString(StringUtils2.concatFourStrings("[", prefix, "]",content));
        }
        return spanned;
    }

    public ChatMsgBase getChatMsgBase() {
        return chatMsgBase;
    }

    public String getContent() {
        return content;
    }

    public String getLanrotixId() {
        return lanrotixId;
    }

    public String getLanrotixImage() {
        return lanrotixImage;
    }

    public List<String> getLanrotixLabels() {
        return lanrotixLabels;
    }

    public String getDraft() {
        return draft;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public Spanned getSpanCache() {
        return spanCache;
    }

    public String getTradeStatusLabel() {
        return tradeStatusLabel;
    }

    public void setChatMsgBase(ChatMsgBase chatMsgBase) {
        this.chatMsgBase = chatMsgBase;
    }

    public void setContent(String content) {
        // With a patch, the field is left unchanged.
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 62675, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }

        // Null is stored as an empty string and longer text is cut, e.g. 40 chars become the first
        // 30.
        if (content == null) {
            content = "";
        } else if (content.length() > CONTENT_MAX_LENGTH) {
            content = content.substring(0, CONTENT_MAX_LENGTH);
        }

        this.content = content;
    }

    public void setLanrotixId(String lanrotixId) {
        this.lanrotixId = lanrotixId;
    }

    public void setLanrotixImage(String lanrotixImage) {
        this.lanrotixImage = lanrotixImage;
    }

    public void setLanrotixLabels(List<String> lanrotixLabels) {
        this.lanrotixLabels = lanrotixLabels;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    public void setSpanCache(Spanned spanCache) {
        this.spanCache = spanCache;
    }

    public void setTradeStatusLabel(String tradeStatusLabel) {
        this.tradeStatusLabel = tradeStatusLabel;
    }

    /**
     * Returns the item cast to this class only when its type is 1; null input or any other type
     * gives null.
     */
    @Nullable
    public static UserContactsItem check(ContactsItem contactsItem) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contactsItem}, null, changeQuickRedirect, true, 62673,
                new Class[]{ContactsItem.class}, UserContactsItem.class);
        if (result.isSupported) {
            return (UserContactsItem) result.result;
        }
        return contactsItem != null && 1 == contactsItem.getType() ? (UserContactsItem) contactsItem : null;
    }

    /**
     * Unlike check, this accepts type 1 or 2; null gives false.
     */
    public static boolean isUserContactsItem(ContactsItem contactsItem) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contactsItem}, null, changeQuickRedirect, true, 62674,
                new Class[]{ContactsItem.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return contactsItem != null && (1 == contactsItem.getType() || 2 == contactsItem.getType());
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 62677,
                new Class[]{Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The parent's equality must hold first; then parent user labels, ids, images, labels,
        // draft and both preview forms must match.
        if (obj instanceof UserContactsItem && super.equals(obj)) {
            UserContactsItem that = (UserContactsItem) obj;
            return UtilRegistry.collectionUtil().isEquals(getUserLabels(), that.getUserLabels()) &&
                    UtilRegistry.stringUtil().isEqual(getInfoId(), that.getInfoId()) &&
                    UtilRegistry.stringUtil().isEqual(getInfoImage(), that.getInfoImage()) &&
                    UtilRegistry.stringUtil().isEqual(getTradeStatusLabel(), that.getTradeStatusLabel()) &&
                    UtilRegistry.stringUtil().isEqual(getLanrotixId(), that.getLanrotixId()) &&
                    UtilRegistry.stringUtil().isEqual(getLanrotixImage(), that.getLanrotixImage()) &&
                    UtilRegistry.collectionUtil().isEquals(getLanrotixLabels(), that.getLanrotixLabels()) &&
                    UtilRegistry.stringUtil().isEqual(getDraft(), that.getDraft()) &&
                    UtilRegistry.stringUtil().isEqual(getContent(), that.getContent()) &&
                    (getSpanCache() == that.getSpanCache() || (getSpanCache() != null && getSpanCache().equals(that.getSpanCache()))) &&
                    (getChatMsgBase() == that.getChatMsgBase() || (getChatMsgBase() != null && getChatMsgBase().equals(that.getChatMsgBase())));
        }
        return false;
    }
}
