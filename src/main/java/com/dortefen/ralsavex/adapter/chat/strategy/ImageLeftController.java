/*
 * Builds and fills a left-side image row by composing tag parts instead of fixed holder fields.
 * onCreateViewHolder inflates the left-image layout, registers time, user and image tags on a
 * TagBaseViewHolder, and lets each tag find its views. It then stores the holder as the view's
 * tag. onBindViewHolder fetches the item as a ChatMsgImage and hands it to each tag in turn.
 */
package com.dortefen.ralsavex.adapter.chat.strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.adapter.chat.strategy.tag.TagImage;
import com.dortefen.ralsavex.adapter.chat.strategy.tag.TagTime;
import com.dortefen.ralsavex.adapter.chat.strategy.tag.TagUser;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgImage;

public class ImageLeftController extends BaseController<TagBaseViewHolder> {

    public ImageLeftController(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onBindViewHolder(TagBaseViewHolder holder, int position) {
        if(Wormhole.check(1727113604)){
            Wormhole.hook("a795ae2867148a1f30909c8c3cceea6e");
        }

        // getItem returns null for any item that is not a ChatMsgImage, and the holder then binds
        // nothing.
        holder.onBindViewHolder(getItem(position, ChatMsgImage.class), position);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if(Wormhole.check(-225866441)){
            Wormhole.hook("d8fd250af62db9c65a91e2128f49b0e7");
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_left_image, parent, false);
        TagBaseViewHolder holder = new TagBaseViewHolder();
        // Tags must be added before holder.onCreateViewHolder, which visits only tags already in
        // the list; this order is also the bind order.
        holder.addTag(new TagTime(getAdapter()));
        holder.addTag(new TagUser(getAdapter()));
        holder.addTag(new TagImage(getAdapter()));
        holder.onCreateViewHolder(view);
        view.setTag(holder);
        return view;
    }
}
