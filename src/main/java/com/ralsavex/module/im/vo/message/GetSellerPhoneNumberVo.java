/*
 * Plain holder for a seller's phone number and an accompanying notice text, exposed through
 * getters over public fields.
 */
package com.ralsavex.module.im.vo.message;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class GetSellerPhoneNumberVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	public String notice;
	public String phoneNumber;

	public String getNotice() {
		return notice;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}
}
