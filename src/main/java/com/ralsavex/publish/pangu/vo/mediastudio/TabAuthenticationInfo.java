/*
 * Plain holder of an image URL with width and height kept as strings, plus a title, content lines,
 * button text and jump URL.
 */
package com.ralsavex.publish.pangu.vo.mediastudio;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TabAuthenticationInfo {
    public String authImgUrl;
    public String authImageWidth;
    public String authImageHeight;
    public String title;
    public List<String> contentList;
    public String buttonText;
    public String jumpUrl;
}
