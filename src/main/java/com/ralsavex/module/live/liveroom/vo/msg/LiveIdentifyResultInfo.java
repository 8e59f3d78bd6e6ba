/*
 * Holds an identification result: picture, title, button text and link, labels, normal text, type,
 * countSeconds and a jump link for the result labels, with toString printing every field.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LiveIdentifyResultInfo {

	public String id;
	public String pic;
	public String title;
	public String button;
	public String buttonUrl;
	public List<String> labels;
	public String normalText;
	public String type;
	public String countSeconds;
	/**
	 * 结果标签跳转
	 */
	public String jumpUrl;

	@Override
	public String toString() {
		// String fields are quoted, labels uses the List's own toString, and null fields print as
		// null.
		return "LiveIdentifyResultInfo{" +
				"id='" + id + '\'' +
				", pic='" + pic + '\'' +
				", title='" + title + '\'' +
				", button='" + button + '\'' +
				", buttonUrl='" + buttonUrl + '\'' +
				", labels=" + labels +
				", normalText='" + normalText + '\'' +
				", type='" + type + '\'' +
				", countSeconds='" + countSeconds + '\'' +
				", jumpUrl='" + jumpUrl + '\'' +
				'}';
	}
}
