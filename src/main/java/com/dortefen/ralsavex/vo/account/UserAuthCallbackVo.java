package com.dortefen.ralsavex.vo.account;

import androidx.annotation.Keep;

/**
 * 人脸核身结果回传接口的结果：核身通过后要跳转的页面。
 */
@Keep
public class UserAuthCallbackVo {

	private String jumpUrl;

	public String getJumpUrl() {
		return jumpUrl;
	}
}
