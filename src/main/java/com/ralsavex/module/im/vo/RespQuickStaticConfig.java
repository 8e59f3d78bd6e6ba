/*
 * Two public strings for quick-reply config: reply text and match text.
 */
package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

@Keep
public class RespQuickStaticConfig {
	public String autoReplyText;
	public String matchingText;
}
