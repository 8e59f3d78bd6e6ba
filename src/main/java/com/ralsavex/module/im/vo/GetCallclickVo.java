/*
 * Holds a single clickTip string field for a call-click response.
 */
package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

@Keep
public class GetCallclickVo {
    public String clickTip;
}
