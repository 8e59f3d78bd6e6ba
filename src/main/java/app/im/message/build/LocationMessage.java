/*
 * Builds a location message with type code 5. Coordinates, zoom, name, info and map image URL are
 * copied onto the object, and the village id goes through a location wrapper.
 */
package app.im.message.build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperLocation;

/**
 * 构造一条地址消息体
 */
public class LocationMessage extends MessageBuilder {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Longitude, latitude and zoom are strings and are copied without parsing or range checks.
     */
    public String locationLon;
    public String locationLat;
    public String locationName;
    public String locationInfo;
    public String locationZoom;
    public String mapImgUrl;			// 地址消息的地图的图片地址
    public String villageId;			// 地址消息的小区的ID

    @Override
    public MessageVo buildMessageVo() {
        // patch代码
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48187, new Class[0],
                MessageVo.class);
        if (proxy.isSupported) {
            return (MessageVo) proxy.result;
        }
        MessageVo vo = super.buildMessageVo();
        vo.setLocationLon(locationLon);
        vo.setLocationLat(locationLat);
        vo.setLocationZoom(locationZoom);
        vo.setLocationName(locationName);
        vo.setLocationInfo(locationInfo);
        vo.setMapImgUrl(mapImgUrl);
        vo.setType(5);

        MessageVoWrapperLocation wrapper = MessageVoWrapperLocation.getInstance(vo);

        // A null wrapper drops only the village id; the rest of the message is still returned.
        if (wrapper != null) {
            wrapper.setVillageId(villageId);
        }

        return vo;
    }
}
