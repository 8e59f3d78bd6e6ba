/*
 * Builds a voice status message with type code 9. It holds from-side and to-side status texts, a
 * status type and an extend string.
 */
package app.im.message.build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * 构造一条语音消息体
 */
public class VoiceStatusMessage extends MessageBuilder {

     public static ChangeQuickRedirect changeQuickRedirect;
    public String voiceFromStatusText;
    public String voiceToStatusText;
    public String voiceStatusType;
    public String voiceExtend;


    @Override
    public MessageVo buildMessageVo() {
        // patch代码
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48192, new Class[0],
                MessageVo.class);
        if (proxy.isSupported) {
            return (MessageVo) proxy.result;
        }
        MessageVo vo = super.buildMessageVo();
        // VoiceXmlFormatter returns an empty string unless both texts and the status type are
        // non-empty. Those three must be set here for this message to produce an element.
        vo.setVoiceFromStatusText(voiceFromStatusText);
        vo.setVoiceToStatusText(voiceToStatusText);
        vo.setVoiceStatusType(voiceStatusType);
        vo.setVoiceExtend(voiceExtend);
        vo.setType(9);

        return vo;
    }


}
