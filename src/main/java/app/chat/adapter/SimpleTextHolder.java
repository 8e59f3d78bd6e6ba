/*
 * Shows a centered plain text message and, for some inner types, hands the row to a spam-message
 * handler for extra binding. createView inflates the layout, caches its title view in a
 * SimpleTextViewHolder kept as the view tag, and runs initHolder. bind fills the title and the
 * time, then picks a handler by the message's inner type. That handler then binds against this
 * holder, the row's view holder, the message and the position.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgSimpleText;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;
import chat.spam.link.SpamMsgHandlerBase;
import chat.spam.link.SpamRestyleMsgHandler;
import chat.spam.link.SpamWxcardMsgHandler;

/**
 * 简单文案的holder
 *
 */
public class SimpleTextHolder extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The handler for the message bound last, chosen again on each bind.
     */
    public SpamMsgHandlerBase handler; // 垃圾消息处理器

    public SimpleTextHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bind(Object holder2, int position) {
        if (PatchProxy.proxy(new Object[]{holder2, new Integer(position)}, this, changeQuickRedirect, false, 58033,
                new Class[]{Object.class, int.class}, void.class).isSupported) {
            return;
        }
        SimpleTextViewHolder holder = (SimpleTextViewHolder) holder2;
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 58032,
                new Class[]{SimpleTextViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        final ChatMsgSimpleText msg = getItemOfType(position, ChatMsgSimpleText.class);
        // A missing message returns before the title or time is set.
        if (msg == null) {
            return;
        }

        holder.title.setText(msg.getTextContent());
        bindTime(holder, msg, position);

        // 根据不同类型投递不同的处理器
        handler = null;
        // Inner type 1 selects the Wxcard handler and 2 the Restyle handler. Any other value
        // leaves handler null, so only the title and time are shown.
        switch (msg.getInnerType()) {
            case 1:
                handler = new SpamWxcardMsgHandler();
                break;
            case 2:
                handler = new SpamRestyleMsgHandler();
                break;
        }

        if (handler != null) {
            // A new handler object is created on every bind that selects one.
            handler.bindMessage(this, holder, msg, position);
        }
    }

    @Override
    public View createView(ViewGroup group, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{group, new Integer(viewType)}, this, changeQuickRedirect,
                false, 58031, new Class[]{ViewGroup.class, int.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        // Because the root is null, the layout's root layout_ attributes are not turned into
        // layout params at inflate time.
        View view = inflater.inflate(LayoutRes2.adapter_chat_middle_simple_text, null, false);

        SimpleTextViewHolder holder = new SimpleTextViewHolder();
        holder.title = (ZZTextView) view.findViewById(ViewIds.tv_title);

        view.setTag(holder);
        initHolder(view, holder);
        return view;
    }

    public static class SimpleTextViewHolder extends BaseChatItem.BaseViewHolder2 {
        public ZZTextView title;
    }

}
