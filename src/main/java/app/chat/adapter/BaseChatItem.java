/*
 * Shared base for the chat row items here: it gives them typed access to the adapter's list items
 * and a common holder with time views. Subclasses call initHolder from createView to fill the time
 * fields. They then call bindTime from bind, so the time header is shown only where the adapter
 * asks for it.
 */
package app.chat.adapter;

import android.view.View;

import app.chat.R;
import app.im.chat.support.TimeFormatter;

import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.common.ZZTextView;

public abstract class BaseChatItem<T> extends ChatItemHolder<T> {
    public BaseChatItem(ChatAdapter adapter) {
        super(adapter);
    }

    public static class BaseViewHolder2 {
        public View itemView;
        public View timeLayout;
        public ZZTextView timeText;
    }

    /**
     * 获取 item 数据
     */
    public final Object getItem(int position) {
        return adapter == null ? null : adapter.getItem(position);
    }

    /**
     * 获取 item 类型转换后的数据
     */
    public final <S> S getItemOfType(int position, Class<S> type) {
        // A missing adapter and an item of another class both yield null, so callers must handle
        // null rather than a ClassCastException.
        if (adapter == null) {
            return null;
        }
        Object item = adapter.getItem(position);
        // isAssignableFrom accepts subclasses, so asking for ChatMsgBase matches any message type
        // derived from it.
        if (item != null && type.isAssignableFrom(item.getClass())) {
            return (S) item;
        } else {
            return null;
        }
    }

    public void bindTime(BaseViewHolder2 holder, ChatMsgBase chatMsgBase, int position) {
        if (holder == null || chatMsgBase == null) {
            return;
        }
        // Both branches set visibility because holders are reused across positions. GONE rather
        // than INVISIBLE means a row without a time takes no space.
        if (adapter.shouldShowTime(position)) {
            holder.timeText.setText(TimeFormatter.formatChatTime(chatMsgBase.getTime()));
            holder.timeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.timeLayout.setVisibility(View.GONE);
        }
    }

    public void initHolder(View itemView, BaseViewHolder2 holder) {
        // A null view leaves the holder's fields null, and a later bindTime on it would fail on
        // timeText or timeLayout.
        if (itemView != null) {
            holder.timeLayout = itemView.findViewById(R.id.layout_message_time);
            holder.timeText = itemView.findViewById(R.id.tv_message_time);
            holder.itemView = itemView;
        }
    }
}
