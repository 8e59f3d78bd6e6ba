/*
 * Deprecated record of an animated cover's load outcome. setDrawable stores the drawable and marks
 * the load as finished, with success meaning the drawable is non-null; before any call both flags
 * are false.
 */
package com.ralsavex.home.bean;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Deprecated
public class HomeGifCover {
    public static ChangeQuickRedirect changeQuickRedirect;

    private AnimatedDrawable2 drawable;

    private boolean load;
    private boolean loadSuccess;

    /**
     * Returns the same result as the no-argument constructor.
     */
    public static HomeGifCover newInstance(){
        PatchProxyResult proxyResult =PatchProxy.proxy(new Object[0],null,changeQuickRedirect,true,28240,new Class[0],HomeGifCover.class);
        if(proxyResult.isSupported){
            return (HomeGifCover)proxyResult.result;
        }
        return new HomeGifCover();
    }

    public AnimatedDrawable2 getDrawable() {
        return drawable;
    }

    public void setDrawable(AnimatedDrawable2 drawable) {
        this.drawable = drawable;
        // Passing null still marks the load as done but unsuccessful, which lets callers tell a
        // failed load from one that was never attempted.
        load = true;
        loadSuccess = drawable != null;
    }

    public boolean isLoad() {
        return load;
    }

    public boolean isLoadSuccess() {
        return loadSuccess;
    }
}
