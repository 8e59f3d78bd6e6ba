/*
 * Handles instant notifications of type "user_red_packet" and keeps the latest UserRedPacketVo in
 * one static field. That field is shared by all instances and by the static accessors. onNotify
 * stores the value and posts an empty UserRedPacketEvent, setRedPack stores the value and posts
 * the value itself, and getRedPackLatest returns whatever was stored last.
 */
package com.dortefen.ralsavex.instantnotify;

import com.dortefen.ralsavex.event.order.UserRedPacketEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.im.instantnotify.InstantNotifyCallback;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.vo.order.UserRedPacketVo;

public class UserRedPacketNotify extends InstantNotifyCallback<UserRedPacketVo> {
	/**
	 * Null until onNotify or setRedPack runs; each call overwrites it, including with null.
	 */
	private static UserRedPacketVo vo;

	public static UserRedPacketVo getRedPackLatest() {
		if (Wormhole.check(2056501369)) {
			Wormhole.hook("f3697d591f3b7136a3f19413c0cd46d1");
		}
		return vo;
	}
	public static void setRedPack(UserRedPacketVo vo) {
		if (Wormhole.check(-1407381276)) {
			Wormhole.hook("b2731027255d295753c02ee98d66ec74");
		}
		UserRedPacketNotify.vo = vo;
		// Posts the value object itself, unlike onNotify, which posts a separate event.
		EventProxy.postObject(UserRedPacketNotify.vo);
	}
	@Override
	public String getType() {
		if (Wormhole.check(705552926)) {
			Wormhole.hook("b5ff9d639171c7cac260e0b7b7adb907");
		}
		// The notification type key this callback handles.
		return "user_red_packet";
	}

	@Override
	public void onNotify(String rawData,UserRedPacketVo vo) {
		if (Wormhole.check(-645544278)) {
			Wormhole.hook("42bc4c901b2b54486b3d771f1d815635");
		}
		UserRedPacketNotify.vo = vo;
		ZLog.d("rawData = " + rawData);
		// Logs "null" when no value is given.
		ZLog.d("UserRedPacketVo = " + (vo == null?"null":vo.toString()));

		// The event is posted with no fields set; the value itself is available through
		// getRedPackLatest.
		UserRedPacketEvent event = new UserRedPacketEvent();
		EventProxy.postEventToModule(event);

	}

}
