/*
 * Binds the sender's avatar in a chat row. The image view is wired to the adapter's click listener
 * once, and each bind loads the message's portrait and records the row position on the view.
 */
package com.dortefen.ralsavex.adapter.chat.strategy.tag;

import android.net.Uri;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;

public class TagUser extends ITag {

    private ZZSimpleDraweeView sdvUserIcon;

    public TagUser(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onCreateViewHolder(View viewRoot) {
        if (Wormhole.check(1394412457)) {
            Wormhole.hook("d68659a5c65fb9561c92c53b017b302b");
        }
        sdvUserIcon = viewRoot.findViewById(R.id.sdv_user_icon);
        // The adapter handles avatar taps on this view, and the position set on each bind sits on
        // the same view.
        sdvUserIcon.setOnClickListener(getAdapter());
    }

    @Override
    public void onBindViewHolder(ChatMsgBase message, int position) {
        if (Wormhole.check(-302895891)) {
            Wormhole.hook("9736a0e0f00d627891210a3cc96e6143");
        }
        String icon = message.getUserPortrait();
        // An empty portrait string clears the image the reused view already holds.
        if (!StringUtils.isEmpty(icon)) {
            // A non-empty portrait string is parsed as a URI and loaded by the drawee view.
            sdvUserIcon.setImageURI(Uri.parse(icon));
        } else {
            sdvUserIcon.setImageURI((Uri) null);
        }
        // Keeps the row position on the clickable avatar view.
        sdvUserIcon.setTag(position);
    }
}
