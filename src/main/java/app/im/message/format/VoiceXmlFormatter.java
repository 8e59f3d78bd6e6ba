/*
 * Serializes the voice status fields of a message into a single zzvoice element string. It returns
 * an empty string when required data is missing.
 */
package app.im.message.format;

import im.support.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * 把语音状态消息转换为xml文本
 */
public class VoiceXmlFormatter extends MessageSerializer {

    public static ChangeQuickRedirect changeQuickRedirect;
    
    @Override
	public String toXml(MessageVo msgVo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{msgVo}, this, changeQuickRedirect, false, 48154, new Class[]{MessageVo.class}, String.class);
        // patch代码
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // A null message, or an empty from text, to text or status type, gives "" instead of a
        // partial element. Extend alone may be missing.
        if (msgVo == null || StringUtils2.isEmptyString(msgVo.getVoiceFromStatusText()) || StringUtils2.isEmptyString(msgVo.getVoiceToStatusText()) || StringUtils2.isEmptyString(msgVo.getVoiceStatusType())) {
            return "";
        }
        // Placeholders %1$s to %4$s take the four values in order. A null extend is passed as "",
        // giving an empty extend attribute.
        return format(
                "<zzvoice fromStatusText=\"%1$s\" toStatusText=\"%2$s\" statusType=\"%3$s\" extend=\"%4$s\" />",
                msgVo.getVoiceFromStatusText(),
                msgVo.getVoiceToStatusText(),
                msgVo.getVoiceStatusType(),
                msgVo.getVoiceExtend() != null ? msgVo.getVoiceExtend() : ""
        );
	}
}
