/*
 * Writes a quick-hint reply element for messages of type 8 whose reply text and reply type are
 * both non-empty.
 */
package app.im.message.format;

import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.support.StringUtils2;

/**
 * 描述：快捷交流--回复 vo to xml
 */
public class QuickHintReplySerializer extends MessageSerializer {
    @Override
    public String toXml(MessageVo vo) {
        // The null test comes before the comparison, so a missing type gives an empty string
        // rather than an unboxing failure.
        if (vo != null && vo.getType() != null && 8 == vo.getType() &&
                !StringUtils2.isEmptyString(vo.getQuickHintReplyText()) &&
                !StringUtils2.isEmptyString(vo.getQuickHintReplyType())) {
            return format("<zzquickhintreply replyText=\"%1$s\" replyType=\"%2$s\" />", vo.getQuickHintReplyText(),
                    vo.getQuickHintReplyType());
        }
        return "";
    }
}
