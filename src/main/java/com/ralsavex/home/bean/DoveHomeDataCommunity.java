/*
 * Wrapper whose only public field, homecommunity, holds a DoveHomeCommunity and is null until
 * assigned.
 */
package com.ralsavex.home.bean;

public class DoveHomeDataCommunity {
	public DoveHomeCommunity homecommunity;
}
