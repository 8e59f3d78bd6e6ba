/*
 * Has the same fields as TabAuthenticationInfo but is declared separately, so converting between
 * the two requires copying each field.
 */
package com.ralsavex.publish.pangu.vo.mediastudio;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class UploadAuthenticationInfo {
    public String authImgUrl;
    public String authImageWidth;
    public String authImageHeight;
    public String title;
    public List<String> contentList;
    public String buttonText;
    public String jumpUrl;
}
