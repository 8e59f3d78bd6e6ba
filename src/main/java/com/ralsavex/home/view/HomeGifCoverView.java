/*
 * Marked deprecated: a FrameLayout sized to a 40dp square with a 5dp left margin that holds a jump
 * URL. Its params are LinearLayout params, so it expects a LinearLayout parent.
 */
package com.ralsavex.home.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.home.util.ScreenUtils;

/**
 * 此版本作废不用了
 */
@Deprecated
public class HomeGifCoverView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 蒙板资源加载监听
     */
    public interface CoverLoadListener {
        /**
         * Reports the load with its duration and the Fresco AnimatedDrawable2 it produced.
         */
        void coverLoadComplete(HomeGifCoverView coverView, int duration, AnimatedDrawable2 animatedDrawable2);
    }

    /**
     * 跳转url
     */
    public String jumpUrl;

    /**
     * 蒙版尺寸
     */
    public int coverSize = ScreenUtils.dipToPx(40f);

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
    public HomeGifCoverView(@NonNull Context context) {
        super(context);
        // Field initializers run after super(context), so coverSize already holds the converted
        // 40dp here.
        LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(
                coverSize,
                coverSize);
        frameParams.setMargins(ScreenUtils.dipToPx(5f), 0, 0, 0);
        setLayoutParams(frameParams);
    }

    public ZZSimpleDraweeView getCoverView() {
        return null;
    }
}
