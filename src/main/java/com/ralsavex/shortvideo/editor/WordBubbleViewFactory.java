/*
 * Creates a subtitle bubble view by inflating the default bubble layout, with no parent, and
 * casting the root to TCWordBubbleView.
 */
package com.ralsavex.shortvideo.editor;

import android.content.Context;
import android.view.View;

import com.ralsavex.shortvideo.ShortVideoResources;
import com.ralsavex.shortvideo.view.effect.TCWordBubbleView;

/**
 * 字幕工厂类
 */
public class WordBubbleViewFactory {

    public static TCWordBubbleView  createWordBubbleView(Context context) {
        TCWordBubbleView wordBubbleView = (TCWordBubbleView)View.inflate(
                context,
                ShortVideoResources.LayoutRes.layout_default_bubble_view,
                null
        );
        return wordBubbleView;
    }
}
