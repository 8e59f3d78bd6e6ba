package com.dortefen.ralsavex.event.message;

import com.ralsavex.module.im.vo.message.LocationThumbnailVo;

/**
 * Asks for the map thumbnail of a chat location message. resultCode is 1 with a thumbnail, 0 with
 * an empty reply, -1 on a refusal (responseCode then holds the server's code) and -2 on a network
 * error. A cached event lets the request answer from the HTTP cache.
 */
public class LocationThumbnailEvent extends MpwBaseEvent<LocationThumbnailVo> {

	private String latitude;

	private String longitude;

	private String zoom;

	private String villageId;

	private boolean cached;

	private int responseCode;

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getZoom() {
		return zoom;
	}

	public void setZoom(String zoom) {
		this.zoom = zoom;
	}

	public String getVillageId() {
		return villageId;
	}

	public void setVillageId(String villageId) {
		this.villageId = villageId;
	}

	public boolean isCached() {
		return cached;
	}

	public void setCached(boolean cached) {
		this.cached = cached;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}
}
