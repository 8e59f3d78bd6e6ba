/*
 * Plain data holder with public fields for a user id, title, content, button text and jump URL.
 */
package com.ralsavex.module.im.vo.notify;

import androidx.annotation.Keep;

@Keep
public class HttpContactsMessageReceivedVo {
    public long uid;
    public String title;
    public String content;
    public String button;
    public String jumpUrl;
}
