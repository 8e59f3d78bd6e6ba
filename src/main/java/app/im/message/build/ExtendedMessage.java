/*
 * Builds a base message and replaces its extend string and type code with the caller's values, so
 * one class can produce any type code.
 */
package app.im.message.build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * 构造一条包含扩展字段的消息体
 */
public class ExtendedMessage extends MessageBuilder {

     public static ChangeQuickRedirect changeQuickRedirect;
    public int type;
    public String extend;

    @Override
    public MessageVo buildMessageVo() {
        // patch代码
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48183, new Class[0],
                MessageVo.class);
        if (proxy.isSupported) {
            return (MessageVo) proxy.result;
        }
        MessageVo vo = super.buildMessageVo();
        vo.setExtend(extend);
        // An unset type is the int default 0, which still overwrites the base code 1.
        vo.setType(type);
        return vo;
    }

}
