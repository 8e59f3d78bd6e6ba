/*
 * Holds the text of a two-button dialog: body content and both button labels.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import androidx.annotation.Keep;

@Keep
public class LiveSuspendDialogVo {

	public String content;

	public String leftButtonText;

	public String rightButtonText;
}
