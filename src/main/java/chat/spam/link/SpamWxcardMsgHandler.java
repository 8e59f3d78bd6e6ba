/*
 * Renders a spam notice about sending a contact card, adding up to two tappable ranges to the
 * message text. bindMessage builds one SpannableString and passes it to two helpers.
 * bindMatchCardHint links a fixed phrase to an adapter item click, and bindWxcardLinkMessage links
 * a JSON-given text to a route url. The result is then set on the row title with a
 * LinkMovementMethod. The parsed support-text JSON is cached on the handler, one entry at a time,
 * keyed by its source string.
 */
package chat.spam.link;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.ChatSpamWxcardVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgSimpleText;

import app.chat.adapter.SimpleTextHolder;
import app.util.impl.UtilRegistry;

public class SpamWxcardMsgHandler extends SpamMsgHandlerBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Source string of cachedWxcardVo. Both fields are replaced together after each non-null
     * parse.
     */
    public String cachedSupportText;
    public ChatSpamWxcardVo cachedWxcardVo;

    @Override
    public void bindMessage(@NonNull SimpleTextHolder item,
                            @NonNull SimpleTextHolder.SimpleTextViewHolder holder,
                            @NonNull ChatMsgSimpleText chatMsgSimpleText,
                            int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, chatMsgSimpleText, new Integer(position)}, this, changeQuickRedirect, false, 58061, new Class[]{SimpleTextHolder.class, SimpleTextHolder.SimpleTextViewHolder.class, ChatMsgSimpleText.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (chatMsgSimpleText.getTextContent() != null) {
            SpannableString spannableString = new SpannableString(chatMsgSimpleText.getTextContent());
            // Both helpers add spans to the same SpannableString before setText, so the view
            // receives it with every span already attached.
            bindMatchCardHint(chatMsgSimpleText.getTextContent(), spannableString, item, position);
            bindWxcardLinkMessage(chatMsgSimpleText.getTextContent(), spannableString, chatMsgSimpleText.getSupportText());
            holder.title.setMovementMethod(LinkMovementMethod.getInstance());
            holder.title.setText(spannableString);
        }
    }

    private void bindMatchCardHint(String content,
                                   SpannableString spanned,
                                   SimpleTextHolder item,
                                   int position) {
        if (PatchProxy.proxy(new Object[]{content, spanned, item, new Integer(position)}, this, changeQuickRedirect, false, 58062, new Class[]{String.class, SpannableString.class, SimpleTextHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the first occurrence of this fixed phrase is linked. Text without the phrase gets
        // no click span.
        final String sub = "点击发送联系卡";
        int start = content.indexOf(sub);
        if (start >= 0) {
            // The click span carries the holder and the row position, so the tap is reported to
            // the adapter for this row.
            spanned.setSpan(new ChatAdapterClickSpan(this, item, position), start, start + sub.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void bindWxcardLinkMessage(String content, SpannableString spanned, String chatSpamWxcardVoJson) {
        if (PatchProxy.proxy(new Object[]{content, spanned, chatSpamWxcardVoJson}, this, changeQuickRedirect, false, 58063, new Class[]{String.class, SpannableString.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatSpamWxcardVo chatSpamWxcardVo;
        // This is the same single-entry cache check as in SpamRestyleMsgHandler. The cached object
        // is used only on an exact string match when it is non-null; otherwise the string is
        // parsed with Gson.
        if (cachedSupportText != null && cachedSupportText.equals(chatSpamWxcardVoJson)
                && cachedWxcardVo != null) {
            chatSpamWxcardVo = cachedWxcardVo;
        } else {
            chatSpamWxcardVo = UtilRegistry.getGsonUtil().fromJson(chatSpamWxcardVoJson, ChatSpamWxcardVo.class);
        }
        // A null parse returns before the cache update, so the previous entry stays.
        if (chatSpamWxcardVo == null) {
            return;
        }

        cachedSupportText = chatSpamWxcardVoJson;
        cachedWxcardVo = chatSpamWxcardVo;
        String text = chatSpamWxcardVo.getSendMsgFailTipClickText();
        String url = chatSpamWxcardVo.getSendMsgFailTipClickUrl();
        int keywordIndex = text == null ? -1 : content.indexOf(text);
        int endIndex = text == null ? -1 : keywordIndex + text.length();
        // A span is added only when a url exists and the text is non-empty and found. For example,
        // a 6-character text at index 10 links [10, 16).
        if (url != null && keywordIndex >= 0 && endIndex > keywordIndex) {
            spanned.setSpan(new WxcardUrlSpan(this, url), keywordIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
