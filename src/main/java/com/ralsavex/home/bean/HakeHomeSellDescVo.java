/*
 * Plain holder for the sell-zone description block: title, picture, jump text and link, tags,
 * corner text and marquee lines.
 */
package com.ralsavex.home.bean;

import java.util.List;

public class HakeHomeSellDescVo {
    //存储缓存时的name
    public static final String DATA_CACHE_MAIN_INFO_DESC = "HakeHomeSellDesc";

    public String title;

    public String picUrl;

    public String jumpDesc;

    public String jumpUrl;

    public List<String> tagList;

    public String topRightDesc;

    public List<DoveHomeSellZoneMarquee> marqueeList;

    public String marqueeCode;
}
