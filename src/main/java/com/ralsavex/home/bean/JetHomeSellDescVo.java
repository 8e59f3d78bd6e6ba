/*
 * Public-field holder for the home sell zone: title, picture, jump link and text, tags and marquee
 * entries, read and written directly without accessors.
 */
package com.ralsavex.home.bean;

import java.util.List;

public class JetHomeSellDescVo {
    public static final String DATA_CACHE_MAIN_INFO_DESC = "HakeHomeSellDesc";
    public String title;
    public String picUrl;
    public String jumpUrl;
    public String jumpDesc;
    public String abType;
    public String marqueeCode;
    public List<String> tagList;
    public String topRightDesc;
    public List<JetHomeSellZoneMarquee> marqueeList;
}
