/*
 * Public image URL and jump URL for one tip.
 */
package com.dortefen.ralsavex.vo.info;

import androidx.annotation.Keep;

@Keep
public class InfoDetailTipVo {

    public String imgUrl;
    public String jumpUrl;
}
