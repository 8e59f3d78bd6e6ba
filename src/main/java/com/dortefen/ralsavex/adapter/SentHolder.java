/*
 * Caches the text, picture strip and time views of a sent-message row. FeedBackAdapter fills them
 * in createSentView and keeps the holder in the row's tag.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;

class SentHolder {

    final FeedBackAdapter adapter;

    ZZTextView textView;
    ZZRecyclerView recyclerView;
    ZZTextView timeView;

    SentHolder(final FeedBackAdapter adapter) {
        this.adapter = adapter;
        Class<Hack> hackClass = Hack.class; // unused reference to Hack
    }

}
