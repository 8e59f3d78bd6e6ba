/*
 * Writes a userdata element with ids, metric and coordinates taken from the message.
 */
package app.im.message.format;

import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * 描述：新版消息格式-个人数据 vo to xml
 */

public class UserDataSerializer extends MessageSerializer {
    @Override
    public String toXml(MessageVo vo) {
        if (vo == null) {
            return "";
        }
        // Unlike the other serializers, this never returns empty for a non-null message: when
        // every value is empty it still yields <userdata/>.
        return buildElement("userdata",
                "sid", vo.getInfoId(),
                "cid", vo.getLanrotixId(),
                "oid", vo.getOrderId(),
                "metric", vo.getMetric(),
                "lon", vo.getLongitude(),
                "lat", vo.getLatitude());
    }
}
