/*
 * Describes one identification entry with title, subtitle, link, post id and a living flag kept as
 * a string. getImg converts the raw img value with ImageUtils.convertImageUrl(img, 0) and caches
 * the result in convertImg.
 */
package com.ralsavex.home.bean;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.ImageUtils;

@Keep
public class HakeHomeZPlusIdentifyInfosVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String title;    //认证标题
    public String subTitle; //认证副标题
    private String img;     //图标
    private String convertImg;
    public String jumpUrl;  //跳转链接
    public String postId;//帖子ID
    public String isLiving;

    public String getImg() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 28229, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The conversion runs on the first access only, and a null result is not kept, so it is
        // attempted again on the next call.
        if (convertImg == null) {
            convertImg = ImageUtils.convertImageUrl(img, 0);
        }
        return convertImg;
    }
}
