/*
 * Lists special users for contacts, each with a uid, jump URL, last timestamp, unread count,
 * picture URL and message.
 */
package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class GetSpecialUserContactInfoRespVo {
	public List<SpecialUser> specialUsers;

	@Keep
	public static class SpecialUser {
		public long uid;

		public String jumpUrl;

		public long lastTimestamp;

		public int unReadCount;

		public String picUrl;

		public String message;
	}
}
