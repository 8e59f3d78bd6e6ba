/*
 * Chat message model for a reply to a quick hint, with type 8. It reads an auto-reply flag at
 * construction, and reads the reply text and reply type live from the held MessageVo each time
 * they are asked for. The summary shows the raw text for text-type replies and adds the "[自动回复]"
 * prefix otherwise.
 */
package app.im.chat.poke;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.util.text.StringUtils2;

public class QuickHintReplyMsg extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 是否自动回复
     */
    public boolean replyAuto;

    public QuickHintReplyMsg(MessageVo messageVo) {
        super(messageVo);
        // Only the string "1" sets replyAuto. getTextContentFormatted chooses the prefix from the
        // reply type, not from this flag.
        replyAuto = "1".equals(messageVo.getQuickHintReplyAuto());
        setType(8);
    }

    public String getQuickHintReplyText2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62597, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getMessageVo() == null ? null : getMessageVo().getQuickHintReplyText();
    }

    public boolean isTextReplyType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62599, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // patch hook of the reply type lookup
        PatchProxyResult replyTypeResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62598, new Class[0], String.class);
        // A null MessageVo or a null reply type gives false, since "1".equals(null) is false.
        return "1".equals(replyTypeResult.isSupported ? (String) replyTypeResult.result
                : getMessageVo() == null ? null : getMessageVo().getQuickHintReplyType());
    }

    @Override
    public String getTextContentFormatted() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62600, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (isTextReplyType()) {
            return getQuickHintReplyText2();
        }
        // For example, reply type "2" with text "OK" yields "[自动回复]OK".
        return StringUtils2.newBuilderWithString("[自动回复]")
                .append(getQuickHintReplyText2())
                .toString();
    }
}
