/*
 * Builds a message object with type code 11 once and returns that same instance on later calls. It
 * also offers the object through a business-card wrapper. Field values set on the builder after
 * the first build do not reach the cached object.
 */
package app.im.message.build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperBusinessCard;

/**
 * 构造一条BusinessCard类型的消息体，构造结果会被缓存
 */
public class BusinessCardMessage extends MessageBuilder {

     public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the first built object. It stays null until buildMessageVo runs without a redirect
     * result.
     */
    public MessageVo cachedVo = null;

    @Override
    public MessageVo buildMessageVo() {
        // patch代码
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48181, new Class[0],
                MessageVo.class);
        if (proxy.isSupported) {
            return (MessageVo) proxy.result;
        }
        // Only the first call reaches the base builder, so the client id and time stay fixed from
        // that call.
        if (cachedVo == null) {
            cachedVo = super.buildMessageVo();
            cachedVo.setType(11);
        }
        return cachedVo;
    }

    public MessageVoWrapperBusinessCard getBusinessCardWrapper() {
        // patch代码
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48182, new Class[0],
                MessageVoWrapperBusinessCard.class);
        if (proxy.isSupported) {
            return (MessageVoWrapperBusinessCard) proxy.result;
        }
        // This goes through buildMessageVo, so the wrapper always wraps the cached object,
        // building it first if needed.
        return MessageVoWrapperBusinessCard.getInstance(buildMessageVo());
    }

}
