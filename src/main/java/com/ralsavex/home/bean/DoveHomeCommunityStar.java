/*
 * Adds an md5 string and a star-user list to the fields inherited from DoveHomeIcon.
 */
package com.ralsavex.home.bean;

import java.util.List;

public class DoveHomeCommunityStar extends DoveHomeIcon {
	public String md5;
	public List<DoveHomeCommunityStarUser> starUserInfoList;
}
