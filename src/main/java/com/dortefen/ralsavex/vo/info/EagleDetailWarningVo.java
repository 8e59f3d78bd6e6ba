/*
 * Public title, content and icon fields for a warning, kept by @Keep.
 */
package com.dortefen.ralsavex.vo.info;

import androidx.annotation.Keep;

@Keep
public class EagleDetailWarningVo {
    public String content;
    public String icon;
    public String title;
}
