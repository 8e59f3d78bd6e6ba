/*
 * The common type for handlers that turn a spam-related chat text message into styled, tappable
 * text on a SimpleTextHolder row.
 */
package chat.spam.link;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgSimpleText;

import app.chat.adapter.SimpleTextHolder;

public abstract class SpamMsgHandlerBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Arguments are declared non-null. position is the adapter row of the message.
     */
    public abstract void bindMessage(@NonNull SimpleTextHolder item,
                                     @NonNull SimpleTextHolder.SimpleTextViewHolder holder,
                                     @NonNull ChatMsgSimpleText chatMsgSimpleText,
                                     int position);
}
