package com.dortefen.ralsavex.event.message;

/**
 * 设置为已读
 */
public class SetUserOrderMessageReadEvent extends MpwBaseEvent<String> {
	
}
