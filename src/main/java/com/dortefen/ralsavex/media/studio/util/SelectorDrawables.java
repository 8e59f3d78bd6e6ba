/*
 * Builds a two-state drawable that shows one resource when its view is selected and another
 * otherwise, with both sized to the given width and height.
 */
package com.dortefen.ralsavex.media.studio.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.wormhole.Wormhole;

/**
 * Description of file: 处理各种selector的drawable的工具类
 */
public class SelectorDrawables {

    /**
     * 处理文本或者控件菜单，切换状态
     * @param normalResId 默认状态的图片背景
     * @param selectedResId 选中状态的图片
     * @param width 确定图片尺寸的宽
     * @param height 确定图片尺寸的高
     * @return 可以使用的图片
     */
    public static StateListDrawable createSelectorDrawable(int normalResId,int selectedResId,int width,int height){
        if (Wormhole.check(1182475631)) {
            Wormhole.hook("e0ab5b2f43f0a73f6d4f8a43c63b2448", normalResId, selectedResId, width, height);
        }
        StateListDrawable drawable = new StateListDrawable();
        Drawable normalDrawable = ServiceRegistry.getAppInfo().getDrawable(normalResId);
        // Bounds are set here because a drawable passed to TextView.setCompoundDrawables is drawn
        // at its own bounds, and that method does not assign them.
        normalDrawable.setBounds(0, 0, width, height);
        Drawable selectedDrawable = ServiceRegistry.getAppInfo().getDrawable(selectedResId);
        selectedDrawable.setBounds(0, 0, width, height);
        // The negated attribute matches any state set without state_selected, so the two entries
        // never overlap and every state set finds exactly one of them.
        drawable.addState(new int[]{android.R.attr.state_selected},
                selectedDrawable);
        drawable.addState(new int[]{-android.R.attr.state_selected},
                normalDrawable);
        return  drawable;

    }

}
