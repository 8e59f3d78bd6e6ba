package com.dortefen.ralsavex.view.dialog.normal;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.R;

/**
 * 置顶小弹窗--横版
 *
 */
public class NormalDialogTopSmallH extends NormalDialogH {
    public static ChangeQuickRedirect changeQuickRedirect; // Robust 热修复重定向字段

    @Override
    public int getLayoutId() {
        return R.layout.uo;
    }
}
