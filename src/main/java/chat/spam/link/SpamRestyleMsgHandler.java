/*
 * Renders a restyled spam notice: the message text is shown with one keyword turned into a link.
 * The keyword and its target url come from JSON in the message's support text. The public
 * bindMessage builds the spannable, lets the private overload add the span, then puts the result
 * on the row title. The last parsed object and its source string are cached on the handler, so
 * rebinding with identical support text skips parsing.
 */
package chat.spam.link;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.ChatSpamRestyleMsgVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgSimpleText;

import app.chat.adapter.SimpleTextHolder;
import app.util.impl.UtilRegistry;

public class SpamRestyleMsgHandler extends SpamMsgHandlerBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Key of the single-entry cache: the support text that cachedRestyleVo was parsed from.
     */
    public String cachedSupportText;
    public ChatSpamRestyleMsgVo cachedRestyleVo;

    @Override
    public void bindMessage(@NonNull SimpleTextHolder item,
                            @NonNull SimpleTextHolder.SimpleTextViewHolder holder,
                            @NonNull ChatMsgSimpleText chatMsgSimpleText,
                            int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, chatMsgSimpleText, new Integer(position)}, this, changeQuickRedirect, false, 58068, new Class[]{SimpleTextHolder.class, SimpleTextHolder.SimpleTextViewHolder.class, ChatMsgSimpleText.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Messages without text content leave the title view untouched.
        if (chatMsgSimpleText.getTextContent() != null) {
            SpannableString spannableString = new SpannableString(chatMsgSimpleText.getTextContent());
            bindMessage(chatMsgSimpleText.getTextContent(), spannableString, chatMsgSimpleText.getSupportText());
            holder.title.setMovementMethod(LinkMovementMethod.getInstance());
            holder.title.setText(spannableString);
        }
    }

    private void bindMessage(String content, SpannableString spanned, String restyleMsgVoJson) {
        if (PatchProxy.proxy(new Object[]{content, spanned, restyleMsgVoJson}, this, changeQuickRedirect, false, 58069, new Class[]{String.class, SpannableString.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatSpamRestyleMsgVo restyleMsgVo;
        // The cached object is reused only on an exact string match. A different or first string
        // is parsed with Gson.
        if (cachedSupportText != null && cachedSupportText.equals(restyleMsgVoJson)
                && cachedRestyleVo != null) {
            restyleMsgVo = cachedRestyleVo;
        } else {
            restyleMsgVo = UtilRegistry.getGsonUtil().fromJson(restyleMsgVoJson, ChatSpamRestyleMsgVo.class);
        }
        if (restyleMsgVo == null) {
            return;
        }

        // The cache is updated only after a non-null parse, so a failed parse keeps the previous
        // entry.
        cachedSupportText = restyleMsgVoJson;
        cachedRestyleVo = restyleMsgVo;
        String keyword = restyleMsgVo.getKeyword();
        String url = restyleMsgVo.getUrl();
        int keywordIndex = keyword == null ? -1 : content.indexOf(keyword);
        int endIndex = keyword == null ? -1 : keywordIndex + keyword.length();
        // The check endIndex > keywordIndex rejects an empty keyword, which indexOf would find at
        // 0. Example: content "see rules" with keyword "rules" gives the span [4, 9).
        if (url != null && keywordIndex >= 0 && endIndex > keywordIndex) {
            spanned.setSpan(new KeywordUrlSpan(this, url), keywordIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
