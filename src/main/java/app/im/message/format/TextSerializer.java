/*
 * Writes the text element for any message with non-empty text whose type is not 2. A null type
 * still qualifies, because equals returns false for null.
 */
package app.im.message.format;

import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.support.StringUtils2;

/**
 * 描述：新版消息格式-文本 vo to xml
 */
public class TextSerializer extends MessageSerializer {

    @Override
    public String toXml(MessageVo vo) {
        if (vo != null && !StringUtils2.isEmptyString(vo.getTextContent()) && !Integer.valueOf(2).equals(vo.getType())) {
            return format("<text c=\"%1$s\"/>", vo.getTextContent());
        }
        return "";
    }
}
