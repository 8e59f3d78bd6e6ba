/*
 * Builds a fresh base message with type code 10 and writes the card type, name and send tip
 * through a contact-card wrapper over that object.
 */
package app.im.message.build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperContactCard;

/**
 * 构造一条名片消息体
 */
public class ContactCardMessage extends MessageBuilder {

     public static ChangeQuickRedirect changeQuickRedirect;

    public String cardType;
    public String cardName;
    public String sendTip;

    @Override
    public MessageVo buildMessageVo() {
        // patch代码
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48193, new Class[0],
                MessageVo.class);
        if (proxy.isSupported) {
            return (MessageVo) proxy.result;
        }
        MessageVo vo = super.buildMessageVo();
        vo.setType(10);
        // The wrapper may be null. In that case the three card strings are skipped, and the object
        // is returned with only the base fields and type code 10.
        MessageVoWrapperContactCard wrapper = MessageVoWrapperContactCard.getInstance(vo);
        if (wrapper != null) {
            wrapper.setType(cardType);
            wrapper.setName(cardName);
            wrapper.setSendTip(sendTip);
        }

        return vo;
    }

}
