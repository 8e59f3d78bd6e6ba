/*
 * Receives the result of an asynchronous Palette run over an image and paints the topic header's
 * top view with the image's vibrant color. The controller passed to the constructor is kept in
 * this$0 to reach the fragment and its view.
 */
package com.ralsavex.module.community.business.topic.detail;

import androidx.palette.graphics.Palette;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import community.topic.detail.header.TopicHeaderController;

/**
 * 从图片中取出颜色填充
 *
 */
public class CyTopicDetailTopViewScrollHelper$2 implements Palette.PaletteAsyncListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final TopicHeaderController this$0;

    public CyTopicDetailTopViewScrollHelper$2(TopicHeaderController controller) {
        this$0 = controller;
    }

    @Override
    public void onGenerated(Palette palette) {
        // A loaded Robust patch that supports this method takes over and the color update below is
        // skipped.
        if (PatchProxy.proxy(new Object[]{palette}, this, changeQuickRedirect, false, 54725, new Class[]{Palette.class}, Void.TYPE).isSupported) {
            return;
        }
        int defaultColor = 0xff7e7d7b;
        // The default is returned when the palette finds no vibrant swatch, so the view always
        // gets a color.
        int color = palette.getVibrantColor(defaultColor);
        this$0.fragment.mViewTopColor.setBackgroundColor(color);
    }
}
