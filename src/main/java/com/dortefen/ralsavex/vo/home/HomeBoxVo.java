/*
 * Groups the two home page box payloads, a label box dialog and a post box, with plain getters and
 * setters.
 */
package com.dortefen.ralsavex.vo.home;

// 首页页卡信息类
public class HomeBoxVo {
	private HomeLabelBox labelBox;
	private HomePostBox postBox;

	public HomeLabelBox getLabelBox() {
		return labelBox;
	}

	public HomePostBox getPostBox() {
		return postBox;
	}

	public void setLabelBox(HomeLabelBox labelBox) {
		this.labelBox = labelBox;
	}

	public void setPostBox(HomePostBox postBox) {
		this.postBox = postBox;
	}
}
