/*
 * A request event carrying an array of masked-user records. The setter keeps the caller's array
 * reference, so later edits to that array show through getMaskUsers, which returns null until the
 * setter runs.
 */
package com.dortefen.ralsavex.event.feedback;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.setting.MaskUserVo;

public class MaskUserListEvent extends RequestEvent {
	private MaskUserVo[] maskUsers;

	public MaskUserListEvent() {
		Class<Hack> hackClass = Hack.class;
	}

	public MaskUserVo[] getMaskUsers() {
		return maskUsers;
	}

	public void setMaskUsers(MaskUserVo[] maskUsers) {
		this.maskUsers = maskUsers;
	}
}
