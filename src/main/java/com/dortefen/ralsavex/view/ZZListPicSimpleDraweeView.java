/*
 * Fresco drawee for list pictures that loads without auto-play, either via
 * UIImageUtils.getImageUrl with the status bar height as its size argument or from the URL exactly
 * as given.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.home.util.ScreenUtils;

public class ZZListPicSimpleDraweeView extends ZZSimpleDraweeView {

    /**
     * Patch hook read by PatchProxy; an installed patch can replace each guarded method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZListPicSimpleDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public ZZListPicSimpleDraweeView(Context context) {
        super(context);
    }

    public ZZListPicSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZListPicSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 图片是否授权
     *
     * @param uri
     * @return: 是否授权
     */
    private boolean isPicAuthorized(String uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri},this,changeQuickRedirect,false,30700,new Class[]{String.class},boolean.class);
        if (result.isSupported){
            return (Boolean) result.result;
        }
        // True for a null uri, for a URL containing either of two fixed host names, or for a third
        // host when w and h both equal the status bar height in either order; e.g. with height 60
        // the URL needs "w=60&h=60" or "h=60&w=60".
        return (uri == null || uri.contains("img.58cdn.com.cn") || uri.contains("img1.doubanio.com") || (uri.contains("zhuanstatic.com") && (uri.contains("w="+ScreenUtils.getStatusBarHeight()+"&h="+ScreenUtils.getStatusBarHeight()) || uri.contains("h="+ScreenUtils.getStatusBarHeight()+"&w="+ScreenUtils.getStatusBarHeight()))))?true:false;
    }

    /**
     * 加载按尺寸压缩后的图片url
     *
     * @param url
     */
    public void setImageUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url},this,changeQuickRedirect,false,30698,new Class[]{String.class},Void.TYPE).isSupported){
            return;
        }
        // The URL is first rewritten by getImageUrl using the status bar height, then loaded
        // without auto-play.
        UIImageUtils.loadImageNoAutoPlay(this, UIImageUtils.getImageUrl(url, ScreenUtils.getStatusBarHeight()));
    }

    /**
     * 直接加载图片url，不做压缩
     * @param url
     */
    public void setImageUrlDirect(String url) {
        if (PatchProxy.proxy(new Object[]{url},this,changeQuickRedirect,false,30699,new Class[]{String.class},Void.TYPE).isSupported){
            return;
        }
        // Skips getImageUrl, so no size rewriting is applied.
        UIImageUtils.loadImageNoAutoPlay(this, url);
    }
}
