package com.ralsavex.module.live.liveroom.core;

/**
 * 重点：角色的说明
 */
public enum LiveRoleType {
	/**
	 * 主播
	 */
	anchor,

	/**
	 * 观众
	 */
	audience
}
