package com.ralsavex.liveroom.vo;

import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;

import java.util.List;

/**
 * 直播间列表的返回值
 *
 */
public class LiveRoomListVo {

	/**
	 * 分页偏移
	 */
	public String offset;
	/**
	 * 可用数据
	 */
	public List<LiveRoomInfo> data;

}
