/*
 * Read-only holder for a time window and two video URLs, one for a mobile-data connection and one
 * for Wi-Fi.
 */
package com.dortefen.ralsavex.vo.g;

public class VideoSourceVo {

	public String startTime;
	public String endTime;
	public String videoUrlWifi;

	public String getEndTime() {
		return endTime;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getVideoUrl4g() {
		return videoUrl4g;
	}

	public String getVideoUrlWifi() {
		return videoUrlWifi;
	}

	public String videoUrl4g;
}
