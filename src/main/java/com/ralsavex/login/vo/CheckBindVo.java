/*
 * Holds a single public string, needBind, with no accessors or conversion.
 */
package com.ralsavex.login.vo;

import androidx.annotation.Keep;

@Keep
public class CheckBindVo {
    public String needBind;
}
