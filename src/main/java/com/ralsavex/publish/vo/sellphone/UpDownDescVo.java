/*
 * Plain holder for a text, a count and an image URL.
 */
package com.ralsavex.publish.vo.sellphone;

import androidx.annotation.Keep;

@Keep
public class UpDownDescVo {
    public String text;
    public String count;
    public String imgUrl;
}
