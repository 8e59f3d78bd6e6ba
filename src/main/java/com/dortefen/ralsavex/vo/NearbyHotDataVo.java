/*
 * Holds one nearby hot listing through private fields and plain accessors. Prices, distance,
 * browse count, publish time and status are ints; the other fields are strings. Only getInfoImage
 * derives its result, turning the stored image field into the full URL of its first image.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NearbyHotDataVo {
	private int browseNum;
	private int distance;
	private String infoDesc;
	private String infoId;
	private String infoImage;
	private int infoOrgPrice;
	private int infoPrice;
	private int infoPubTime;

	private String infoTitle;
	private int status;

	public int getBrowseNum() {
		return browseNum;
	}

	public int getDistance() {
		return distance;
	}

	public String getInfoDesc() {
		return infoDesc;
	}

	public String getInfoId() {
		return infoId;
	}

	/**
	 * Splits infoImage on a literal '|', escaped because split takes a regex where a bare | would
	 * split between every character, prefixes each part with FileUtil.getPicServerURL() and
	 * returns the first. Example: "a.jpg|b.jpg" gives the server URL followed by "a.jpg". Returns
	 * null when StringUtils.isNullOrEmpty(infoImage) is true, or when split yields no parts, as
	 * for "|" alone. The field itself is left unchanged and the work is redone on each call.
	 */
	public String getInfoImage() {
		String[] imgArr = null;
		List<String> list = new ArrayList<String>();
		if (!StringUtils.isNullOrEmpty(infoImage)) {
			imgArr = infoImage.split("\\|");
			if (imgArr != null && imgArr.length > 0) {
				for (int i = 0; i < imgArr.length; i++) {
					String temUrl = FileUtil.getPicServerURL() + imgArr[i];
					imgArr[i] = temUrl;
				}
				list = Arrays.asList(imgArr);
			}
		}
		return list.size() > 0 ? list.get(0) : null;
	}

	public int getInfoOrgPrice() {
		return infoOrgPrice;
	}

	public int getInfoPrice() {
		return infoPrice;
	}

	public int getInfoPubTime() {
		return infoPubTime;
	}

	public String getInfoTitle() {
		return infoTitle;
	}

	public int getStatus() {
		return status;
	}

	public void setBrowseNum(int browseNum) {
		this.browseNum = browseNum;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public void setInfoDesc(String infoDesc) {
		this.infoDesc = infoDesc;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public void setInfoImage(String infoImage) {
		this.infoImage = infoImage;
	}

	public void setInfoOrgPrice(int infoOrgPrice) {
		this.infoOrgPrice = infoOrgPrice;
	}

	public void setInfoPrice(int infoPrice) {
		this.infoPrice = infoPrice;
	}

	public void setInfoPubTime(int infoPubTime) {
		this.infoPubTime = infoPubTime;
	}

	public void setInfoTitle(String infoTitle) {
		this.infoTitle = infoTitle;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
