/*
 * Plain mutable holder with no logic that bundles three public community sections, each null until
 * assigned.
 */
package com.ralsavex.home.bean;

public class DoveHomeCommunity {
	public DoveHomeCommunityUnion postInfo;
	public DoveHomeCommunityStar starUserInfo;
	public DoveHomeCommunityNear nearby;
}
