/*
 * Event holding a type string, a status, text content and a CommentMsgDeleteVo attachment.
 */
package app.event.message;

import com.meituan.robust.ChangeQuickRedirect;
import app.event2.CallbackEvent;
import app.message.request.CommentMsgDeleteVo;

public class MessageItem extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String type;
    public int status;
    public String content;
    public CommentMsgDeleteVo attachment;

    /**
     * Overrides the inherited getType to return the public type field, which stays null until
     * assigned.
     */
    @Override
    public String getType() {
        return type;
    }
}
