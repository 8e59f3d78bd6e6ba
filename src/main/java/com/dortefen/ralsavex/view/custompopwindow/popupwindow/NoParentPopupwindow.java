/*
 * Builds a full-width, content-height focusable popup around a given view, with a translucent dark
 * background, then hands itself to a menu module so that module can work with the window.
 */
package com.dortefen.ralsavex.view.custompopwindow.popupwindow;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;

public class NoParentPopupwindow extends PopupWindow {

    /**
     * ARGB black with alpha 0xb0, about 69% opaque.
     */
    private static final int DEFAULT_LAYOUT_COLOR = 0xb0000000;

    public NoParentPopupwindow(View view, IMenuModule iMenuModule){
        super(view);
        setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.it);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(DEFAULT_LAYOUT_COLOR);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Runs last, so the module receives an already configured window.
        iMenuModule.setWindow(this);
    }
}
