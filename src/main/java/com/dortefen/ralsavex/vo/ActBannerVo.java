/*
 * A banner data holder. Its fields start as empty strings, not null, until something assigns them.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

@Keep
public class ActBannerVo {
    public String userCountSuffix = "";
    public String userCount = "";
    public String btnUrl = "";
    public String btnDesc = "";
    public String price = "";
    public String content = "";
    public String iconUrl = "";
    public String title = "";
    public String imgUrl = "";
}
