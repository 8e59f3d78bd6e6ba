/*
 * Builds and fills the dial-seller prompt row: title and content text, a tappable dial area, and
 * the shared time header. onCreateViewHolder inflates the layout, caches the views in a
 * DialSellerViewHolder stored as the view's tag, and routes clicks on the dial area to the
 * adapter. onBindViewHolder then fills the texts from a ChatMsgDial item.
 */
package com.dortefen.ralsavex.adapter.chat.strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgDial;

public class DialSellerController extends BaseController<DialSellerController.DialSellerViewHolder> {
    public DialSellerController(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onBindViewHolder(DialSellerViewHolder holder, int position) {
        if(Wormhole.check(1273171440)){
            Wormhole.hook("b8e9f172347e765cfe30edc36b917293");
        }

        Object object = getItem(position);
        if(object instanceof ChatMsgDial) {
            ChatMsgDial chatMsgDial = (ChatMsgDial) object;
            holder.titleText.setText(chatMsgDial.getTitle());
            holder.contentText.setText(chatMsgDial.getContent());
            onBindBaseViewHolder(holder, chatMsgDial, position);
        }
        // Runs even when the item is not a ChatMsgDial, so the dial area always carries the
        // position of its latest bind.
        holder.dialLayout.setTag(position);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if(Wormhole.check(-114012106)){
            Wormhole.hook("064c94786d5f89af4017b2c80708713c");
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_dial_seller, parent, false);
        DialSellerViewHolder holder = new DialSellerViewHolder();
        holder.titleText = (ZZTextView) view.findViewById(R.id.tv_prompt_title);
        holder.contentText = (ZZTextView) view.findViewById(R.id.tv_prompt_content);
        holder.dialLayout = view.findViewById(R.id.layout_dial);
        // A single adapter instance handles clicks from every dial area; the position tag set in
        // onBindViewHolder is what tells the rows apart.
        holder.dialLayout.setOnClickListener(getAdapter());

        // Storing the holder as the view's tag lets later binds reach the cached views without
        // looking them up again.
        view.setTag(holder);
        // Fills the base time-header fields of the same holder.
        onCreateBaseViewHolder(view, holder);
        return view;
    }

    static class DialSellerViewHolder extends BaseController.BaseViewHolder {
        ZZTextView titleText;
        ZZTextView contentText;
        View dialLayout;
    }
}
