/*
 * Declares a message type with no fields or methods, kept by @Keep.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import androidx.annotation.Keep;

@Keep
public class LiveContinueInfo {
}
