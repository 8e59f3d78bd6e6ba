package com.dortefen.ralsavex.vo.info;

import androidx.annotation.Keep;

/**
 * One row of the WeChat-pay label's explanation dialog: a title and its description.
 */
@Keep
public class InfoDetailWXPayLabelItem {
    public String title;
    public String desc;
}
