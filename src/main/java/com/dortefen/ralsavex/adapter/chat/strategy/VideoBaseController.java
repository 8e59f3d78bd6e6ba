/*
 * Base for the video row controllers. Its nested VideoBaseViewHolder keeps an ordered list of ITag
 * parts and forwards create and bind calls to them, as TagBaseViewHolder does for image rows.
 * Subclasses choose the layout and the tags, while the holder type is fixed here.
 */
package com.dortefen.ralsavex.adapter.chat.strategy;

import android.view.View;

import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.adapter.chat.strategy.tag.ITag;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;

import java.util.ArrayList;
import java.util.List;

public abstract class VideoBaseController extends BaseController<VideoBaseController.VideoBaseViewHolder> {
    static class VideoBaseViewHolder extends BaseViewHolder {
        /**
         * Insertion order through addTag is both the create order and the bind order; duplicates
         * are kept.
         */
        List<ITag> tags = new ArrayList<>();

        public void addTag(ITag tag) {
            if(Wormhole.check(793117913)){
                Wormhole.hook("8d0d799fd608037ce59bac48efd9c692");
            }

            tags.add(tag);
        }

        public void onBindViewHolder(ChatMsgBase msg, int position) {
            if(Wormhole.check(1748857049)){
                Wormhole.hook("ed7f28b47004c8de36eecf82220b71d8");
            }

            // Null, which is returned for a non-video item, binds no tag and leaves the views as
            // they were.
            if(msg != null) {
                for (ITag tag : tags) {
                    tag.onBindViewHolder(msg, position);
                }
            }
        }

        public void onCreateViewHolder(View view) {
            if(Wormhole.check(1660548905)){
                Wormhole.hook("3d53ff554dbacaed90cf0e1137165c9a");
            }

            for (ITag tag : tags) {
                tag.onCreateViewHolder(view);
            }
        }
    }

    public VideoBaseController(ChatAdapter adapter) {
        super(adapter);
    }
}
