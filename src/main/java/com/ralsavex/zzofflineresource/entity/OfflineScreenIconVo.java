/*
 * One screen icon entry; every field starts as an empty string, not null.
 */
package com.ralsavex.zzofflineresource.entity;

import androidx.annotation.Keep;

@Keep
public class OfflineScreenIconVo {
    //开屏显示类型
    public String type = "";
    public String downloadUrl = "";
    public String imgName = "";
    public String id = "";

}
