/*
 * A RequestEvent carrying a name, a long time and a ChatGoodsVo through getters and setters that
 * do no checks.
 */
package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.ChatGoodsVo;

public class ChatSessionParams extends RequestEvent {
	private String name;
	/**
	 * Stays 0 until setTime is called; name and goods stay null in the same way.
	 */
	private long time;
	private ChatGoodsVo goods;

	public String getName() {return name; }
	public void setName(String name) {this.name = name;}

	public long getTime() {return time;}
	public void setTime(long time) {this.time = time;}

	public ChatGoodsVo getGoods() {return goods;}
	public void setGoods(ChatGoodsVo goods) {this.goods = goods; }

}
