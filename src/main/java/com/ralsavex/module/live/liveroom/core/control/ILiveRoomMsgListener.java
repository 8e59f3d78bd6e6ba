package com.ralsavex.module.live.liveroom.core.control;

import com.ralsavex.module.live.liveroom.ZZLiveCommon;

/**
 * 房间相关的监听
 */
public interface ILiveRoomMsgListener {
	
	/**
	 * 进入房间结果回调
	 */
	void onEnterRoomResult(ZZLiveCommon.LiveErrorInfo error);

	/**
	 * 连接聊天室成功
	 */
	void onEnterRoom(String roomId);

	/**
	 * 主动离开房间结果回调
	 */
	void onLeaveRoomEvent();

	/**
	 * 房间解散广播
	 */
	void onRoomDeleteEvent();

	/**
	 * 直播数据透传，tim消息
	 *
	 * @param type tim唯一识别
	 */
	void onLiveRecvInfo(String type, Object data, String fromUserId);

}
