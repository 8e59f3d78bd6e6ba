/*
 * Writes a contact-card element from a wrapper built on the message. When the wrapper's type
 * equals "wechat", a wechat-card element comes first. Both elements go through format, so their
 * values are XML-escaped.
 */
package app.im.message.format;

import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperContactCard;

import app.util.text.StringUtils2;

/**
 * 描述：新版消息格式-联系名片 vo to xml
 */
public class ContactCardSerializer extends MessageSerializer {
    @Override
    public String toXml(MessageVo vo) {
        String result = null;
        MessageVoWrapperContactCard vo2 = MessageVoWrapperContactCard.getInstance(vo);
        if (vo2 != null) {
            result = StringUtils2
                             .newBuilderWithString(
                                    "wechat".equals(vo2.getType()) ?
                                            format("<zzwxcard wxName=\"%1$s\" sendWxcardTip=\"%2$s\" />", vo2.getName(), vo2.getSendTip()) :
                                            "")
                    .append(format("<zzcontactcard type=\"%1$s\" name=\"%2$s\" sendTip=\"%3$s\" />", vo2.getType(),
                            vo2.getName(),
                            vo2.getSendTip()))
                    .toString();
        }
        // Null when no wrapper was obtained.
        return result;
    }
}
