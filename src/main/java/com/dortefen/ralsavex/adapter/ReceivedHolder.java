/*
 * Caches the text view of a received-message row. FeedBackAdapter stores it in the row's tag for
 * reuse when the row is recycled.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;

class ReceivedHolder {

    final FeedBackAdapter adapter;

    ZZTextView textView;

    ReceivedHolder(final FeedBackAdapter adapter) {
        this.adapter = adapter;
        Class<Hack> hackClass = Hack.class; // unused reference to Hack
    }

}
