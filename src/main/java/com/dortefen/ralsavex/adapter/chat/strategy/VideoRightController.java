/*
 * Builds and fills a right-side video row the same way as the left one, but from the right-video
 * layout and with a send-status tag registered after the time, user and video tags.
 * onBindViewHolder narrows the item to ChatMsgVideo and lets the holder pass it to each tag in
 * order.
 */
package com.dortefen.ralsavex.adapter.chat.strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.adapter.chat.strategy.tag.TagSendStatus;
import com.dortefen.ralsavex.adapter.chat.strategy.tag.TagTime;
import com.dortefen.ralsavex.adapter.chat.strategy.tag.TagUser;
import com.dortefen.ralsavex.adapter.chat.strategy.tag.TagVideo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgVideo;

public class VideoRightController extends VideoBaseController{

    public VideoRightController(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onBindViewHolder(VideoBaseViewHolder holder, int position) {
        if(Wormhole.check(-1996605440)){
            Wormhole.hook("1695256cd6c70197cac46b6739d4f16c");
        }

        // A non-video item arrives as null and leaves the row untouched.
        holder.onBindViewHolder(getItem(position, ChatMsgVideo.class), position);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if(Wormhole.check(1725067798)){
            Wormhole.hook("4320ee72a7120b5a799e8702d37a4885");
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_right_video, parent, false);
        VideoBaseViewHolder holder = new VideoBaseViewHolder();
        holder.addTag(new TagTime(getAdapter()));
        holder.addTag(new TagUser(getAdapter()));
        holder.addTag(new TagVideo(getAdapter()));
        // Added before onCreateViewHolder so it gets its views; because it is last, it also binds
        // after the video tag.
        holder.addTag(new TagSendStatus(getAdapter()));
        holder.onCreateViewHolder(view);
        view.setTag(holder);
        return view;
    }
}
