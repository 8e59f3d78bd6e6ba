/*
 * Holds the data for one display zone: a type number, title and description text, several URL
 * strings, an icon, tag arrays, item entries and a pair of highlight images. Most fields are
 * public and also have getters and setters. itemInfos and checksLight are private, so they can
 * only be reached through their accessors. Arrays are stored and returned by reference, not
 * copied.
 */
package com.dortefen.ralsavex.vo.zone;

import com.meituan.robust.ChangeQuickRedirect;

import search.zone.item.TitledData;
import search.zone.item.ZoneItemInfo;

/**
 * 自营区域信息
 */

public class SelfSupportZoneVo {

	/**
	 * An int, so it is 0 until set, never null.
	 */
	public int zoneType;
	
	public String zoneTitle;
	
	public String checkMoreText;

	/**
	 * checkMoreUrl and zoneDesc have no accessors and can only be read or written as public
	 * fields.
	 */
	public String checkMoreUrl;
	
	public String zoneMoreUrl;

	public String zoneUrl;

	public String zoneDesc;
	
	public String detailIcon;
	
	/**
	 * The getter returns this same array, so changing its elements changes this object.
	 */
	public String[] serviceTags;
	
	public TitledData[] dataTags;

	public String serviceTagColor;

	/**
	 * The only two private fields here, reached only through getItemInfos/setItemInfos and
	 * getChecksLight/setChecksLight.
	 */
	private ZoneItemInfo[] itemInfos;
	private CheckLightImage checksLight;

	/**
	 * 选购亮点图片
	 */
	public static class CheckLightImage {
		public static ChangeQuickRedirect changeQuickRedirect;
		private String bigPic;
		private String smallPic;

		public String getBigPic() {
			return bigPic;
		}

		public String getSmallPic() {
			return smallPic;
		}
	}

	public String getCheckMoreText() {
		return checkMoreText;
	}

	public CheckLightImage getChecksLight() {
		return checksLight;
	}

	public TitledData[] getDataTags() {
		return dataTags;
	}

	public String getDetailIcon() {
		return detailIcon;
	}

	public ZoneItemInfo[] getItemInfos() {
		return itemInfos;
	}

	public String getServiceTagColor() {
		return serviceTagColor;
	}

	public String[] getServiceTags() {
		return serviceTags;
	}

	public String getZoneMoreUrl() {
		return zoneMoreUrl;
	}

	public String getZoneTitle() {
		return zoneTitle;
	}

	public int getZoneType() {
		return zoneType;
	}

	public String getZoneUrl() {
		return zoneUrl;
	}

	public void setCheckMoreText(String checkMoreText) {
		this.checkMoreText = checkMoreText;
	}

	public void setChecksLight(CheckLightImage checksLight) {
		this.checksLight = checksLight;
	}

	public void setDataTags(TitledData[] dataTags) {
		this.dataTags = dataTags;
	}

	public void setDetailIcon(String detailIcon) {
		this.detailIcon = detailIcon;
	}

	public void setItemInfos(ZoneItemInfo[] itemInfos) {
		this.itemInfos = itemInfos;
	}

	public void setServiceTagColor(String serviceTagColor) {
		this.serviceTagColor = serviceTagColor;
	}

	public void setServiceTags(String[] serviceTags) {
		this.serviceTags = serviceTags;
	}

	public void setZoneMoreUrl(String zoneMoreUrl) {
		this.zoneMoreUrl = zoneMoreUrl;
	}

	public void setZoneTitle(String zoneTitle) {
		this.zoneTitle = zoneTitle;
	}

	public void setZoneType(int zoneType) {
		this.zoneType = zoneType;
	}

	public void setZoneUrl(String zoneUrl) {
		this.zoneUrl = zoneUrl;
	}

	/**
	 * Robust's patch hook slot for this class. None of the shown methods here consult it.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
}
