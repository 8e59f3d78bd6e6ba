/*
 * Plain data holder for one guide picture: picture URL, title, content and jump URL.
 */
package com.ralsavex.myself.vo;

/**
 * @Desc: 引导单张图VO
 */
public class MyselfDesktopModuleWindowVo {
    public String picUrl;
    public String title;
    public String content;
    public String jumpUrl;
}
