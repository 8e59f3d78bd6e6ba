/*
 * Holds fan and follow counts plus a badge flag, all as strings. isShowUpIcon turns the flag into
 * the decision whether to show the badge icon.
 */
package com.dortefen.ralsavex.vo.myself;

import com.dortefen.ralsavex.utils.StringUtils;

public class RelationshipInfo {

	private String fansCount;
	private String followCount;
	private String hasBadge;
	
	public String getFansCount() {
		return fansCount;
	}
	public String getFollowCount() {
		return followCount;
	}
	public String getHasBadge() {
		return hasBadge;
	}
	
	/**
	 * "1" gives true; "0", null, empty and any other text all give false, so only an exact "1"
	 * shows the icon.
	 */
	public boolean isShowUpIcon() {
		boolean showUpIcon = false;
		if(!StringUtils.isNullOrEmpty(getHasBadge())) {
			if(getHasBadge().equals("1")) {
				showUpIcon = true;
			} else if(getHasBadge().equals("0")) {
				showUpIcon = false;
			}
		}
		return showUpIcon;
	}
	
	public void setFansCount(String fansCount) {
		this.fansCount = fansCount;
	}
	public void setFollowCount(String followCount) {
		this.followCount = followCount;
	}
	public void setHasBadge(String hasBadge) {
		this.hasBadge = hasBadge;
	}
}
