/*
 * Writes a location element from six location fields of the message, and adds a village id read
 * from a wrapper built on the message.
 */
package app.im.message.format;

import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperLocation;

import im.support.StringUtils2;

/**
 * 描述：新版消息格式-位置 vo to xml
 */
public class LocationSerializer extends MessageSerializer {
    @Override
    public String toXml(MessageVo vo) {
        // All six fields must be non-empty. A message with coordinates but no map image url, for
        // example, produces nothing.
        if(vo == null || StringUtils2.isEmptyString(vo.getLocationLat())
                || StringUtils2.isEmptyString(vo.getLocationLon())
                || StringUtils2.isEmptyString(vo.getLocationZoom())
                || StringUtils2.isEmptyString(vo.getLocationName())
                || StringUtils2.isEmptyString(vo.getLocationInfo())
                || StringUtils2.isEmptyString(vo.getMapImgUrl())){
            return "";
        }

        // The wrapper is optional. Without it, villageId is passed as null and buildElement omits
        // that attribute, while the six required attributes are still written.
        MessageVoWrapperLocation vo2 = MessageVoWrapperLocation.getInstance(vo);
        return buildElement("zzlocation",
                "lon", vo.getLocationLon(),
                "lat", vo.getLocationLat(),
                "zoom", vo.getLocationZoom(),
                "locationName", vo.getLocationName(),
                "locationInfo", vo.getLocationInfo(),
                "mapImgUrl", vo.getMapImgUrl(),
                "villageId", vo2 != null ? vo2.getVillageId() : null);
    }
}
