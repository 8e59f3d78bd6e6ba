/*
 * Turns a message into one business-card element. A wrapper built from the message supplies twelve
 * values, and format escapes them and writes them into fixed attributes in the order given.
 */
package app.im.message.format;

import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperBusinessCard;

/**
 * 描述：新版消息格式-名片信息 vo to xml
 */

public class BusinessCardSerializer extends MessageSerializer {

    @Override
    public String toXml(MessageVo vo) {
        String result = null;
        // The wrapper may be null, and then no element is built.
        MessageVoWrapperBusinessCard vo2 = MessageVoWrapperBusinessCard.getInstance(vo);
        if (vo2 != null) {
            // Every attribute is written even when its value is missing, because format turns a
            // null value into an empty string instead of dropping it, unlike buildElement.
            result = format("<zzbusinesscard nickname=\"%1$s\" headImgUrl=\"%2$s\" userLevelImgUrl=\"%3$s\" userIdLabels=\"%4$s\" salesInfo=\"%5$s\" catesInfo=\"%6$s\" wechat=\"%7$s\" mobile=\"%8$s\" avgScore=\"%9$s\" descScore=\"%10$s\" attitudeScore=\"%11$s\" raw=\"%12$s\" />"
                    , vo2.getNickname(),
                    vo2.getHeadImgUrl(),
                    vo2.getUserLevelImgUrl(),
                    vo2.getUserIdLabels(),
                    vo2.getSalesInfo(),
                    vo2.getCatesInfo(),
                    vo2.getWechat(),
                    vo2.getMobile(),
                    vo2.getAvgScore(),
                    vo2.getDescScore(),
                    vo2.getAttitudeScore(),
                    vo2.getRaw());
        }
        // Returns null, not an empty string, when no wrapper was obtained.
        return result;
    }
}
