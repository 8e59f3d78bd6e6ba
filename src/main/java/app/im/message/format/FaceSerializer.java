/*
 * Writes a face element only when getFaceGid, getFaceSid and getTextContent are all non-empty, and
 * otherwise returns an empty string.
 */
package app.im.message.format;

import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.support.StringUtils2;

/**
 * 描述：新版消息格式-表情 vo to xml
 */
public class FaceSerializer extends MessageSerializer {
    @Override
    public String toXml(MessageVo vo) {
        if(vo != null && !StringUtils2.isEmptyString(vo.getFaceGid())
                && !StringUtils2.isEmptyString(vo.getFaceSid()) && !StringUtils2.isEmptyString(vo.getTextContent())){
            // Every square bracket in the text is removed, not just those at the ends, so "[ab]"
            // becomes "ab" and "a[b]c" becomes "abc".
            return format("<zzface gid=\"%1$s\" sid=\"%2$s\" n=\"%3$s\" />", vo.getFaceGid(), vo.getFaceSid(), vo.getTextContent().replace("[", "").replace("]", ""));
        }
        return "";
    }
}
