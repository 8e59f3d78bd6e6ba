/*
 * Carries a location chat message of type 5: longitude, latitude, zoom, place name, detailed
 * address and a map image URL. The MessageVo constructor copies the six location columns into
 * fields, and generate writes them back into the same columns, so a stored message round-trips
 * unchanged. Coordinates and zoom stay as the raw strings from storage and are never parsed here.
 * The list preview is a fixed resource string rather than the place name.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import lib.app.module.base.StringRes;
import app.util.core.UtilExport;
/**
 * Description : 定位信息
 *
 */

@Keep
public class ChatMsgLocation extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 经纬度
     */
    private String lon;
    /**
     * Latitude, paired with lon above; kept as stored text, not validated.
     */
    private String lat;
    /**
     * 地图缩放比例
     */
    private String zoom;
    /**
     * 地址
     */
    private String locationName;
    /**
     * 详细地址
     */
    private String locationInfo;
    /**
     * 地图图片
     */
    private String mapImgUrl;

    public ChatMsgLocation(MessageVo msgVo) {
        super(msgVo);
        // With a null msgVo, all six location fields stay null.
        if (msgVo != null) {
            lon = msgVo.getLocationLon();
            lat = msgVo.getLocationLat();
            zoom = msgVo.getLocationZoom();
            locationName = msgVo.getLocationName();
            locationInfo = msgVo.getLocationInfo();
            mapImgUrl = msgVo.getMapImgUrl();
        }
    }

    @Nullable
    public static ChatMsgLocation check(ChatMsgBase baseMsg) {
        // Casts to ChatMsgLocation only for type 5; null or any other type gives null.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseMsg}, null, changeQuickRedirect, true, 62575, new Class[]{ChatMsgBase.class}, ChatMsgLocation.class);
        if (result.isSupported) {
            return (ChatMsgLocation) result.result;
        }
        return (baseMsg == null || 5 != baseMsg.getType()) ? null : (ChatMsgLocation) baseMsg;
    }

    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62576, new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        // Each field is written to the column it was read from in the constructor.
        MessageVo messageVo = super.generate();
        messageVo.setLocationLon(lon);
        messageVo.setLocationLat(lat);
        messageVo.setLocationZoom(zoom);
        messageVo.setLocationName(locationName);
        messageVo.setLocationInfo(locationInfo);
        messageVo.setMapImgUrl(mapImgUrl);
        return messageVo;
    }

    public String getLat() {
        return lat;
    }

    public String getLocationInfo() {
        return locationInfo;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLon() {
        return lon;
    }

    public String getMapImgUrl() {
        return mapImgUrl;
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public String getTextContentFormatted() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62577, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Same resource text for every location, independent of locationName.
        return UtilExport.app().getStringById(StringRes.location_message_content);
    }

    public String getZoom() {
        return zoom;
    }
}
