/*
 * Shared base for chat row controllers: it looks up the adapter's item for a row and fills a time
 * header that row layouts share. A subclass's create step inflates its layout and passes the view
 * to onCreateBaseViewHolder, which caches the header views and the root in a BaseViewHolder. Its
 * bind step later passes that holder and the row's message to onBindBaseViewHolder, so create must
 * run on a view before bind reads those fields.
 */
package com.dortefen.ralsavex.adapter.chat.strategy;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DateUtils;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;

public abstract class BaseController<T> extends StrategyController<T> {
    /**
     * Time header views and root view shared by row layouts; subclass holders extend it with their
     * own fields, and onCreateBaseViewHolder fills these.
     */
    static class BaseViewHolder {
        View layoutMessageTime;
        ZZTextView tvMessageTime;
        View root;
    }
    public BaseController(ChatAdapter adapter) {
        super(adapter);
    }

    /**
     * Returns the adapter's raw item for the position, or null when the controller was built
     * without an adapter.
     */
    public final Object getItem(int position) {
        if(getAdapter() == null) {
            return null;
        } else {
            return getAdapter().getItem(position);
        }
    }

    /**
     * 取 position 处的 item，类型不匹配时返回 null
     */
    public final <S> S getItem(int position, Class<S> name) {
        if(Wormhole.check(520650745)){
            Wormhole.hook("a3e380f6647a8e91c60ee5fa20c97f8f");
        }

        if(getAdapter() == null) {
            return null;
        } else {
            Object o = getAdapter().getItem(position);
            // isAssignableFrom also accepts subclasses, so asking for ChatMsgBase matches any
            // message subtype; a mismatch yields null, which the tag holders treat as nothing to
            // bind.
            if(name.isAssignableFrom(o.getClass())) {
                return (S)o;
            } else {
                return null;
            }
        }
    }

    protected void onBindBaseViewHolder(BaseViewHolder holder, ChatMsgBase msg, final int position) {
        if(Wormhole.check(2104555988)){
            Wormhole.hook("fb759a3da888a0c8b7391a56c5c03097");
        }

        if(holder == null || msg == null) {
            return;
        }
        // The adapter decides per position whether the header shows; GONE rather than INVISIBLE
        // removes the header's space from the row when it is hidden.
        if (getAdapter().shouldDisplayMessageTime(position)) {
            holder.tvMessageTime.setText(DateUtils.getAbsoluteTimeWithRelativeDate(msg.getTime()));
            holder.layoutMessageTime.setVisibility(View.VISIBLE);
        } else {
            holder.layoutMessageTime.setVisibility(View.GONE);
        }
    }

    protected void onCreateBaseViewHolder(View view, BaseViewHolder holder) {
        if(Wormhole.check(-943142173)){
            Wormhole.hook("01847a417e278fd71cccd3ac322380f6");
        }

        if(view == null || holder == null) {
            return;
        }
        holder.layoutMessageTime = view.findViewById(R.id.layout_message_time);
        holder.tvMessageTime = (ZZTextView) view.findViewById(R.id.tv_message_time);
        holder.root = view;
    }

}
