/*
 * Builds and fills a left-side video row. onCreateViewHolder inflates the left-video layout,
 * registers time, user and video tags on a VideoBaseViewHolder, has each tag look up its views,
 * and stores the holder as the view's tag. onBindViewHolder narrows the row's item to ChatMsgVideo
 * and passes it to each tag.
 */
package com.dortefen.ralsavex.adapter.chat.strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.adapter.chat.strategy.tag.TagTime;
import com.dortefen.ralsavex.adapter.chat.strategy.tag.TagUser;
import com.dortefen.ralsavex.adapter.chat.strategy.tag.TagVideo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgVideo;

public class VideoLeftController extends VideoBaseController{

    public VideoLeftController(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onBindViewHolder(VideoBaseViewHolder holder, int position) {
        if(Wormhole.check(-1119681238)){
            Wormhole.hook("6b3fe1058027c06495c99919135c922a");
        }

        // Items of any other type become null here, so no tag is bound.
        holder.onBindViewHolder(getItem(position, ChatMsgVideo.class), position);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if(Wormhole.check(1487185568)){
            Wormhole.hook("859495e76f7cb8e6db29afb9476d04bc");
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_left_video, parent, false);
        VideoBaseViewHolder holder = new VideoBaseViewHolder();
        // All tags go in before holder.onCreateViewHolder so each one finds its views; the order
        // here is also the bind order.
        holder.addTag(new TagTime(getAdapter()));
        holder.addTag(new TagUser(getAdapter()));
        holder.addTag(new TagVideo(getAdapter()));
        holder.onCreateViewHolder(view);
        view.setTag(holder);
        return view;
    }
}
