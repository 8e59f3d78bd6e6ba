/*
 * Plain data holder carrying only a jump URL, kept by @Keep from removal during code shrinking.
 */
package com.ralsavex.module.im.vo.notify;

import androidx.annotation.Keep;

@Keep
public class JumpImmediatelyVo {
    // url地址
    public String jumpUrl;
}
