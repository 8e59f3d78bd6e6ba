/*
 * Share content with public fields and no methods. posterType starts as "exchangeGoods" unless
 * overwritten.
 */
package com.dortefen.ralsavex.vo.info;

import androidx.annotation.Keep;

@Keep
public class EagleDetailCustomShareInfo {
    public String desc;
    public String iconLabel;
    public String iconName;
    public String iconUrl;
    public String posterType = "exchangeGoods";
    public String sharePic;
    public String textLabel;
    public String title;
    public String viceDesc;
}
