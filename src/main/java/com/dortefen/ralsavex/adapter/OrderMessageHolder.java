/*
 * Groups the image and four text views of one order message row; neither constructor assigns them,
 * so they start null. Package code creates it through the ConstructorMarker constructor, which
 * ignores its argument and delegates to the private one.
 */
package com.dortefen.ralsavex.adapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;

class OrderMessageHolder {

    SimpleDraweeView goodsImage;

    ZZTextView userName;

    ZZTextView dealStatus;

    ZZTextView messageTime;

    ZZTextView userLabel;

    private OrderMessageHolder() {
        Class<Hack> hack = Hack.class;
    }

    OrderMessageHolder(ConstructorMarker marker) {
        this();
        Class<Hack> hack = Hack.class;
    }
}
