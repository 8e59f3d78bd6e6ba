/*
 * Public fields for a description, a portrait and a uid; toString prints all three on one line.
 */
package com.dortefen.ralsavex.vo.home;

public class ScrollAreaVo{
	public String describe;

	public String portrait;//用户头像

	public long uid;

	@Override
	public String toString() {
		return "ScrollAreaVo{" +
				"portrait='" + portrait + '\'' +
				", describe='" + describe + '\'' +
				", uid=" + uid +
				'}';
	}
}
