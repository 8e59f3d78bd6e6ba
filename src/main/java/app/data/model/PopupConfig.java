/*
 * Popup configuration with an id, a start and end time, a frequency, a page stay time and a popup
 * stay time, all held as strings, plus an image URL, a jump URL and a list of scene entries of
 * type PublishItemModel.
 */
package app.data.model;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;

/**
 * 弹窗配置
 */
public class PopupConfig {

	public static ChangeQuickRedirect changeQuickRedirect;
	private String id;
	private String startTime;
	private String endTime;

	/**
	 * Timing and frequency values are kept as raw strings; nothing here parses or range-checks
	 * them.
	 */
	private String frequency; //弹窗频率
	private String pageStayTime; //页面停留时间
	private String popStayTime;//弹窗停留时间

	private String picUrl;
	private String jumpUrl;

	private ArrayList<PublishItemModel> putScene; // 弹窗场景

	public String getEndTime() {
		return endTime;
	}

	public String getFrequency() {
		return frequency;
	}

	public String getId() {
		return id;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public String getPageStayTime() {
		return pageStayTime;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getPopStayTime() {
		return popStayTime;
	}

	/**
	 * Returns the stored list itself, so a caller that changes it changes this object too.
	 */
	public ArrayList<PublishItemModel> getPutScene() {
		return putScene;
	}

	public String getStartTime() {
		return startTime;
	}
}
