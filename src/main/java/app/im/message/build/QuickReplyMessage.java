/*
 * Builds a quick-reply message with type code 8 from three strings: reply text, reply type and an
 * auto flag. Each is copied as set.
 */
package app.im.message.build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * 构造一条快速回复消息消息体
 */
public class QuickReplyMessage extends MessageBuilder {

     public static ChangeQuickRedirect changeQuickRedirect;
    public String quickHintReplyText;
    public String quickHintReplyType;
    public String quickHintReplyAuto;

    @Override
    public MessageVo buildMessageVo() {
        // patch代码
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48190, new Class[0],
                MessageVo.class);
        if (proxy.isSupported) {
            return (MessageVo) proxy.result;
        }
        MessageVo vo = super.buildMessageVo();
        vo.setQuickHintReplyText(quickHintReplyText);
        vo.setQuickHintReplyType(quickHintReplyType);
        vo.setQuickHintReplyAuto(quickHintReplyAuto);
        // The type is set after the base build, replacing the base code 1.
        vo.setType(8);
        return vo;
    }

}
