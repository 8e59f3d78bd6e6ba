/*
 * Builds and fills a right-side image row from the right-image layout, using the same tag
 * composition as the left image row but adding a send-status tag last. onCreateViewHolder
 * registers time, user, image and send-status tags on a TagBaseViewHolder, lets each tag find its
 * views, and stores the holder as the view's tag. onBindViewHolder passes the row's ChatMsgImage
 * to each tag.
 */
package com.dortefen.ralsavex.adapter.chat.strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.adapter.chat.strategy.tag.TagImage;
import com.dortefen.ralsavex.adapter.chat.strategy.tag.TagSendStatus;
import com.dortefen.ralsavex.adapter.chat.strategy.tag.TagTime;
import com.dortefen.ralsavex.adapter.chat.strategy.tag.TagUser;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgImage;

public class ImageRightController extends BaseController<TagBaseViewHolder> {

    public ImageRightController(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onBindViewHolder(TagBaseViewHolder holder, int position) {
        if(Wormhole.check(-1329198784)){
            Wormhole.hook("518997bb013a085af38b560b6e3d9485");
        }

        // A non-image item reaches the holder as null, so no tag is bound.
        holder.onBindViewHolder(getItem(position, ChatMsgImage.class), position);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if(Wormhole.check(702392120)){
            Wormhole.hook("691adef18293b8083d77acfadb985111");
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_right_image, parent, false);
        TagBaseViewHolder holder = new TagBaseViewHolder();
        holder.addTag(new TagTime(getAdapter()));
        holder.addTag(new TagUser(getAdapter()));
        holder.addTag(new TagImage(getAdapter()));
        // Registered last, so it looks up its views and binds after the other three; it has to be
        // added before onCreateViewHolder below to be included.
        holder.addTag(new TagSendStatus(getAdapter()));
        holder.onCreateViewHolder(view);
        view.setTag(holder);
        return view;
    }
}
