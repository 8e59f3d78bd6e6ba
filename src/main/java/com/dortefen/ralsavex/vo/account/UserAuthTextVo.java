package com.dortefen.ralsavex.vo.account;

import androidx.annotation.Keep;

/**
 * 实名认证页顶部的提示文案。
 */
@Keep
public class UserAuthTextVo {

	private String title;
	private String content;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
