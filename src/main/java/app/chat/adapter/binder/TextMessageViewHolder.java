/*
 * Shows a text message and, in some conversations, turns each web address in it into an underlined
 * clickable span that sends the URL and row position to the adapter. Links are made only when the
 * adapter's goods data has URL recognition on. The message must also either be received while the
 * user is the buyer or be sent while the user is the seller. Long presses on the text go to the
 * adapter.
 */
package app.chat.adapter.binder;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.emojicon.EmojiconTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.activity.tracker.ViewIds;

/**
 * 消息为文本类型
 *
 */
public class TextMessageViewHolder extends BaseChatHolder<ChatMsgBase> {

    public EmojiconTextView contentText;

    /**
     * 构造函数。
     *
     * @param adapter 聊天页对应的adapter
     */
    public TextMessageViewHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindMessage(ChatMsgBase msg, int position) {
        String cs = msg.getTextContent();
        contentText.setTag(position);
        // Every case that fails these checks, including a missing adapter or goods data, is shown
        // as plain text.
        if (adapter != null && adapter.goodsVo != null && adapter.goodsVo.isRecognizeMessageUrl()
                && ((msg.isReceived() && adapter.goodsVo.imBuyer())
                || (!msg.isReceived() && adapter.goodsVo.imSeller()))) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(cs);
            // Matches an http or https scheme followed by a host, which is a dotted name ending in
            // a letter label or an xn-- label, a dotted IPv4 address with each part 0 to 255, or
            // localhost. An optional port of up to five digits, a path, a query and a fragment may
            // follow.
            Matcher m = Pattern.compile("\\b((?:https?):\\/\\/)(?:(?:[\\w-]+\\.){1,}(?:[a-zA-Z]{2,}|xn--[a-zA-Z0-9]+)|(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)|localhost)(?::(\\d{1,5}))?(\\/[^\\s?#]*)?(\\?[^\\s#]*)?(?:#([^\\s]*))?\\b",
                    Pattern.CASE_INSENSITIVE).matcher(cs);
            while (m.find()) {
                //把每个高亮的内容都记下来
                String url = m.group(0);
                //设置ClickableSpan 的点击事件
                ClickableSpan l = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        NBSActionInstrumentation.onClickEventEnter(widget);
                        adapter.notifyItemClick(widget, 44, position, url);
                        NBSActionInstrumentation.onClickEventExit();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                    }
                };
                // The span covers exactly the match: for "see " followed by a 20-character
                // address, it runs from 4 to 24. EXCLUSIVE_EXCLUSIVE keeps text inserted at either
                // edge out of the span.
                ssb.setSpan(l, m.start(), m.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            //使得连接点击并且高亮位置 响应点击事件
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(ssb);
        } else contentText.setText(cs);
    }

    @Override
    public void initViews(View view) {
        contentText = view.findViewById(ViewIds.tv_message_content);
        contentText.setOnLongClickListener(adapter);
        // Caps the bubble width only when the helper returns a positive width; zero or less leaves
        // the view's default.
        final int maxWidth = getMaxWidth(view.getContext());
        if (maxWidth > 0) {
            contentText.setMaxWidth(maxWidth);
        }
    }

}
