/*
 * Message of type 5 carrying longitude, latitude, zoom, name, info text and a map image URL, all
 * as strings.
 */
package com.ralsavex.im.sdk.core.model.message;

import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * 地理位置消息
 */
public class LocationMessage extends BaseMessage {
    /**
     * These are separate from the base latitude and longitude fields. The base call in toMessageVo
     * copies those too, so one record can hold both pairs.
     */
    private String locationLon;
    private String locationLat;
    private String locationZoom;
    private String locationName;
    private String locationInfo;
    private String mapImgUrl;

    @Override
    public MessageVo toMessageVo() {
        MessageVo vo = super.toMessageVo();
        vo.setLocationLon( locationLon );
        vo.setLocationLat( locationLat );
        vo.setLocationZoom( locationZoom );
        vo.setLocationName( locationName );
        vo.setLocationInfo( locationInfo );
        vo.setMapImgUrl( mapImgUrl );
        // Type 5 overwrites the base code 1 set inside super.toMessageVo.
        vo.setType( 5 );
        return vo;
    }

    public void setLocationLon(String locationLon) {
        this.locationLon = locationLon;
    }

    public void setLocationLat(String locationLat) {
        this.locationLat = locationLat;
    }

    public void setLocationZoom(String locationZoom) {
        this.locationZoom = locationZoom;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLocationInfo(String locationInfo) {
        this.locationInfo = locationInfo;
    }

    public void setMapImgUrl(String mapImgUrl) {
        this.mapImgUrl = mapImgUrl;
    }
}
