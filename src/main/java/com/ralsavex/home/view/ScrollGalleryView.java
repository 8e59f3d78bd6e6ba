/*
 * A deprecated FrameLayout for a carousel. It stores an OnPageListener supplied by the caller and
 * defines two callbacks: one for a page becoming current and one for a page being clicked.
 */
package com.ralsavex.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;

/**
 * 轮播组件UI显示层
 */
@Deprecated
public class ScrollGalleryView extends FrameLayout {

    public static ChangeQuickRedirect changeQuickRedirect;


    public ScrollGalleryView(Context context) {
        super(context);
        new ArrayList<>();
    }

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ArrayList<>();
    }

    public ScrollGalleryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new ArrayList<>();
    }

    // 每个轮播图资源
    public void setItemResId(int resId) {
    }

    public OnPageListener pageListener;

    public void setOnPageListener(OnPageListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * 轮播图点击监听
     */
    public interface OnPageListener {
        void onPageChange(View pageView, int pagePos);
        void onPageClick(View pageView, int pagePos);
    }


}
