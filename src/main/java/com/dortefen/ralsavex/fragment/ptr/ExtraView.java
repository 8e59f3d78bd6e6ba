/*
 * Abstract base for an extra view attached to a list: subclasses supply a layout resource ID and
 * bind their widgets in initView. The mInited flag is never set by this class; callers mark it
 * through setInited, typically after inflating getLayoutId and calling initView, and read it back
 * through isInited.
 */
package com.dortefen.ralsavex.fragment.ptr;

import android.view.View;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 列表附加View
 */
public abstract class ExtraView {

    /** 初始化标识 */
    private boolean mInited = false;

    /**
     * 获取布局ID
     *
     * @return 布局ID
     */
    public abstract int getLayoutId();

    /**
     * 初始化控件
     *
     * @param view 父控件
     */
    public abstract void initView(View view);

    /**
     * 检测ExtraView是否已初始化
     *
     * @return true:已初始化 false:未初始化
     */
    public boolean isInited() {
        if (Wormhole.check(-1961016217)) {
            Wormhole.hook("6c8b93deca804093b13c52ca5a929cbb");
        }
        return mInited;
    }

    /**
     * 设置ExtraView初始化标识
     *
     * @param inited ExtraView初始化标识
     */
    public void setInited(boolean inited) {
        if (Wormhole.check(-1249704344)) {
            Wormhole.hook("7aef211a8679541e337b773fa045e057");
        }
        mInited = inited;
    }
}
