/*
 * Links one PicAdapter's clicks to FeedBackAdapter. It reads the adapter's listener at each click,
 * so a later setListener still takes effect, and a null listener silently drops the tap.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.hackdex.Hack;

import java.util.List;

class PicClickForwarder implements PicClickListener {

    final FeedBackAdapter adapter;

    PicClickForwarder(final FeedBackAdapter adapter) {
        this.adapter = adapter;
        Class<Hack> hackClass = Hack.class; // unused reference to Hack
    }

    @Override
    public void onPicClick(final List<String> pics, final String url) {
        if(adapter.listener != null) {
            adapter.listener.onPicClick(pics, url);
        }
    }

}
