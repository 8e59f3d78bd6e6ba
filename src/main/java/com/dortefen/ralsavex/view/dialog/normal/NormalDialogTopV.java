package com.dortefen.ralsavex.view.dialog.normal;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.R;

/**
 * 置顶弹窗--竖版
 *
 */
public class NormalDialogTopV extends NormalDialogH {

    public static ChangeQuickRedirect changeQuickRedirect; // Robust 热修复重定向字段

    @Override
    public int getLayoutId() {
        return R.layout.uq;
    }
}
